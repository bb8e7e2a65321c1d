/*
 * Reads the top-up history of one number under an account with a GET on its top-up-history path,
 * emitted once as GetMsisdnTopUpHistoryResponse.
 */
package lv.bite.manabite.network.services.api.msisdntopuphistory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import api.GetMsisdnTopUpHistoryResponse;

public interface GetMsisdnGaltaRexService {
    @GET("v1/account/{account}/msisdn/{msisdn}/top-up-history")
    Single<GetMsisdnTopUpHistoryResponse> getMsisdnGaltaRex(@Path("account") String accountName, @Path("msisdn") String msisdn);
}
