/*
 * Retrofit PUT endpoint to the same email path, completing without a value on success.
 */
package lv.bite.manabite.network.services.api.user.changeEmail;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import body.PutChangeEmailBody;

public interface PutChangeEmailService {
    @PUT("v1/user/email")
    Completable putChangeEmail(@Body PutChangeEmailBody body);
}
