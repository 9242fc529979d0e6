package server.routes;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import server.HttpError;
import server.Request;
import server.Routes;
import server.Sessions;
import server.StandInServer;
import server.Store;

/**
 * AuthEndPoint: OTP by SMS (written to the server's log), the OAuth password grant with mobile
 * number and OTP, token refresh and token exchange.
 */
public class AuthRoutes implements Routes {
    /** How long a sent OTP can be used. */
    static final long OTP_TTL = 5 * 60 * 1000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Otp {
        final String code;
        final long loginTime;

        Otp(String code, long loginTime) {
            this.code = code;
            this.loginTime = loginTime;
        }
    }

    private final Map<String, Otp> sent = new HashMap<>();

    @Override
    public void register(StandInServer server) {
        Store store = server.store();
        Sessions sessions = server.sessions();

        // Body: the bare mobile number (text/plain). 400 for a number no employee has, 412 for an
        // employee who is no longer active.
        server.open("POST", "api/verify-user/admin/v1", req -> {
            String mobile = req.text().trim();
            JsonObject employee = mobile.matches("\\d{10}") ? store.first("employees", "mobileNumber", mobile) : null;
            if (employee == null) {
                throw new HttpError(400, "unknown mobile number");
            }
            if (Boolean.FALSE.equals(employee.has("active") ? employee.get("active").getAsBoolean() : null)) {
                throw new HttpError(412, "employee is not active");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            long loginTime = System.currentTimeMillis();
            sent.put(mobile, new Otp(code, loginTime));
            server.log("SMS to " + mobile + ": " + code + " is your OTP to log in");
            JsonObject verification = new JsonObject();
            verification.addProperty("loginTime", loginTime);
            return verification;
        });

        // Form: username (mobile), password (OTP), timestamp (the loginTime of the OTP request),
        // grant_type password. A wrong, stale or reused OTP is a 400.
        server.open("POST", "oauth/token", req -> {
            Map<String, String> form = req.form();
            if (!"password".equals(form.get("grant_type"))) {
                throw new HttpError(400, "unsupported grant_type");
            }
            String mobile = form.get("username");
            Otp otp = mobile == null ? null : sent.get(mobile);
            boolean good = otp != null
                    && otp.code.equals(form.get("password"))
                    && String.valueOf(otp.loginTime).equals(form.get("timestamp"))
                    && System.currentTimeMillis() - otp.loginTime < OTP_TTL;
            if (!good) {
                throw new HttpError(400, "invalid OTP");
            }
            sent.remove(mobile);
            JsonObject employee = store.first("employees", "mobileNumber", mobile);
            return tokens(sessions.issue(Store.lng(employee, "serverId")));
        });

        // Header: "<type> <refresh token>". 401 when the refresh token is unknown or expired.
        server.open("POST", "api/refresh-token", req -> {
            Sessions.Token t = sessions.refresh(Sessions.bearer(req.header("Authorization")));
            if (t == null) {
                throw new HttpError(401, "refresh token unknown or expired");
            }
            return tokens(t);
        });

        // Header: "<type> <access token>"; a good token is swapped for a new pair.
        server.open("POST", "api/token-exchange", req -> {
            Sessions.Token t = sessions.exchange(Sessions.bearer(req.header("Authorization")));
            if (t == null) {
                throw new HttpError(401, "token unknown or expired");
            }
            return tokens(t);
        });
    }

    @Override
    public void reset() {
        sent.clear();
    }

    /** The AuthResponse body: an OAuth token response. */
    private static JsonObject tokens(Sessions.Token t) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", t.refresh);
        o.addProperty("expires_in", t.expiresIn());
        o.addProperty("scope", "read write");
        return o;
    }

    /** Used by tests and the start command: the OTP in the last SMS to this number, from the log. */
    public static String otpFromLog(StandInServer server, String mobile) {
        String otp = null;
        String prefix = "SMS to " + mobile + ": ";
        for (String line : server.logLines()) {
            if (line.startsWith(prefix)) {
                otp = line.substring(prefix.length(), prefix.length() + 6);
            }
        }
        return otp;
    }
}
