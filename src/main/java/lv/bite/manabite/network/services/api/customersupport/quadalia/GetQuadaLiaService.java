package lv.bite.manabite.network.services.api.customersupport.quadalia;

import io.reactivex.x_2;

import app.retail.GetQuadaLiaResponse;

import retrofit2.http.GET;

/**
 * Retrofit interface for the list of retail stores.
 */
public interface GetQuadaLiaService {
    @GET("v1/utils/retail-stores")
    x_2<GetQuadaLiaResponse> getQuadaLia();
}
