/*
 * Retrofit GET endpoint that requests a one-time login hash for the current user.
 */
package lv.bite.manabite.network.services.api.user.onetimelogin;

import io.reactivex.Single;

import retrofit2.http.GET;

import app.login.model.GetOneTimeLoginHashResponse;

public interface GetOneTimeLoginHashService {
    @GET("v1/user/one-time-login-hash")
    Single<GetOneTimeLoginHashResponse> getOneTimeLoginHash();
}
