/*
 * Declares a Retrofit GET of the retail-stores endpoint, whose result arrives once as a
 * GetQuadaLiaResponse.
 */
package lv.bite.manabite.network.services.api.customersupport.quadalia;

import io.reactivex.Single;

import app.retail.GetQuadaLiaResponse;

import retrofit2.http.GET;

public interface GetQuadaLiaService {
    @GET("v1/utils/retail-stores")
    Single<GetQuadaLiaResponse> getQuadaLia();
}
