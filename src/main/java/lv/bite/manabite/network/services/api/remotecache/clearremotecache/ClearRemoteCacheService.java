/*
 * Retrofit POST to v1/cache/clear carrying a ClearRemoteCacheRequest body. The Completable reports
 * only success or an error and returns no data.
 */
package lv.bite.manabite.network.services.api.remotecache.clearremotecache;

import remotecache2.ClearRemoteCacheRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClearRemoteCacheService {

    @POST("v1/cache/clear")
    Completable clearRemoteCache(
            @Body ClearRemoteCacheRequest request
    );
}
