/*
 * Declares the Retrofit call that posts a prepared body to oauth2/token, with the grant type as a
 * query parameter, and reads the token back.
 */
package com.quatato.android.infrastructure.authentication.oauth2.retrofit2;

import com.quatato.android.domain.authentication.AuthenticationAccessToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The token endpoint of the SDK's server.
 */
public interface OneClientAuthentication {

    @POST("oauth2/token")
    Call<AuthenticationAccessToken> authenticate(@Body String body, @Query("grant_type") String grantType);
}
