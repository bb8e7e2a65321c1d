/*
 * Fetches the msisdn-info for one number under an account with a GET, delivered once as a
 * PeldeRioResponse. Both path arguments must be non-null.
 */
package lv.bite.manabite.network.services.api.pelderio;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import pelderio2.PeldeRioResponse;

public interface GetPeldeRioService {
    @GET("v1/account/{account}/msisdn/{msisdn}/msisdn-info")
    Single<PeldeRioResponse> getPeldeRio(@Path("account") String accountName,
                                                      @Path("msisdn") String msisdn);
}
