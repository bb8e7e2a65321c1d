/*
 * Declares a Retrofit POST that authorizes the m-signature entry identified by the hash in the URL
 * path, completing without data.
 */
package lv.bite.manabite.network.services.api.esignatureauthorize;

import io.reactivex.Completable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthorizeESignatureService {
    @POST("v1/m-signature-authorization/authorize/{hash}")
    Completable verify(@Path("hash") String hash);
}
