package lv.bite.manabite.network.services.api.devices;

import io.reactivex.x_2;

import app.devices.GetDevicesResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetDevicesService {
    /**
     * Same method name as the overload below; this one narrows the list to one MSISDN.
     */
    @GET("v1/account/{account}/msisdn/{msisdn}/devices")
    x_2<GetDevicesResponse> getDevices(@Path("account") String account, @Path("msisdn") String msisdn);

    /**
     * Devices of the whole account.
     */
    @GET("v1/account/{account}/devices")
    x_2<GetDevicesResponse> getDevices(@Path("account") String account);
}
