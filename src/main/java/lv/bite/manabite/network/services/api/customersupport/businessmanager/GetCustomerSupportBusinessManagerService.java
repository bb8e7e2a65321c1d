/*
 * Declares a Retrofit GET for an account's manager; the account string fills the {account} path
 * segment, and one response is emitted.
 */
package lv.bite.manabite.network.services.api.customersupport.businessmanager;

import io.reactivex.Single;

import customersupport.GetCustomerSupportBusinessManagerResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetCustomerSupportBusinessManagerService {
    @GET("v1/user/account/{account}/manager")
    Single<GetCustomerSupportBusinessManagerResponse> getCustomerSupportBusinessManager(@Path("account") String account);
}
