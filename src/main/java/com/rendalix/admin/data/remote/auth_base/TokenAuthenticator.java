/*
 * Handles an OkHttp authentication challenge. It passes the token carried by the rejected request
 * to TokenRefreshService, which decides whether a token should replace it. If one comes back, the
 * request is rebuilt with that token so OkHttp sends it again.
 */
package com.rendalix.admin.data.remote.auth_base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * An OkHttp authenticator which retries a request with a refreshed token, and gives
 * up when no token can be obtained.
 */
public class TokenAuthenticator implements Authenticator {

    private final TokenRefreshService tokenRefreshService;

    public TokenAuthenticator(TokenRefreshService tokenRefreshService) {
        this.tokenRefreshService = tokenRefreshService;
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, @NonNull Response response) throws IOException {
        String authHeaderPrefix = "AUTHORIZATION";
        String tokenHeader = response.request().header(authHeaderPrefix);
        // The service calls the refresh endpoint only when this header still equals the stored
        // token; otherwise it returns the stored, newer token. OkHttp matches header names without
        // regard to case.
        String newToken = tokenRefreshService.getRefreshedToken(tokenHeader);
        if (newToken != null) {
            return response.request().newBuilder()
                    .header(authHeaderPrefix, newToken)
                    .build();
        }
        // Null means no replacement token could be obtained, so OkHttp stops retrying and returns
        // the failed response to the caller.
        return null;
    }
}
