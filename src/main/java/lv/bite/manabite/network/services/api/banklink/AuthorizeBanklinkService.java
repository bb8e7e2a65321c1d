/*
 * Declares a Retrofit POST that sends an AuthorizeBanklinkRequest to the bank authorization
 * endpoint; the Completable reports only success or an error.
 */
package lv.bite.manabite.network.services.api.banklink;

import bankauthorization.AuthorizeBanklinkRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthorizeBanklinkService {
    @POST("v1/bank-authorization/authorize")
    Completable authorize(@Body AuthorizeBanklinkRequest body);
}
