package ua.ixrorex.ams.pro.messages;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Helpers for launching installed apps.
 */
public final class LaunchUtils {

    /**
     * Launches the app of the given package.
     * @return true if the launch activity was started
     */
    public static boolean launchApp(Context context, String packageName) {
        // Returns false both when the package has no launch intent and when starting it throws
        // ActivityNotFoundException.
        Intent launchIntent = getLaunchIntent(context, packageName);
        if (launchIntent != null) {
            try {
                context.startActivity(launchIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                // launch activity is missing, report failure
            }
        }
        return false;
    }

    /**
     * Returns the launch intent of the package with the UTM source extra, or null
     */
    public static Intent getLaunchIntent(Context ctx, String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launch activity or is not
        // installed.
        Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);
        if(launchIntent != null) {
            addUtmSource(ctx, launchIntent);
            return launchIntent;
        }
        return null;
    }

    public static void addUtmSource(Context ctx, Intent launchIntent) {
        // The extra holds this app's own package name.
        launchIntent.putExtra("UTM_SOURCE", ctx.getPackageName());
    }

}
