/*
 * Lists one account's invoices with a GET; the accountName argument fills the {account} path
 * segment, which Retrofit URL-encodes by default.
 */
package lv.bite.manabite.network.services.api.invoices;

import billing.invoices.InvoicesResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetInvoicesService {
    @GET("v1/account/{account}/invoices")
    Single<InvoicesResponse> getInvoices(@Path("account") String accountName);
}
