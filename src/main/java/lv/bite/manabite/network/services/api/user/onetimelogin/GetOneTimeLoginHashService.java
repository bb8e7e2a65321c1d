package lv.bite.manabite.network.services.api.user.onetimelogin;

import io.reactivex.x_2;

import retrofit2.http.GET;

import app.login.model.GetOneTimeLoginHashResponse;

public interface GetOneTimeLoginHashService {
    /**
     * Requests a one-time login hash for the current user.
     */
    @GET("v1/user/one-time-login-hash")
    x_2<GetOneTimeLoginHashResponse> getOneTimeLoginHash();
}
