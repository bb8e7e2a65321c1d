/*
 * Declares a Retrofit GET for one account's estimated invoice; the account string is substituted
 * into the {account} path segment, and one result is emitted.
 */
package lv.bite.manabite.network.services.api.accountestimatedinvoice;

import estimatedinvoice.AccountEstimatedInvoice;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetAccountEstimatedInvoiceService {
    @GET("v1/account/{account}/estimated-invoice")
    Single<AccountEstimatedInvoice> getEstimatedInvoice(@Path("account") String account);
}
