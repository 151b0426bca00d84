/*
 * Detects whether one of two companion package names is installed by probing PackageManager. Both
 * methods try the names in array order and stop at the first one PackageManager knows. A
 * NameNotFoundException only moves the search on to the next name.
 */
package com.avast.android.mobilesecurity.antitheft;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.mobilesecurity.util.AppFlavor;

public class AtPlayPackages {

    /**
     * The release name is listed before the debug name, so it wins when both are installed.
     */
    private static final String[] AT_PLAY_PACKAGES = new String[] {
            "com.avast.android.at_play",
            "com.avast.android.at_play.debug"};

    public static boolean isAtPlayInstalled(Context context) {
        // In the flavor where AppFlavor.isAvg() is true, detection reports not installed without
        // touching PackageManager.
        if(AppFlavor.isAvg()) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();

        for(String atPlayPackage : AT_PLAY_PACKAGES) {
            try {
                packageManager.getPackageInfo(atPlayPackage, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException ex) {
                // not installed, try the next package
            }
        }

        return false;
    }

    public static String getAtPlayPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();

        for(String atPlayPackage : AT_PLAY_PACKAGES) {
            try {
                packageManager.getPackageInfo(atPlayPackage, PackageManager.GET_ACTIVITIES);
                return atPlayPackage;
            } catch (PackageManager.NameNotFoundException ex) {
                // not installed, try the next package
            }
        }

        // Callers get an empty string rather than null when neither listed package is installed.
        return "";
    }

}
