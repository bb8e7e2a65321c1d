/*
 * Retrofit PUT that disables one additional service, identified by serviceId under an account and
 * msisdn. It sends no body and either completes with no data or fails.
 */
package lv.bite.manabite.network.services.api.tariffplans.additionalservices;

import io.reactivex.Completable;

import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PutDisableAdditionalServicesService {

    @PUT("v1/account/{account}/msisdn/{msisdn}/additional-services/{serviceId}/disable")
    Completable putDisableAdditionalServices(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Path("serviceId") String serviceId
    );
}
