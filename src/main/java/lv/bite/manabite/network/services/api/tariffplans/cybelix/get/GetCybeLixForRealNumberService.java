package lv.bite.manabite.network.services.api.tariffplans.cybelix.get;

import io.reactivex.Single;

import app.cybelix.GetCybeLixResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetCybeLixForRealNumberService {

    /**
     * Queries by the real msisdn path, whereas GetCybeLixService queries by
     * duplicated-msisdn.
     */
    @GET("v1/number-duplication/account/{account}/msisdn/{msisdn}")
    Single<GetCybeLixResponse> getCybeLix(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
