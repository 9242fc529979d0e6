// Stand-in for firebase-perf's com.google.firebase.perf.network.FirebasePerfUrlConnection (the
// served version needs API-31 resources): with no performance backend to report to, the
// connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
