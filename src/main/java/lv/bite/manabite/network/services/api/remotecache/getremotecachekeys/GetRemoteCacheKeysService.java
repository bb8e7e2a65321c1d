/*
 * Retrofit GET of v1/cache/keys that emits one Key2 response or an error.
 */
package lv.bite.manabite.network.services.api.remotecache.getremotecachekeys;

import keys.Key2;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetRemoteCacheKeysService {

    @GET("v1/cache/keys")
    Single<Key2> getRemoteCacheKeys();
}
