/*
 * Reads only the consents not yet set, via GET v1/gdpr/non-set, into the same GetGdprResponse type
 * that the all-consents call uses.
 */
package lv.bite.manabite.network.services.api.gdpr;

import gdpr.GetGdprResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetGdprService {
    @GET("v1/gdpr/non-set")
    Single<GetGdprResponse> getGdprNonSet();
}
