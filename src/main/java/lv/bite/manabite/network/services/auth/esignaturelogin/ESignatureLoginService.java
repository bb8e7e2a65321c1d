/*
 * POST to the token endpoint with an e-signature body; wrapping the result in Response delivers
 * every HTTP reply, including errors, as success.
 */
package lv.bite.manabite.network.services.auth.esignaturelogin;

import app.auth.ESignatureLoginRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface ESignatureLoginService {
    @POST("token")
    Single<Response<AuthToken>> login(@Body ESignatureLoginRequest loginRequest);
}
