package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The access and refresh tokens the stand-in has issued: which employee each belongs to and
 * until when it is good. A refresh replaces both tokens of the pair.
 */
public class Sessions {
    /** Lifetimes in milliseconds; tests may shorten them. */
    public volatile long accessTtl = 60 * 60 * 1000L;
    public volatile long refreshTtl = 30L * 24 * 60 * 60 * 1000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class Token {
        public final String access;
        public final String refresh;
        public final long employeeId;
        long accessExpiry;
        final long refreshExpiry;

        Token(long employeeId, long accessTtl, long refreshTtl) {
            this.access = random();
            this.refresh = random();
            this.employeeId = employeeId;
            long now = System.currentTimeMillis();
            this.accessExpiry = now + accessTtl;
            this.refreshExpiry = now + refreshTtl;
        }

        /** Seconds the access token stays good, as an OAuth expires_in. */
        public long expiresIn() {
            return Math.max(0, (accessExpiry - System.currentTimeMillis()) / 1000);
        }
    }

    private final Map<String, Token> byAccess = new HashMap<>();
    private final Map<String, Token> byRefresh = new HashMap<>();

    public synchronized Token issue(long employeeId) {
        Token t = new Token(employeeId, accessTtl, refreshTtl);
        byAccess.put(t.access, t);
        byRefresh.put(t.refresh, t);
        return t;
    }

    /** The employee of a good access token, else null. */
    public synchronized Long employeeFor(String accessToken) {
        Token t = accessToken == null ? null : byAccess.get(accessToken);
        return t != null && t.accessExpiry > System.currentTimeMillis() ? t.employeeId : null;
    }

    /** A new pair for a good refresh token (the old pair stops working), else null. */
    public synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null || old.refreshExpiry <= System.currentTimeMillis()) {
            return null;
        }
        revoke(old);
        return issue(old.employeeId);
    }

    /** A new pair for a good access token (the old pair stops working), else null. */
    public synchronized Token exchange(String accessToken) {
        Long employeeId = employeeFor(accessToken);
        if (employeeId == null) {
            return null;
        }
        revoke(byAccess.get(accessToken));
        return issue(employeeId);
    }

    /** Lets every access token lapse, as the passing of time would (refresh tokens stay good). */
    public synchronized void expireAccessTokens() {
        for (Token t : byAccess.values()) {
            t.accessExpiry = 0;
        }
    }

    public synchronized void clear() {
        byAccess.clear();
        byRefresh.clear();
    }

    /** The token of an "Authorization: &lt;type&gt; &lt;token&gt;" header (type bearer, any case). */
    public static String bearer(String header) {
        if (header == null) {
            return null;
        }
        String[] parts = header.trim().split("\\s+", 2);
        return parts.length == 2 && parts[0].equalsIgnoreCase("bearer") ? parts[1] : null;
    }

    private void revoke(Token t) {
        byAccess.remove(t.access);
        byRefresh.remove(t.refresh);
    }

    private static String random() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
