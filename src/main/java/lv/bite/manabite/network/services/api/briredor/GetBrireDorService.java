/*
 * Declares a Retrofit GET that checks compatibility for an app version string and an integer API
 * version, both substituted into the URL path.
 */
package lv.bite.manabite.network.services.api.briredor;

import compatibility.GetBrireDorResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetBrireDorService {
    @GET("utils/compatibility/app-version/{appVersion}/api-version/{apiVersion}")
    Single<GetBrireDorResponse> getBrireDor(
            @Path("appVersion") String appVersion,
            @Path("apiVersion") int apiVersion);
}
