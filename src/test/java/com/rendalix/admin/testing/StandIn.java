package com.rendalix.admin.testing;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;

import server.StandInServer;

/**
 * Test side of the REST server stand-in (stubs/server): one server per test JVM, started on a
 * free port on first use. Tests call {@link #start()} before the app makes its first call (the
 * Application, which initializes SharedPrefs, is up by then under Robolectric).
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /**
     * The stand-in, back to its seed data with no OTPs or tokens outstanding, and the app's
     * base_url setting pointed at it.
     */
    public static synchronized StandInServer start() {
        try {
            if (server == null) {
                server = StandInServer.start(0);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        SharedPrefs.getInstance().addString("base_url", server.baseUrl());
        return server;
    }
}
