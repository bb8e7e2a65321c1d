/*
 * Fetches the estimated invoice for one phone number under an account. Both path values are
 * required, because Retrofit rejects a null @Path argument before any request is sent.
 */
package lv.bite.manabite.network.services.api.msisdnestimatedinvoice;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import msisdnestimatedinvoice.MsisdnEstimatedInvoiceResponse;

public interface GetMsisdnEstimatedInvoiceService {
    @GET("v1/account/{account}/msisdn/{msisdn}/estimated-invoice")
    Single<MsisdnEstimatedInvoiceResponse> getEstimatedInvoice(@Path("account") String accountName,
                                                            @Path("msisdn") String msisdn);
}
