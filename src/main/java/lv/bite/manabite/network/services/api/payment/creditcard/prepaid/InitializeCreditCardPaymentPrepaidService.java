/*
 * Declares a Retrofit POST that starts a prepaid credit-card payment and emits one
 * InitPaymentResponse or an error. Unlike the postpaid call, it is scoped by both account and
 * msisdn, which fill separate path segments.
 */
package lv.bite.manabite.network.services.api.payment.creditcard.prepaid;

import payment.InitPaymentCreditCardPrepaidRequest;

import app.payment.model.InitPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InitializeCreditCardPaymentPrepaidService {

    @POST("v1/payment/account/{account}/msisdn/{msisdn}/credit-card/initialize")
    Single<InitPaymentResponse> initCreditCard(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Body InitPaymentCreditCardPrepaidRequest request
    );
}
