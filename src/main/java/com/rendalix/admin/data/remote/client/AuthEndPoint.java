/*
 * Declares the Retrofit calls used for authentication: refreshing or exchanging a token passed in
 * the Authorization header, obtaining a token from oauth/token with form fields, and requesting an
 * OTP for admin verification.
 */
package com.rendalix.admin.data.remote.client;

import com.rendalix.admin.data.remote.auth_base.AuthResponse;
import com.rendalix.admin.data.remote.model.VerificationDTO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthEndPoint {

    //get new auth token using the refresh token
    @POST("api/refresh-token")
    Call<AuthResponse> refreshToken(@Header("Authorization") String authToken);

    //exchange the given token for new tokens
    @POST("api/token-exchange")
    Call<AuthResponse> exchangeToken(@Header("Authorization") String authToken);

    /**
     * Each Field is sent as a form-encoded pair in the request body. Retrofit leaves out any field
     * whose argument is null, such as a null timestamp.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<AuthResponse> getAuthToken(@Field("username") String username,
                                    @Field("password") String password,
                                    @Field("timestamp") Long timestamp,
                                    @Field("client_id") String clientId,
                                    @Field("client_secret") String clientSecret,
                                    @Field("scope") String scope,
                                    @Field("grant_type") String grantType
    );

    /**
     * A RequestBody is sent exactly as given and bypasses the Gson converter.
     */
    @POST("api/verify-user/admin/v1")
    Call<VerificationDTO> requestOTP(@Body RequestBody requestBody);

}
