/*
 * Prepaid initialize call on the swedbank path for one number under an account. It posts
 * InitPaymentBanklinkPrepaidRequest and emits one InitPaymentResponse, as the other four prepaid
 * services do.
 */
package lv.bite.manabite.network.services.api.payment.banklink.prepaid;

import app.payment.InitPaymentBanklinkPrepaidRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;

public interface InitializeSwedbankPaymentPrepaidService {
    @POST("v1/payment/account/{account}/msisdn/{msisdn}/swedbank/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Path("msisdn") String msisdn, @Body InitPaymentBanklinkPrepaidRequest request);
}
