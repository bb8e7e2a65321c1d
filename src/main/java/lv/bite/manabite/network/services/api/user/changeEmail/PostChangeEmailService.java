/*
 * Retrofit POST endpoint that submits an email change body and completes without a value on
 * success.
 */
package lv.bite.manabite.network.services.api.user.changeEmail;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import changeemail.PostChangeEmailBody;

public interface PostChangeEmailService {
    @POST("v1/user/email")
    Completable postChangeEmail(@Body PostChangeEmailBody body);
}
