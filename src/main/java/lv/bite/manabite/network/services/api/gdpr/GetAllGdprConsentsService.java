/*
 * Reads every GDPR consent through a GET on v1/gdpr, delivered once as a Single; GetGdprService
 * reads a narrower set into the same response type.
 */
package lv.bite.manabite.network.services.api.gdpr;

import gdpr.GetGdprResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetAllGdprConsentsService {
    @GET("v1/gdpr")
    Single<GetGdprResponse> getAllGdprConsents();
}
