/*
 * Reads this app's own package record from the package manager once, at construction, and exposes
 * its name, version code, trimmed version name and first install time through the package-params
 * interface.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import javax.inject.Inject;

public class AppPackageInfo implements AppPackageParams {

    /**
     * Stays null when the lookup fails; the name, code and version-name getters then return null
     * or -1 instead.
     */
    private PackageInfo packageInfo;

    @Inject
    AppPackageInfo(Context context) {
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            FeedLog.error("Package " + context.getPackageName() + " was not found in package manager!");
        }
    }

    @Override
    public String getPackageName() {
        return (packageInfo != null) ? packageInfo.packageName : null;
    }

    @Override
    public int getVersionCode() {
        return (packageInfo != null) ? packageInfo.versionCode : -1;
    }

    @Override
    public String getVersionName() {
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            if (!TextUtils.isEmpty(versionName)) {
                int dashIndex = versionName.indexOf('-');
                if (dashIndex == -1) {
                    return versionName;
                } else {
                    // Drops everything from the first dash on, so "5.2.1-beta" becomes "5.2.1"; a
                    // name without a dash, or an empty one, is returned unchanged.
                    return versionName.replaceFirst("\\-.*", "");
                }
            } else {
                return versionName;
            }
        } else {
            return null;
        }
    }

    @Override
    public long getFirstInstallTime() {
        return packageInfo.firstInstallTime;
    }
}
