/*
 * Retrofit POST to the token endpoint that exchanges a limited authentication request body for an
 * AuthToken.
 */
package lv.bite.manabite.network.services.auth.limitedauth;

import limitedauth.LimitedAuthenticateRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface LimitedAuthenticateService {
    @POST("token")
    Single<AuthToken> limitedAuthenticate(@Body LimitedAuthenticateRequest request);
}
