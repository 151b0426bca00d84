/*
 * Persists a single push token in the pushlib preferences and checks whether a given token matches
 * the saved one.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

public class PushTokenStore {
    private final SharedPreferences prefs;

    public PushTokenStore(Context context) {
        prefs = context.getSharedPreferences("pushlib", Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    /**
     * A null argument, or no saved token, yields false.
     */
    public boolean isTokenCurrent(String token) {
        if (token != null) {
            return token.equals(prefs.getString("token", null));
        }

        return false;
    }
}
