/*
 * Retrofit PUT that enables one additional service by serviceId under an account and msisdn. Its
 * path differs from the disable call only in the final segment, and it completes with no data or
 * an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.additionalservices;

import io.reactivex.Completable;

import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PutEnableAdditionalServicesService {

    @PUT("v1/account/{account}/msisdn/{msisdn}/additional-services/{serviceId}/enable")
    Completable putEnableAdditionalServices(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Path("serviceId") String serviceId
    );
}
