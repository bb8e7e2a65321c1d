/*
 * Starts an account-level banklink payment through the seb initialize path. It shares the body
 * type, the result type and the {account} segment with the other four postpaid services.
 */
package lv.bite.manabite.network.services.api.payment.banklink.postpaid;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;
import app.payment4.PostpaidBanklinkPaymentRequest;

public interface InitializeSebPaymentPostpaidService {
    @POST("v1/payment/account/{account}/seb/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Body PostpaidBanklinkPaymentRequest request);
}
