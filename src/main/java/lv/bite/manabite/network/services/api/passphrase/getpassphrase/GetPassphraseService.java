/*
 * Reads an account's billing password with a GET. It is the read side of the same path that
 * UpdatePassphraseService writes with a PUT.
 */
package lv.bite.manabite.network.services.api.passphrase.getpassphrase;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import app.passphrase2.model.GetPassphraseResponse;

public interface GetPassphraseService {
    @GET("v1/billing/account/{account}/password")
    Single<GetPassphraseResponse> getPassphrase(@Path("account") String accountNumber);
}
