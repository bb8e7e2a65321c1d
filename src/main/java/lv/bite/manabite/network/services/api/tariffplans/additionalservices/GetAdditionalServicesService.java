/*
 * Retrofit GET of the additional services for one account and msisdn, which fill the path
 * segments. It emits one NetworkResponse or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.additionalservices;

import io.reactivex.Single;

import network.NetworkResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetAdditionalServicesService {

    @GET("v1/account/{account}/msisdn/{msisdn}/additional-services")
    Single<NetworkResponse> getAdditionalServices(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
