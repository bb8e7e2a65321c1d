/*
 * Declares the Retrofit call that posts a TouchpointRequest to touchpoints and reads a
 * CreateTouchpointResponse; nothing is sent until the Call runs.
 */
package com.quatato.android.infrastructure.features.touchpoints.retrofit2;

import com.quatato.android.infrastructure.server.responses.CreateTouchpointResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import touchpoints.TouchpointRequest;

/**
 * The touchpoint endpoint of the SDK's server.
 */
public interface Retrofit2TouchpointsService {

    @POST("touchpoints")
    Call<CreateTouchpointResponse> createTouchpoint(@Body TouchpointRequest request);
}
