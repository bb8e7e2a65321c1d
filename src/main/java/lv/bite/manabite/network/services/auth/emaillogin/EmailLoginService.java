/*
 * Retrofit POST to the shared token endpoint with an email login body; non-2xx replies make the
 * Single fail.
 */
package lv.bite.manabite.network.services.auth.emaillogin;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

import app.login6.EmailLoginRequest;

public interface EmailLoginService {
    @POST("token")
    Single<AuthToken> login(@Body EmailLoginRequest loginRequest);
}
