/*
 * Retrofit endpoint POSTing a password reset request to the path that PutResetPasswordService also
 * uses; completion or error only.
 */
package lv.bite.manabite.network.services.limitedapi.resetpassword;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.request.PostResetPasswordRequest;

public interface PostResetPasswordService {
    @POST("v1/user/password/reset")
    Completable postResetPasswordService(@Body PostResetPasswordRequest request);
}
