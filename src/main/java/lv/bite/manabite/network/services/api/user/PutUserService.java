/*
 * Retrofit PUT endpoint that sends a user update body and emits the resulting UserResponse.
 */
package lv.bite.manabite.network.services.api.user;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import app.user.model.UserResponse;
import user.UserUpdateRequest;

public interface PutUserService {

    @PUT("v1/user")
    Single<UserResponse> putUser(@Body UserUpdateRequest userUpdateRequest);
}
