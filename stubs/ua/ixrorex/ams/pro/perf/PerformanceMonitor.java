package ua.ixrorex.ams.pro.perf;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Performance's entry object, not rebuilt: made for the Firebase app that
 * the component container gives it; it measures and sends nothing.
 */
public class PerformanceMonitor {

    private final FirebaseApp app;

    public PerformanceMonitor(FirebaseApp app) {
        this.app = app;
    }
}
