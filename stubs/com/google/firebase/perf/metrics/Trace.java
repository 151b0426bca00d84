// Stand-in for Firebase Performance Monitoring's custom trace, which no registry here serves (firebase-perf was
// refused): performance monitoring is not rebuilt, so a trace only measures its own time and writes it to the log.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private final String name;
    private long startTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * A trace that was never started logs nothing.
     */
    public void stop() {
        if (startTime < 0) {
            return;
        }
        Log.d("Trace", name + ": " + (SystemClock.elapsedRealtime() - startTime) + " ms");
        startTime = -1;
    }
}
