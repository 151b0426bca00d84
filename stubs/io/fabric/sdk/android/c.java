// Stand-in for the Fabric kit host under the short names CrashReporter calls it by; the SDK is served by no
// registry here (crashlytics was refused): it keeps the kits it is started with and runs none of them.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {

    private static volatile c instance;

    private final Context context;
    private final List<Object> kits;

    c(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Starts the given host once; later calls keep the first.
     */
    public static synchronized c a(c fabric) {
        if (instance == null) {
            instance = fabric;
        }
        return instance;
    }

    /**
     * Builds a host from the application context and the kits it is given.
     */
    public static class a {
        private final Context context;
        private final List<Object> kits = new ArrayList<>();

        public a(Context context) {
            this.context = context.getApplicationContext();
        }

        public a a(Object... kits) {
            Collections.addAll(this.kits, kits);
            return this;
        }

        public c a() {
            return new c(context, kits);
        }
    }
}
