/*
 * Retrofit POST endpoint that registers user credentials; the Response wrapper lets the caller
 * read the status and error bodies instead of the Single failing.
 */
package lv.bite.manabite.network.services.limitedapi.register.email;

import io.reactivex.Single;

import emailregister.EmailRegisterRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import registerresponse.EmailRegisterResponse;

public interface EmailRegisterService {
    @POST("v1/registration/user-credentials")
    Single<Response<EmailRegisterResponse>> register(@Body EmailRegisterRequest loginRequest);
}
