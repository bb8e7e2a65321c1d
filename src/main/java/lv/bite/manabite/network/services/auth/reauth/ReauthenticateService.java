package lv.bite.manabite.network.services.auth.reauth;

import reauth.ReauthenticateRequest;

import io.reactivex.x_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface ReauthenticateService {
    /**
     * Posts to the shared "token" endpoint to obtain a new AuthToken.
     */
    @POST("token")
    x_2<AuthToken> reauthenticate(@Body ReauthenticateRequest loginRequest);
}
