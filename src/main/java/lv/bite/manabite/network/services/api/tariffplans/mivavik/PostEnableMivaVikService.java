/*
 * Retrofit POST to cost-control/enable for an account and msisdn. It carries a
 * PostEnableMivaVikRequest body, unlike the disable call, which sends none, and completes with no
 * data or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.mivavik;

import io.reactivex.Completable;

import welmeno.PostEnableMivaVikRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostEnableMivaVikService {

    @POST("v1/account/{account}/msisdn/{msisdn}/cost-control/enable")
    Completable postEnableMivaVikLt(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Body PostEnableMivaVikRequest request
    );
}
