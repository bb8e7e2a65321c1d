/*
 * Retrofit GET endpoint fetching the current-bill TV contracts for one account, whose string is
 * inserted into the URL path.
 */
package lv.bite.manabite.network.services.api.tvservices.information;

import io.reactivex.Single;

import tv.contracts.TvServicesResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetTvServicesService {
  @GET("v1/tv/account/{account}/contracts/current-bill")
  Single<TvServicesResponse> getTvServicesService(@Path("account") String account);
}
