/*
 * Retrofit endpoint sending a PutResetPasswordRequest by PUT to the password-reset path that
 * PostResetPasswordService POSTs to; completion or error only.
 */
package lv.bite.manabite.network.services.limitedapi.resetpassword;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import app.requests.PutResetPasswordRequest;

public interface PutResetPasswordService {
    @PUT("v1/user/password/reset")
    Completable postResetPasswordService(@Body PutResetPasswordRequest request);
}
