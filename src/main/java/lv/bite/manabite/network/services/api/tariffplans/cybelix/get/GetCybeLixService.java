/*
 * Retrofit GET of the number-duplication entry keyed by duplicated msisdn, the same path the post
 * and delete calls use. It emits one GetCybeLixResponse or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.cybelix.get;

import io.reactivex.Single;

import app.cybelix.GetCybeLixResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetCybeLixService {

    @GET("v1/number-duplication/account/{account}/duplicated-msisdn/{msisdn}")
    Single<GetCybeLixResponse> getCybeLix(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
