/*
 * Declares a Retrofit PUT to v1/credit-cards that reuses the add request body type. Like adding,
 * it emits one InitPaymentResponse or an error.
 */
package lv.bite.manabite.network.services.api.payment.creditcard;

import creditcard.AddCreditCardRequest;

import app.payment.model.InitPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface UpdateCreditCardService {

    @PUT("v1/credit-cards")
    Single<InitPaymentResponse> updateCreditCard(
            @Body AddCreditCardRequest request
    );
}
