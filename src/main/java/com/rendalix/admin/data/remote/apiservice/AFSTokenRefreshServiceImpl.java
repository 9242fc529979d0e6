/*
 * Supplies the app's parts of TokenRefreshService: the current auth and refresh tokens from
 * SessionRepository, a blocking refresh request, and the reaction to each outcome. When a refresh
 * succeeds the new tokens are stored and "token-refreshed-broadcast" is sent. When the session has
 * expired "logout-broadcast" is sent instead. Both are local broadcasts, so only receivers
 * registered with LocalBroadcastManager inside this process get them.
 */
package com.rendalix.admin.data.remote.apiservice;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.remote.auth_base.AuthResponse;
import com.rendalix.admin.data.remote.auth_base.TokenRefreshService;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;

import java.io.IOException;

import retrofit2.Response;

public class AFSTokenRefreshServiceImpl extends TokenRefreshService {
    private static final String TAG = "AFSTokenRefreshServiceI";
    private static AFSTokenRefreshServiceImpl instance;

    private AFSTokenRefreshServiceImpl() {

    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static AFSTokenRefreshServiceImpl getInstance() {
        if (instance == null)
            instance = new AFSTokenRefreshServiceImpl();
        return instance;
    }

    @Override
    protected String getHeaderAuthToken() {
        return SessionRepository.getInstance().getHeaderToken();
    }

    @Override
    protected String getHeaderRefreshToken() {
        return SessionRepository.getInstance().getHeaderRefreshToken();
    }

    @Override
    protected Response<AuthResponse> getNewToken(String currentToken) throws IOException {
        // execute() runs the request synchronously and throws IOException on network errors, so
        // this must not be called on Android's main thread.
        return ApiClient.getAuthApi().refreshToken(currentToken).execute();
    }

    @Override
    protected void onSessionExpired() {
        AppLogger.logInfo(TAG, "onSessionExpired");
        // This class sends the broadcast but does not clear the session; logging out is left to
        // whichever receiver handles "logout-broadcast".
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(new Intent("logout-broadcast"));
    }

    @Override
    protected void onTokenRefreshed(AuthResponse authResponse) {
        AppLogger.logInfo(TAG, "onTokenRefreshed");
        // Tokens are stored before the broadcast, so receivers that read SessionRepository already
        // get the new ones.
        SessionRepository.getInstance().storeTokens(authResponse);
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(new Intent("token-refreshed-broadcast"));
    }
}
