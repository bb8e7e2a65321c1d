/*
 * Starts an account-level banklink payment by POSTing a PostpaidBanklinkPaymentRequest to this
 * bank's initialize path and getting back one InitPaymentResponse. The four sibling postpaid
 * services differ only in the bank path segment.
 */
package lv.bite.manabite.network.services.api.payment.banklink.postpaid;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;
import app.payment4.PostpaidBanklinkPaymentRequest;

public interface InitializeCitadelePaymentPostpaidService {
    @POST("v1/payment/account/{account}/citadele/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Body PostpaidBanklinkPaymentRequest request);
}
