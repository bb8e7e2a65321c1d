/*
 * Retrofit POST that sends a PostSocialConnectionRequest body to v1/user/social-connection. The
 * Completable yields no data, only completion or an error.
 */
package lv.bite.manabite.network.services.api.socialnetworks;

import app.requests.PostSocialConnectionRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostSocialConnectionService {

    @POST("v1/user/social-connection")
    Completable postSocialConnection(
            @Body PostSocialConnectionRequest request
    );
}
