/*
 * Starts an account-level banklink payment through the swedbank initialize path. It POSTs a
 * PostpaidBanklinkPaymentRequest and emits one InitPaymentResponse, like its postpaid siblings.
 */
package lv.bite.manabite.network.services.api.payment.banklink.postpaid;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;
import app.payment4.PostpaidBanklinkPaymentRequest;

public interface InitializeSwedbankPaymentPostpaidService {
    @POST("v1/payment/account/{account}/swedbank/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Body PostpaidBanklinkPaymentRequest request);
}
