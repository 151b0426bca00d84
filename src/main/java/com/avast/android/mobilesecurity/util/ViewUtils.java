/*
 * Small View helpers: one detaches a view from its parent group, and the others set, clear or test
 * the light status bar flag in the system UI visibility.
 */
package com.avast.android.mobilesecurity.util;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {

    public static void detachFromParent(View view) {
        ViewParent viewParent = view.getParent();
        // A null parent, or one that is not a ViewGroup, fails instanceof, so nothing happens.
        if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(view);
        }
    }

    public static void enableLightStatusBar(View view) {
        // The flag exists from API 23; on older versions the setters do nothing and
        // isLightStatusBar returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static boolean isLightStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            return false;
        }
    }

    public static void disableLightStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
