/*
 * Starts an account-level banklink payment through the luminor-dnb initialize path. The request
 * body and the InitPaymentResponse result match the other postpaid bank services, and only this
 * path segment differs.
 */
package lv.bite.manabite.network.services.api.payment.banklink.postpaid;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;
import app.payment4.PostpaidBanklinkPaymentRequest;

public interface InitializeDnbPaymentPostpaidService {
    @POST("v1/payment/account/{account}/luminor-dnb/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Body PostpaidBanklinkPaymentRequest request);
}
