package lv.bite.manabite.network.services.auth.limitedauth;

import limitedauth.LimitedAuthenticateRequest;

import io.reactivex.x_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface LimitedAuthenticateService {
    /**
     * Posts to the shared "token" endpoint with a limited-authentication request body.
     */
    @POST("token")
    x_2<AuthToken> limitedAuthenticate(@Body LimitedAuthenticateRequest request);
}
