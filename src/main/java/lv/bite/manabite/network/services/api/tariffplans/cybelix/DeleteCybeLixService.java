/*
 * Retrofit DELETE of the number-duplication entry for a duplicated msisdn under an account. The
 * Completable carries only success or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.cybelix;

import io.reactivex.Completable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface DeleteCybeLixService {

    @DELETE("v1/number-duplication/account/{account}/duplicated-msisdn/{msisdn}")
    Completable deleteCybeLix(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
