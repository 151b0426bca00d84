/*
 * Provides a static initialization entry point that takes a Context; its body does nothing.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class AppInitializer {

    public static void initialize(final Context context) {
    }
}
