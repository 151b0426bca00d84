// Stand-in for Firebase Performance Monitoring's URL connection wrapper, which no registry here serves
// (firebase-perf was refused): performance monitoring is not rebuilt, so the connection is handed back as is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
