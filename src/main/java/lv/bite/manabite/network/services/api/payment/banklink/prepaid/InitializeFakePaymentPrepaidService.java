/*
 * Prepaid initialize call on the fake-bank path. It addresses one number under an account, sends
 * InitPaymentBanklinkPrepaidRequest and returns the same InitPaymentResponse as the postpaid
 * calls.
 */
package lv.bite.manabite.network.services.api.payment.banklink.prepaid;

import app.payment.InitPaymentBanklinkPrepaidRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;

public interface InitializeFakePaymentPrepaidService {
    @POST("v1/payment/account/{account}/msisdn/{msisdn}/fake-bank/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Path("msisdn") String msisdn, @Body InitPaymentBanklinkPrepaidRequest request);
}
