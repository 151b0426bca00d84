// Stand-in for Firebase Performance Monitoring's entry point, which no registry here serves (firebase-perf was
// refused): it hands out the stand-in traces of stubs/com/google/firebase/perf/metrics/Trace.java.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
