/*
 * Sends consent choices as a PutGdprRequest body in a PUT to v1/gdpr; the Completable reports only
 * success or an error and carries no data back.
 */
package lv.bite.manabite.network.services.api.gdpr;

import gdpr.PutGdprRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface PutGdprService {

    @PUT("v1/gdpr")
    Completable putGdpr(@Body PutGdprRequest request);
}
