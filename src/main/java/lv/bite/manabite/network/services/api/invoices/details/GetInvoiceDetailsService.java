/*
 * Loads one detailed invoice, addressed by account number and document id, which are both
 * substituted into the detailed-invoice path and returned once as GetInvoiceDetailsResponse.
 */
package lv.bite.manabite.network.services.api.invoices.details;

import app.invoice2.GetInvoiceDetailsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetInvoiceDetailsService {
    @GET("v1/account/{account}/detailed-invoice/{documentId}")
    Single<GetInvoiceDetailsResponse> getInvoiceDetails(@Path("account") String accountNumber, @Path("documentId") String documentId);
}
