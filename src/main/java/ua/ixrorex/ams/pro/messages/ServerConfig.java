/*
 * Provides a lazily created shared instance through the synchronized getInstance, a one-day
 * interval in milliseconds taken from AlarmManager, and a server URL that is a fixed string.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.AlarmManager;

/**
 * Holds the server settings.
 *
 */
public class ServerConfig {

    private static ServerConfig instance;

    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }

        return instance;
    }

    public static long getDayInMillis() {
        // Static, so no instance is needed; the value is 24 × 60 × 60 × 1000 = 86,400,000 ms.
        return AlarmManager.INTERVAL_DAY;
    }

    public String getServerUrl() {
        return "https://slc.server.example:443";
    }
}
