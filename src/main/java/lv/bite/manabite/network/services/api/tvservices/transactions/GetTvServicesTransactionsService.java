/*
 * Retrofit POST endpoint sending a TV transactions request body and emitting a Token; its leading
 * slash makes Retrofit resolve the path from the host root rather than below the base URL's path.
 */
package lv.bite.manabite.network.services.api.tvservices.transactions;

import io.reactivex.Single;

import dto.Token;
import dto.TvServicesTransactionsRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetTvServicesTransactionsService {
    @POST("/api/v1/tv/account/transactions")
    Single<Token> getTvServicesService(@Body TvServicesTransactionsRequest request);
}
