/*
 * Retrofit POST to cost-control/disable for an account and msisdn. It sends no body and completes
 * with no data or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.mivavik;

import io.reactivex.Completable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostDisableMivaVikService {

    @POST("v1/account/{account}/msisdn/{msisdn}/cost-control/disable")
    Completable postDisableMivaVik(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
