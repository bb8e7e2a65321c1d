/*
 * POST to the token endpoint with a social network login body; the Response wrapper exposes the
 * status code and headers to the caller.
 */
package lv.bite.manabite.network.services.auth.socialnetworklogin;

import socialnetworklogin.SocialNetworkLoginRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface SocialNetworkLoginService {
    @POST("token")
    Single<Response<AuthToken>> login(@Body SocialNetworkLoginRequest loginRequest);
}
