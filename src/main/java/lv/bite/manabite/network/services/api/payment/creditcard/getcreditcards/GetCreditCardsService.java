/*
 * Retrofit GET of v1/credit-cards that takes no parameters and emits one GetCreditCardsResponse or
 * an error.
 */
package lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards;

import creditcards.GetCreditCardsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetCreditCardsService {

    @GET("v1/credit-cards")
    Single<GetCreditCardsResponse> getCreditCards();
}
