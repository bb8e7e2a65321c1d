/*
 * Retrofit PUT to the security-service path that GetServiceBlockingService reads, sending a
 * PutServiceBlockingRequest body. It emits a ServiceBlockingResponse, the same type the read
 * returns, or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.serviceblocking;

import io.reactivex.Single;

import app.serviceblocking2.ServiceBlockingResponse;
import app.serviceblocking2.PutServiceBlockingRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PutServiceBlockingService {

    @PUT("v1/account/{account}/msisdn/{msisdn}/security-service")
    Single<ServiceBlockingResponse> putServiceBlocking(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Body PutServiceBlockingRequest request
    );
}
