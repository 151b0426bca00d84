/*
 * Lazily creates one shared instance that keeps the application context and the preferences
 * wrapper; later getInstance calls ignore their context argument.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class ShepherdHolder {

    private static ShepherdHolder instance;
    private final Context appContext;
    private final ShepherdPreferences prefs;

    private ShepherdHolder(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = ShepherdPreferences.getInstance(context);
    }

    public static synchronized ShepherdHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ShepherdHolder(context);
        }

        return instance;
    }
}
