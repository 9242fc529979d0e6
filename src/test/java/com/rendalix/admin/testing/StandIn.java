package com.rendalix.admin.testing;

import server.StandInServer;

/**
 * Test side of the REST server stand-in (stubs/server): one server per test JVM, started on a
 * free port on first use. Tests call {@link #start()} before they start the app.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /** The stand-in, back to its seed data with no OTPs or tokens outstanding. */
    public static synchronized StandInServer start() {
        try {
            if (server == null) {
                server = StandInServer.start(0);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        return server;
    }
}
