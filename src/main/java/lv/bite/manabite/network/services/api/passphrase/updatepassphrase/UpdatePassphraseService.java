/*
 * Replaces an account's billing password by PUTting an UpdatePassphraseRequest to the same path
 * that GetPassphraseService reads; only success or an error comes back.
 */
package lv.bite.manabite.network.services.api.passphrase.updatepassphrase;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import app.passphrase2.model.UpdatePassphraseRequest;

public interface UpdatePassphraseService {
    @PUT("v1/billing/account/{account}/password")
    Completable updatePassphrase(@Path("account") String accountNumber, @Body UpdatePassphraseRequest request);
}
