/*
 * Retrofit GET endpoint that fetches the uncleared amount for the account string placed into the
 * URL path.
 */
package lv.bite.manabite.network.services.api.unclearedamount;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unclearedamount.UnclearedAmount;

public interface GetUnclearedAmountService {

    @GET("v1/account/{account}/uncleared-amount")
    Single<UnclearedAmount> getUnclearedAmount(@Path("account") String account);
}
