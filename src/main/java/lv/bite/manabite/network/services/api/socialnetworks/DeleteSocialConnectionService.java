/*
 * Retrofit DELETE of v1/user/social-connection/{id}, with a long id. It completes with no body or
 * fails with an error.
 */
package lv.bite.manabite.network.services.api.socialnetworks;

import io.reactivex.Completable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface DeleteSocialConnectionService {

    @DELETE("v1/user/social-connection/{id}")
    Completable deleteSocialConnection(
            @Path("id") long id
    );
}
