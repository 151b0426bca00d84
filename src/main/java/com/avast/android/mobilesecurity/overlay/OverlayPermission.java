/*
 * Checks whether the app may draw windows over other apps, and opens the system screen where the
 * user grants that. Before Android M, canDrawOverlays returns true without checking. From M on it
 * probes by actually adding a window and treats any of the caught exceptions as a missing
 * permission.
 */
package com.avast.android.mobilesecurity.overlay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.UriUtils;

public final class OverlayPermission {

    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        try {
            return checkOverlayPermission(context);
        }
        catch (SecurityException e){
            FeatureNames.appLock.info(e, "Can't determine if we can draw overlay.");
            // A SecurityException from the probe means no overlay may be drawn, so it maps to
            // false instead of propagating.
            return false;
        }
    }

    private static boolean checkOverlayPermission(Context context) {
        // Tries to add and remove a test view; failure means the overlay permission is missing.
        View clickDestinationView = new View(context);

        WindowManager.LayoutParams params;
        // From Android O, apps may only add overlays of TYPE_APPLICATION_OVERLAY, so the probe
        // uses that type there and the older system overlay type below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY);
        }

        WindowManager mManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        try {
            mManager.addView(clickDestinationView, params);
            // The probe view is removed straight away, so a successful check leaves nothing on
            // screen.
            mManager.removeView(clickDestinationView);
            return true;
        } catch (WindowManager.BadTokenException e) {
            FeatureNames.appLock.info(e, "Can't draw an overlay.");
            return false;
        } catch (IllegalArgumentException e) {
            FeatureNames.appLock.info(e, "View not attached to window manager, so user don't have overlay permission");
            return false;
        }
    }

    /**
     * Needs API 23 because the settings action exists only from Android M, so callers must check
     * the version first.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void openOverlaySettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, UriUtils.fromPackageName(activity.getPackageName())));
    }
}
