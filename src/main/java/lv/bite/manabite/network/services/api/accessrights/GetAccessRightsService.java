/*
 * Declares a Retrofit GET to v1/user/access-rights whose single AccessRightsResponse is delivered
 * through an RxJava Single.
 */
package lv.bite.manabite.network.services.api.accessrights;

import app.accessrights.AccessRightsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetAccessRightsService {
    @GET("v1/user/access-rights")
    Single<AccessRightsResponse> getAccessRights();
}
