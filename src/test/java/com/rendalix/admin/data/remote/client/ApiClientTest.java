/*
 * Runs ApiClient's token handling against a local StandInServer under Robolectric, through the
 * same SessionRepository calls the app uses. setUp starts the server, points base_url at it and
 * resets ApiClient's cached endpoints. It also registers a receiver for the logout and
 * token-refreshed local broadcasts, then logs in by OTP so that every test starts with real stored
 * tokens. Each test then changes the server's sessions, sends a stale header or points at a closed
 * port. It checks the response code, the stored token and the exact list of broadcasts, which
 * deliveredBroadcasts reads only after the main looper has run.
 */
package com.rendalix.admin.data.remote.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.auth_base.AuthResponse;
import com.rendalix.admin.data.remote.model.IdCardResponseDTO;
import com.rendalix.admin.data.remote.model.VerificationDTO;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.testing.StandIn;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import server.StandInServer;
import server.routes.AuthRoutes;

/**
 * ApiClient against the server stand-in: an expired access token is refreshed through
 * AFSTokenRefreshServiceImpl and the call retried; the failures the token handling tells apart.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * These must agree with the server's seed data: login uses MOBILE, and the refresh test
     * expects the ID card for EMPLOYEE_ID to carry this same number.
     */
    private static final String MOBILE = "9876500111";
    private static final long EMPLOYEE_ID = 111L;

    private StandInServer server;
    /**
     * JUnit builds a new test instance per test, so the list starts empty each time; the receiver
     * fills it on the main looper.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server must be running first, since useBaseUrl reads its address.
        server = StandIn.start();
        useBaseUrl(server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        // Records each action in arrival order; the tests compare whole lists, so a second
        // broadcast of the same action would fail them.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter("logout-broadcast");
        filter.addAction("token-refreshed-broadcast");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        // Login comes last because its calls need the endpoints that were just rebuilt against the
        // server.
        logIn();
    }

    /** Later tests in this JVM get endpoints built against the stand-in again. */
    @After
    public void tearDown() throws Exception {
        useBaseUrl(server.baseUrl());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        String before = SessionRepository.getInstance().getRawHeaderToken();
        // Makes the server reject the access token held now, so the next call must go through a
        // refresh before it is retried.
        server.sessions().expireAccessTokens();

        Response<IdCardResponseDTO> response = SessionRepository.getInstance().getIdCardData(EMPLOYEE_ID).execute();

        assertEquals(200, response.code());
        assertEquals("9876500111", response.body().getData().getMobileNumber());
        String after = SessionRepository.getInstance().getRawHeaderToken();
        // The refreshed token must differ from the old one, be stored, and map on the server to
        // employee 111. The broadcast list holds exactly one refresh and no logout.
        assertNotEquals(before, after);
        assertEquals(EMPLOYEE_ID, (long) server.sessions().employeeFor(after));
        assertEquals(List.of("token-refreshed-broadcast"), deliveredBroadcasts());
    }

    @Test
    public void refreshRefusedEndsTheSession() throws Exception {
        String before = SessionRepository.getInstance().getRawHeaderToken();
        // Dropping every session makes the refresh token unusable as well, so the refresh itself
        // is refused.
        server.sessions().clear();

        Response<IdCardResponseDTO> response = SessionRepository.getInstance().getIdCardData(EMPLOYEE_ID).execute();

        // The 401 reaches the caller, the session ends with exactly one logout broadcast, and the
        // stored token is left as it was.
        assertEquals(401, response.code());
        assertEquals(List.of("logout-broadcast"), deliveredBroadcasts());
        assertEquals(before, SessionRepository.getInstance().getRawHeaderToken());
    }

    /** A request sent with an older token than the stored one retries with the stored one, without a refresh. */
    @Test
    public void staleHeaderRetriesWithTheStoredTokenWithoutRefreshing() throws Exception {
        String stored = SessionRepository.getInstance().getRawHeaderToken();

        // Calls the Retrofit interface directly with a literal header, so the header differs from
        // the stored token; SessionRepository would add the stored one.
        Response<IdCardResponseDTO> response = ApiClient.getApi().getIdCardData("bearer stale", EMPLOYEE_ID).execute();

        assertEquals(200, response.code());
        assertEquals(stored, SessionRepository.getInstance().getRawHeaderToken());
        // An empty list shows that neither a refresh nor a logout happened on this path.
        assertTrue(deliveredBroadcasts().isEmpty());
    }

    @Test
    public void noNetworkFailsTheCallAndKeepsTheSession() throws Exception {
        String stored = SessionRepository.getInstance().getRawHeaderToken();
        int closedPort;
        // Port 0 lets the OS pick a free port; try-with-resources closes the socket again, so
        // nothing listens there and the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        useBaseUrl("http://127.0.0.1:" + closedPort + "/");

        try {
            // With no response at all, execute throws IOException instead of returning a Response.
            SessionRepository.getInstance().getIdCardData(EMPLOYEE_ID).execute();
            fail("a call with the server unreachable must fail");
        } catch (IOException expected) {
            // the caller's onFailure path
        }
        // A network failure must not touch the tokens or end the session.
        assertEquals(stored, SessionRepository.getInstance().getRawHeaderToken());
        assertTrue(deliveredBroadcasts().isEmpty());
    }

    /** OTP login through the app's own calls; the tokens land in SharedPrefs as the login screen stores them. */
    private void logIn() throws IOException {
        Response<VerificationDTO> otpResponse = SessionRepository.getInstance().requestOTP(MOBILE).execute();
        assertEquals(200, otpResponse.code());
        // Reads the OTP the server logged for this number; null would mean the OTP request was
        // never recorded.
        String otp = AuthRoutes.otpFromLog(server, MOBILE);
        assertNotNull(otp);
        Response<AuthResponse> tokens = SessionRepository.getInstance()
                .authenticateUser(MOBILE, otp, otpResponse.body().getLoginTime()).execute();
        assertEquals(200, tokens.code());
        SessionRepository.getInstance().storeTokens(tokens.body());
        // A non-empty header token ensures the tests' "before" values are real tokens.
        assertFalse(SessionRepository.getInstance().getRawHeaderToken().isEmpty());
    }

    private List<String> deliveredBroadcasts() {
        // LocalBroadcastManager delivers through a main-thread handler, so queued deliveries run
        // only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return broadcasts;
    }

    /** Sets base_url and drops the endpoints ApiClient has built, so the next call is built against it. */
    private static void useBaseUrl(String url) throws IllegalAccessException {
        SharedPrefs.getInstance().addString("base_url", url);
        // Nulls every static, non-final field of ApiClient through reflection, so the next getApi
        // builds its endpoints from the new base_url. Final statics are skipped because reflection
        // cannot set them.
        for (Field f : ApiClient.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }
}
