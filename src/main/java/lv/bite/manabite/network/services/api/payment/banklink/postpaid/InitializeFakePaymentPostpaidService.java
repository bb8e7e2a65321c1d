/*
 * Starts an account-level payment through the fake-bank initialize path. It takes the same
 * PostpaidBanklinkPaymentRequest body and returns the same InitPaymentResponse as the other
 * postpaid services.
 */
package lv.bite.manabite.network.services.api.payment.banklink.postpaid;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;
import app.payment4.PostpaidBanklinkPaymentRequest;

public interface InitializeFakePaymentPostpaidService {
    @POST("v1/payment/account/{account}/fake-bank/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Body PostpaidBanklinkPaymentRequest request);
}
