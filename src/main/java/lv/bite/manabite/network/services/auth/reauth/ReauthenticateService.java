/*
 * Retrofit POST to the token endpoint that exchanges a reauthentication request body for an
 * AuthToken.
 */
package lv.bite.manabite.network.services.auth.reauth;

import reauth.ReauthenticateRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface ReauthenticateService {
    @POST("token")
    Single<AuthToken> reauthenticate(@Body ReauthenticateRequest loginRequest);
}
