package com.rendalix.admin.testing;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
        forgetBuiltEndpoints();
        return server;
    }

    /**
     * ApiClient keeps the endpoints it built, with the base_url of that moment, in static fields
     * for the life of the process; tests share one JVM, so they are dropped here as a new process
     * would start without them (looked up by name: ApiClient joins the build with the start path).
     */
    private static void forgetBuiltEndpoints() {
        try {
            for (Field f : Class.forName("com.rendalix.admin.data.remote.client.ApiClient").getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        } catch (ClassNotFoundException e) {
            // not in the build yet: no endpoints to forget
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
