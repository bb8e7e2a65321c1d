/*
 * Declares a Retrofit POST that sends an AddCreditCardRequest body to v1/credit-cards and emits
 * the server's single InitPaymentResponse or an error.
 */
package lv.bite.manabite.network.services.api.payment.creditcard;

import creditcard.AddCreditCardRequest;

import app.payment.model.InitPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddCreditCardService {

    @POST("v1/credit-cards")
    Single<InitPaymentResponse> addCreditCard(
            @Body AddCreditCardRequest request
    );
}
