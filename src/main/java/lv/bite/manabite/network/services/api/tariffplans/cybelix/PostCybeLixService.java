/*
 * Retrofit POST to the same number-duplication path that DeleteCybeLixService removes. It sends a
 * PostCybeLixRequest body and completes with no data or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.cybelix;

import io.reactivex.Completable;

import linking.PostCybeLixRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostCybeLixService {

    @POST("v1/number-duplication/account/{account}/duplicated-msisdn/{msisdn}")
    Completable postCybeLix(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Body PostCybeLixRequest request
    );
}
