package lv.bite.manabite.network.services.api.user;

import io.reactivex.x_2;

import retrofit2.http.GET;

import user.User;

public interface GetUserService {
    /**
     * Fetches the profile of the user who owns the current authorization.
     */
    @GET("v1/user")
    x_2<User> getUser();
}
