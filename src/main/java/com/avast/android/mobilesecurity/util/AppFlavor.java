package com.avast.android.mobilesecurity.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Utility to query static flavor properties.
 */
public final class AppFlavor {
    // Flavor config booleans //

    public static boolean isBackendTest() {
        // Each flavor check compares two string literals, so its result is fixed when the build is
        // made and never changes at runtime.
        return "backendTest".equals("backendProd");
    }

    /**
     * Always true in this build.
     */
    public static boolean isAvastBrand() {
        return "avast".equals("avast");
    }

    /**
     * Always false in this build, so every AVG-derived check below is also false.
     */
    public static boolean isAvg() {
        return "avg".equals("avast");
    }

    public static boolean isSony() {
        return "sony".equals("ixrorex_pro");
    }

    /**
     * Same result as isSony(); both names are kept for callers.
     */
    public static boolean isSonyVariant() {
        return isSony();
    }

    public static boolean isDev() {
        return "dev".equals("ixrorex_pro");
    }

    private static boolean isPro() {
        return "pro".equals("ixrorex_pro");
    }

    private static boolean isTabletPro() {
        return "tablet_pro".equals("ixrorex_pro");
    }

    // Derived config booleans //

    /**
     * @return True if running Sony AVG flavor.
     */
    public static boolean isSonyAvg() {
        return isSony() && isAvg();
    }

    public static boolean isSonyAvgBuild() {
        return isSonyAvg();
    }

    public static boolean isSonyOrAvg() {
        return isSony() || isAvg();
    }

    public static boolean isSonyOrAvgBuild() {
        return isSonyOrAvg();
    }

    /**
     * @return True if running Pro AVG flavor.
     */
    public static boolean isProAvg() {
        return isPro() && isAvg();
    }

    /**
     * @return True if running TabletPro AVG flavor.
     */
    public static boolean isTabletProAvg() {
        return isTabletPro() && isAvg();
    }

    public static boolean isSamsungAvgFree() {
        return "samsung_avg_free".equals("ixrorex_pro") && isAvg();
    }

    public static boolean isSamsungAvgPro() {
        return "samsung_avg_pro".equals("ixrorex_pro") && isAvg();
    }

    public static boolean isSamsungAvgLatam() {
        return "samsung_avg_latam".equals("ixrorex_pro") && isAvg();
    }

    /**
     * A build sold through the Samsung store, whose purchases go to that store.
     */
    public static boolean isThirdPartyStoreBuild() {
        return isSamsungAvgFree() || isSamsungAvgPro() || isSamsungAvgLatam();
    }

    /**
     * Same result as isThirdPartyStoreBuild(); both names are kept for callers.
     */
    public static boolean isThirdPartyStoreVariant() {
        return isThirdPartyStoreBuild();
    }

    public static boolean isTimwePro() {
        return "timwe_pro".equals("ixrorex_pro") && isAvastBrand();
    }

    public static boolean isIxrorexFree() {
        return "ixrorex_free".equals("ixrorex_pro") && isAvastBrand();
    }

    /**
     * True in this build, so isIxrorexFreeOrPro() and isPaidVariant() are true as well.
     */
    public static boolean isIxrorexPro() {
        return "ixrorex_pro".equals("ixrorex_pro") && isAvastBrand();
    }

    /**
     * A partner build (Sony, Samsung, Timwe), whose defaults may differ from the app's own builds.
     */
    public static boolean isCustomFlavor() {
        return isSonyVariant() || isSamsungAvgFree() || isSamsungAvgPro() || isSamsungAvgLatam() || isTimwePro();
    }

    /**
     * A partner build (isCustomFlavor()): the dashboard leaves out the charging booster offer there.
     */
    public static boolean isRestrictedBuild() {
        return isCustomFlavor();
    }

    public static boolean isIxrorexFreeOrPro() {
        return isIxrorexFree() || isIxrorexPro();
    }

    /**
     * Only the listed flavors count as paid; any flavor not named here is treated as free.
     */
    public static boolean isPaidVariant() {
        return isProAvg() ||
                isTabletProAvg() ||
                isSamsungAvgPro() ||
                isTimwePro() ||
                isIxrorexPro();
    }

    public static AccountBrand getBrand() {
        // Because isAvg() is false in this build, this always returns AccountBrand.AVAST.
        return isAvg() ? AccountBrand.AVG : AccountBrand.AVAST;
    }

    /**
     * Android packaging versionCode.
     */
    public static int getVersionCode(final Context context) {
        final PackageManager pm = context.getPackageManager();
        final PackageInfo pi;

        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);

            // -1 signals that the value could not be read; a valid versionCode is not negative.
            return pi.versionCode;
        }
        catch (final PackageManager.NameNotFoundException nnfe) {
            FeatureNames.common.error(nnfe, "Can't read own versionCode.");

            return -1;
        }
    }

    /**
     * Android versionName.
     */
    public static String getVersionName(final Context context) {
        final PackageManager pm = context.getPackageManager();
        final PackageInfo pi;

        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);

            return pi.versionName;
        }
        catch (final PackageManager.NameNotFoundException nnfe) {
            FeatureNames.common.error(nnfe, "Can't read own versionName.");

            // Callers must handle null when the package lookup fails.
            return null;
        }
    }

    /**
     * @return True if the legal pages' addresses put the country before the language.
     */
    public static boolean usesCountryFirstUrl() {
        return isAvg();
    }
}
