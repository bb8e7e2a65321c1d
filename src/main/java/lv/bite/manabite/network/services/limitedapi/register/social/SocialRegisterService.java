/*
 * Retrofit endpoint posting social registration data; because the result is wrapped in Response,
 * HTTP error statuses reach callers as values to check, not as Single errors.
 */
package lv.bite.manabite.network.services.limitedapi.register.social;

import io.reactivex.Single;

import socialregister.SocialRegisterRequest;

import registerresponse.EmailRegisterResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SocialRegisterService {
    @POST("v1/registration/user-credentials")
    Single<Response<EmailRegisterResponse>> register
            (@Body SocialRegisterRequest request);
}
