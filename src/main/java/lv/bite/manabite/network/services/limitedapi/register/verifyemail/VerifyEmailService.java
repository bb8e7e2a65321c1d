/*
 * Retrofit GET that verifies a registered user by a hash placed into the URL path; no body is
 * returned.
 */
package lv.bite.manabite.network.services.limitedapi.register.verifyemail;

import io.reactivex.Completable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VerifyEmailService {
    @GET("v1/registration/verify-user/{hash}")
    Completable verify(
            @Path("hash") String hash
    );
}
