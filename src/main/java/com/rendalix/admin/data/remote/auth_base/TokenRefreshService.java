package com.rendalix.admin.data.remote.auth_base;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import retrofit2.Response;

public abstract class TokenRefreshService {

    protected abstract String getHeaderAuthToken();

    protected abstract String getHeaderRefreshToken();

    protected abstract Response<AuthResponse> getNewToken(String refreshToken) throws IOException;

    protected abstract void onTokenRefreshed(AuthResponse tokenResponse);

    protected abstract void onSessionExpired();

    /**
     * onTokenRefreshed must store the new token, because it is read back through
     * getHeaderAuthToken. Only a 401 ends the session; other failures just return null.
     */
    private String refreshTokenAndUpdateInApp() throws IOException {
        Response<AuthResponse> authTokenResponse = getNewToken(getHeaderRefreshToken());

        if (authTokenResponse.isSuccessful() && authTokenResponse.body() != null) {
            onTokenRefreshed(authTokenResponse.body());
            return getHeaderAuthToken();
        } else {
            if (authTokenResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                onSessionExpired();
            }
            // user must re-login or internet is down
            return null;
        }
    }

    public String getRefreshedToken(String tokenHeader) throws IOException {
        // Concurrent 401s queue here, so only the first one refreshes. Later callers find their
        // header differs from the stored token and reuse the stored one.
        synchronized (this) {
            if (Objects.equals(tokenHeader, getHeaderAuthToken())) {
                // So the current token in header and the current token in the app is same,
                // which means the token is expired, then get the new one and save to local
                // and use this
                return refreshTokenAndUpdateInApp();
            } else {
                String currentStoredAuthToken = getHeaderAuthToken();
                if (!Objects.equals(tokenHeader, currentStoredAuthToken)) {
                    // the token in header is an old one, so use the saved one from app
                    return currentStoredAuthToken;
                } else {
                    return null;
                }
            }
        }
    }
}
