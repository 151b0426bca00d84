package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object (shortened names a): the process-wide default app, made by
 * a(Context) from the application context, which a() gives back; no Firebase service is behind it.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Makes the default app once and returns it. */
    public static synchronized FirebaseApp a(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /** The default app; a(Context) must have made it. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    /** The application context the app was made with. */
    public Context a() {
        return applicationContext;
    }
}
