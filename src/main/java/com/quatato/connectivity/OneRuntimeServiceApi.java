/*
 * Declares two Retrofit calls that post a free-form map as the body, to interactions or to
 * requests, and read a BaseResponse; nothing is sent until the Call runs.
 */
package com.quatato.connectivity;

import com.quatato.android.infrastructure.server.responses.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The runtime half of the SDK's server: each interaction (a screen shown, a view tapped, properties
 * sent) goes there, and the answer names the views to track and what to show.
 */
public interface OneRuntimeServiceApi {

    @POST("interactions")
    Call<BaseResponse> sendInteraction(@Body Map<String, Object> interaction);

    /**
     * One of the SDK's own requests (the app install, clearing the visitor's profile).
     */
    @POST("requests")
    Call<BaseResponse> sendRequest(@Body Map<String, Object> request);
}
