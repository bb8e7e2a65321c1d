/*
 * Retrofit GET of the security-service resource for an account and msisdn that emits one
 * ServiceBlockingResponse or an error. PutServiceBlockingService writes the same path.
 */
package lv.bite.manabite.network.services.api.tariffplans.serviceblocking;

import io.reactivex.Single;

import app.serviceblocking2.ServiceBlockingResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetServiceBlockingService {

    @GET("v1/account/{account}/msisdn/{msisdn}/security-service")
    Single<ServiceBlockingResponse> getServiceBlocking(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
