/*
 * Retrofit DELETE of v1/credit-cards/{id}. The Completable carries no body, only success or an
 * error.
 */
package lv.bite.manabite.network.services.api.payment.creditcard;

import io.reactivex.Completable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface DeleteCreditCardService {

    @DELETE("v1/credit-cards/{id}")
    Completable deleteCreditCard(@Path("id") int id);
}
