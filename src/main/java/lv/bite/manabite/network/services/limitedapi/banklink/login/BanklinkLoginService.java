/*
 * Retrofit POST to the bank authentication endpoint; the Response wrapper passes any HTTP reply
 * through to the caller as success.
 */
package lv.bite.manabite.network.services.limitedapi.banklink.login;

import banklinklogin.BanklinkLoginRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import authtoken.AuthToken;

public interface BanklinkLoginService {
    @POST("v1/bank/auth")
    Single<Response<AuthToken>> login(@Body BanklinkLoginRequest loginRequest);
}
