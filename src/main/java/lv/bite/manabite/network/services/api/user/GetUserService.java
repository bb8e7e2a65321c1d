/*
 * Retrofit GET endpoint that loads the current user's profile.
 */
package lv.bite.manabite.network.services.api.user;

import io.reactivex.Single;

import retrofit2.http.GET;

import app.user.model.UserResponse;

public interface GetUserService {
    @GET("v1/user")
    Single<UserResponse> getUser();
}
