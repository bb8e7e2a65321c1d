/*
 * Declares a Retrofit POST that sends an AddZenraVanRequest as the body; the Completable signals
 * only success or an error, with no response data.
 */
package lv.bite.manabite.network.services.api.addidentification.zenravan;

import zenravan.AddZenraVanRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddZenraVanService {
    @POST("v1/account/attach-account-password")
    Completable attach(@Body AddZenraVanRequest body);
}
