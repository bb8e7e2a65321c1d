/*
 * Retrofit PUT endpoint that sends a password change request and signals only completion or error,
 * with no response body.
 */
package lv.bite.manabite.network.services.api.user.changepassword;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import app.password.ChangePasswordRequest;

public interface PutChangePasswordService {

    @PUT("v1/user/password")
    Completable putChangePassword(
            @Body ChangePasswordRequest changePasswordRequest
    );
}
