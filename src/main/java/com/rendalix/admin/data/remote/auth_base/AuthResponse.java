package com.rendalix.admin.data.remote.auth_base;

import com.google.gson.annotations.SerializedName;

/**
 * The token answer of the auth server (login, refresh and exchange); SessionRepository stores the
 * type and both tokens.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
