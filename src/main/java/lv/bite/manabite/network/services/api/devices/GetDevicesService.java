/*
 * Declares two overloaded Retrofit GETs for devices, one scoped to a single msisdn within an
 * account and the other covering the whole account, both yielding GetDevicesResponse.
 */
package lv.bite.manabite.network.services.api.devices;

import io.reactivex.Single;

import app.devices.GetDevicesResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetDevicesService {
    @GET("v1/account/{account}/msisdn/{msisdn}/devices")
    Single<GetDevicesResponse> getDevices(@Path("account") String account, @Path("msisdn") String msisdn);

    @GET("v1/account/{account}/devices")
    Single<GetDevicesResponse> getDevices(@Path("account") String account);
}
