/*
 * Builds and caches the Retrofit endpoints the app uses for its remote APIs. Each public getter
 * creates its endpoint on the first call, reading a base URL from SharedPrefs, or from
 * ConfigProvider for the service URL. The URL goes to a private Retrofit factory, which builds an
 * OkHttpClient with lenient Gson. The clients differ in timeout (20 or 300 seconds), in whether
 * TLS is tied to a bundled certificate with a hostname check and pin, and in whether a
 * TokenAuthenticator is attached. Every client adds the same three interceptors in the same order.
 */
package com.rendalix.admin.data.remote.client;

import android.location.Location;

import androidx.annotation.NonNull;

import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.apiservice.AFSTokenRefreshServiceImpl;
import com.rendalix.admin.data.remote.auth_base.TokenAuthenticator;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.CryptoUtils;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.SslUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mocklets.pluto.PlutoInterceptor;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static final String TAG = "ApiClient";

    /**
     * Seconds for the low-timeout clients. OkHttp applies connect, read and write timeouts
     * separately, so a whole call can take longer than 20 seconds.
     */
    private static final int TIMEOUT_PERIOD_LOW = 20;

    /**
     * Seconds for the other clients, five minutes for each of connect, read and write.
     */
    private static final int TIMEOUT_PERIOD = 300;

    /**
     * Each endpoint stays null until its getter first runs and is never rebuilt here. A base URL
     * saved to preferences after that takes effect only in a new process.
     */
    private static ApiEndPoint apiEndpoint;
    private static ApiEndPoint apiEndpointUnimart;
    private static AuthEndPoint authEndPoint;
    private static ApiEndPoint openApiEndpoint;
    private static ApiEndPoint apiServiceURLEndpoint;

    /**
     * getApi, getAuthApi, getOpenApi and getServiceURL each overwrite this with the URL they read.
     * getLowTimeoutApi uses a local variable of the same name instead.
     */
    private static String baseUrl;


    private static ApiEndPoint lowTimeoutApiEndpoint;

    public static ApiEndPoint getApi() {
        if (apiEndpoint == null) {
            // The default is used when no "base_url" preference is stored.
            baseUrl = SharedPrefs.getInstance().getString("base_url", "https://api.service.example/afs/");
            Retrofit retrofit = getRetrofitInstanceWithSSLPinning(baseUrl, true);
            apiEndpoint = retrofit.create(ApiEndPoint.class);
        }
        return apiEndpoint;
    }


    /**
     * Reads its own preference key but uses the same pinned 300-second client with an
     * authenticator as getApi.
     */
    public static ApiEndPoint getApiUnimart() {
        if (apiEndpointUnimart == null) {
            String urlApiMarket = SharedPrefs.getInstance().getString("base_url_unimart", "https://api.service.example/unimart/");
            Retrofit retrofit = getRetrofitInstanceWithSSLPinning(urlApiMarket, true);
            apiEndpointUnimart = retrofit.create(ApiEndPoint.class);
        }
        return apiEndpointUnimart;
    }

    public static AuthEndPoint getAuthApi() {
        if (authEndPoint == null) {
            baseUrl = SharedPrefs.getInstance().getString("base_url", "https://api.service.example/afs/");
            // No TokenAuthenticator is attached, so a 401 from these calls reaches the caller
            // instead of starting a token refresh.
            Retrofit retrofit = getRetrofitInstanceWithSSLPinning(baseUrl, false);
            authEndPoint = retrofit.create(AuthEndPoint.class);
        }
        return authEndPoint;
    }

    @NonNull
    private static Retrofit getLowTimeOutRetrofitInstance(String baseUrl, boolean shouldAddTokenAuthenticator) {

        // Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings, instead of failing.
        Gson gson = new GsonBuilder().setLenient().create();
        new StringBuilder().append("getLowTimeOutRetrofitInstance: ").append(baseUrl);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getLowTimeoutOpenOkHttpClient(shouldAddTokenAuthenticator))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static ApiEndPoint getLowTimeoutApi() {
        if (lowTimeoutApiEndpoint == null) {
            String baseUrl = SharedPrefs.getInstance().getString("base_url", "https://api.service.example/afs/");

            Retrofit retrofit = getLowTimeOutRetrofitInstance(baseUrl, true);
            lowTimeoutApiEndpoint = retrofit.create(ApiEndPoint.class);
        }
        return lowTimeoutApiEndpoint;
    }

    /**
     * Same setup as getOkHttpClientWithSSLPinning, but with 20-second timeouts.
     */
    public static OkHttpClient getLowTimeoutOkHttpClientWithSSLPinning(boolean shouldAddTokenAuthenticator) {
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_PERIOD_LOW, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_PERIOD_LOW, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_PERIOD_LOW, TimeUnit.SECONDS);

        X509Certificate certificate = CryptoUtils.loadCertificate();
        // The trust manager is built from the single bundled certificate and also feeds the socket
        // factory on the next line. OkHttp requires the two to be passed together.
        X509TrustManager trustManager = SslUtils.createTrustManager(certificate);

        okClient.sslSocketFactory(SslUtils.createSocketFactory(trustManager), trustManager);
        // Any hostname other than this one, ignoring case, fails the handshake, so a base URL
        // pointing at another host cannot be reached through this client.
        okClient.hostnameVerifier((hostname, sslSession) -> "api.service.example".equalsIgnoreCase(hostname));

        // The pin comes from the same bundled certificate. CertificatePinner then rejects a
        // connection to this host whose chain does not contain a matching certificate.
        String certificatePin = CryptoUtils.getSha1PinFromCertificate(certificate);
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("api.service.example", certificatePin)
                .build();
        okClient.certificatePinner(certificatePinner);

        // Application interceptors run in the order they are added: the common one first, then
        // XHeaderInterceptor, then Pluto. Pluto therefore sees the headers the earlier two added.
        okClient.addInterceptor(SslUtils.createCommonInterceptor());
        okClient.addInterceptor(new XHeaderInterceptor());
        okClient.addInterceptor(new PlutoInterceptor());

        if (shouldAddTokenAuthenticator) {
            // The authenticator only acts on 401 responses; the other clients built with this flag
            // set attach the same kind of authenticator.
            okClient.authenticator(new TokenAuthenticator(AFSTokenRefreshServiceImpl.getInstance()));
        }

        return okClient.build();
    }

    /**
     * Sets no custom socket factory, hostname verifier or pinner, so OkHttp falls back to the
     * platform's default certificate validation.
     */
    public static OkHttpClient getLowTimeoutOpenOkHttpClient(boolean shouldAddTokenAuthenticator) {
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_PERIOD_LOW, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_PERIOD_LOW, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_PERIOD_LOW, TimeUnit.SECONDS);

        okClient.addInterceptor(SslUtils.createCommonInterceptor());
        okClient.addInterceptor(new XHeaderInterceptor());
        okClient.addInterceptor(new PlutoInterceptor());

        if (shouldAddTokenAuthenticator) {
            okClient.authenticator(new TokenAuthenticator(AFSTokenRefreshServiceImpl.getInstance()));
        }

        return okClient.build();
    }

    /**
     * The 300-second pinned client behind getApi, getApiUnimart and getAuthApi.
     */
    private static OkHttpClient getOkHttpClientWithSSLPinning(boolean shouldAddTokenAuthenticator) {
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_PERIOD, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_PERIOD, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_PERIOD, TimeUnit.SECONDS);

        X509Certificate certificate = CryptoUtils.loadCertificate();
        X509TrustManager trustManager = SslUtils.createTrustManager(certificate);
        okClient.sslSocketFactory(SslUtils.createSocketFactory(trustManager), trustManager);
        okClient.hostnameVerifier((hostname, sslSession) -> "api.service.example".equalsIgnoreCase(hostname));

        String certificatePin = CryptoUtils.getSha1PinFromCertificate(certificate);
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("api.service.example", certificatePin)
                .build();
        okClient.certificatePinner(certificatePinner);

        okClient.addInterceptor(SslUtils.createCommonInterceptor());
        okClient.addInterceptor(new XHeaderInterceptor());
        okClient.addInterceptor(new PlutoInterceptor());

        if (shouldAddTokenAuthenticator) {
            okClient.authenticator(new TokenAuthenticator(AFSTokenRefreshServiceImpl.getInstance()));
        }

        return okClient.build();
    }


    public static ApiEndPoint getOpenApi() {
        if (openApiEndpoint == null) {
            // Reads the same URL as getApi but goes through the unpinned client.
            baseUrl = SharedPrefs.getInstance().getString("base_url", "https://api.service.example/afs/");

            Retrofit retrofit = getOpenRetrofitInstance(baseUrl, true);
            openApiEndpoint = retrofit.create(ApiEndPoint.class);
        }
        return openApiEndpoint;
    }

    public static OkHttpClient getOpenOkHttpClient(boolean shouldAddTokenAuthenticator) {
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_PERIOD, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_PERIOD, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_PERIOD, TimeUnit.SECONDS);

        okClient.addInterceptor(SslUtils.createCommonInterceptor());
        okClient.addInterceptor(new XHeaderInterceptor());
        okClient.addInterceptor(new PlutoInterceptor());

        if (shouldAddTokenAuthenticator) {
            okClient.authenticator(new TokenAuthenticator(AFSTokenRefreshServiceImpl.getInstance()));
        }

        return okClient.build();
    }

    @NonNull
    private static Retrofit getOpenRetrofitInstance(String baseUrl, boolean shouldAddTokenAuthenticator) {
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOpenOkHttpClient(shouldAddTokenAuthenticator))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    @NonNull
    private static Retrofit getRetrofitInstanceWithSSLPinning(String baseUrl, boolean shouldAddTokenAuthenticator) {
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClientWithSSLPinning(shouldAddTokenAuthenticator))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    public static ApiEndPoint getServiceURL() {
        if (apiServiceURLEndpoint == null) {
            // Retrofit requires a base URL ending in "/" and throws IllegalArgumentException
            // otherwise. This holds for every endpoint here, and this URL has no default to fall
            // back on.
            baseUrl = ConfigProvider.getInstance().getServiceURLCredentials().getServiceURL();
            Retrofit retrofit = getOpenRetrofitInstance(baseUrl, true);
            apiServiceURLEndpoint = retrofit.create(ApiEndPoint.class);
        }
        return apiServiceURLEndpoint;
    }


    /**
     * Adds the app version and, when available, the device location as request headers.
     */
    public static class XHeaderInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            try {
                // addHeader appends rather than replaces, so a request that already carries
                // "x-app-version" is sent with both values.
                request = request.newBuilder().addHeader("x-app-version", String.valueOf(BuildConfig.VERSION_CODE)).build();

                Location location = LocationUtils.getCurrentLocation(BaseApplication.getInstance().getApplicationContext());
                if (location != null) {
                    // For example, latitude 52.5 and longitude 13.4 give the header value
                    // "52.5;13.4".
                    request = request.newBuilder().addHeader("location", location.getLatitude() + ";" + location.getLongitude()).build();
                }
            } catch (Exception e) {
                // A failure here, such as the location lookup throwing, is only logged. The
                // request still proceeds with whatever headers were added before the failure.
                AppLogger.logErrorWithThrowable(TAG, "intercept: ", e);
            }
            // This call is outside the try block, so network IOExceptions still reach the caller.
            return chain.proceed(request);
        }
    }

}
