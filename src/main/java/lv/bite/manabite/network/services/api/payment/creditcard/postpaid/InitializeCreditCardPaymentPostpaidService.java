/*
 * Declares a Retrofit POST that starts a postpaid credit-card payment for one account and emits
 * one InitPaymentResponse or an error.
 */
package lv.bite.manabite.network.services.api.payment.creditcard.postpaid;

import app.payment.request.CreditCardPostpaidRequest;

import app.payment.model.InitPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InitializeCreditCardPaymentPostpaidService {

    /**
     * The account string fills the {account} path segment, and Retrofit URL-encodes it by default.
     */
    @POST("v1/payment/account/{account}/credit-card/initialize")
    Single<InitPaymentResponse> initCreditCard(
            @Path("account") String account,
            @Body CreditCardPostpaidRequest request
    );
}
