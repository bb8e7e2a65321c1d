/*
 * Downloads an invoice document as a raw body, addressed by account and document id. The Retrofit
 * Response wrapper keeps the status code and headers available, so a non-2xx reply arrives as a
 * value rather than as a stream error.
 */
package lv.bite.manabite.network.services.api.invoices;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetInvoicePdfFileService {

    @GET("v1/account/{account}/invoices/{documentId}/view")
    Single<Response<ResponseBody>> getInvoicePdfFile(@Path("account") String account, @Path("documentId") String documentId);
}
