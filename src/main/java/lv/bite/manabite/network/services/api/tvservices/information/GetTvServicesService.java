package lv.bite.manabite.network.services.api.tvservices.information;

import io.reactivex.x_2;

import tv.contracts.TvServicesResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetTvServicesService {
  /**
   * The account string fills the {account} path segment to fetch current-bill TV contracts.
   */
  @GET("v1/tv/account/{account}/contracts/current-bill")
  x_2<TvServicesResponse> getTvServicesService(@Path("account") String account);
}
