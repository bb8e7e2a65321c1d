package lv.bite.manabite.network.services.api.msisdntopuphistory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import msisdntopuphistory.GetMsisdnGaltaRexResponse;

/**
 * Top-up history for one number, keyed by the account and the number together.
 */
public interface GetMsisdnGaltaRexService {
    @GET("v1/account/{account}/msisdn/{msisdn}/top-up-history")
    Single<GetMsisdnGaltaRexResponse> getMsisdnGaltaRex(@Path("account") String accountName, @Path("msisdn") String msisdn);
}
