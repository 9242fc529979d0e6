package com.rendalix.admin.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.UserConvertor;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.auth_base.AuthResponse;
import com.rendalix.admin.data.remote.model.VerificationDTO;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.sync.FreshRepositories;
import com.rendalix.admin.sync.handler.UserSyncHandler;

import java.io.IOException;
import java.util.Collections;

import retrofit2.Response;
import server.StandInServer;
import server.routes.AuthRoutes;

/**
 * A signed-in employee for screens that open after login: OTP login through the app's own calls
 * (tokens stored as the login screen stores them) and the employee kept in Room's user row, as
 * the start-up sync leaves it.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** OTP login only: the tokens are stored, Room is left to the start-up sync. */
    public static StandInServer tokensFor(long employeeId) throws IOException {
        FreshRepositories.reset();
        StandInServer server = StandIn.start();
        holdSyncKey(server);
        logIn(server, employeeId);
        return server;
    }

    /** OTP login on the running stand-in, keeping what it holds (as on another employee's device). */
    public static void logIn(StandInServer server, long employeeId) throws IOException {
        String mobile = String.format("98765%05d", employeeId);
        Response<VerificationDTO> otpResponse = SessionRepository.getInstance().requestOTP(mobile).execute();
        assertEquals(200, otpResponse.code());
        String otp = AuthRoutes.otpFromLog(server, mobile);
        assertNotNull(otp);
        Response<AuthResponse> tokens = SessionRepository.getInstance()
                .authenticateUser(mobile, otp, otpResponse.body().getLoginTime()).execute();
        assertEquals(200, tokens.code());
        SessionRepository.getInstance().storeTokens(tokens.body());
    }

    /**
     * The device holds the stand-in's sync key, as after an earlier sync (the key built into the
     * app is the real server's, whose private half the stand-in cannot have).
     */
    public static void holdSyncKey(StandInServer server) {
        Config key = new Config(null, "rsaPublicKey",
                server.store().first("webConfiguration", "key", "rsaPublicKey").get("value").getAsString());
        key.setActive(true);
        BaseApplication.getInstance().getDatabase().getConfigDao().batchInsert(Collections.singletonList(key));
    }

    /** Seed employees have mobile 98765 + their serverId, e.g. 111 gives 9876500111. */
    public static StandInServer as(long employeeId) throws IOException {
        StandInServer server = tokensFor(employeeId);
        WeEmployee employee = SessionRepository.getInstance().getFODetails(employeeId).execute().body();
        // kept as the start-up sync keeps it (UserProvider.insertOrUpdate writes nothing)
        new UserSyncHandler().saveEntity(new UserConvertor().convertToLocal(employee));
        return server;
    }
}
