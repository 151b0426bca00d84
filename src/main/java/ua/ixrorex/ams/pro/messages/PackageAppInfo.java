/*
 * Looks up this app's PackageInfo once in the constructor and answers package name, version code
 * and version name from that stored object. Version parts are instead fetched from SystemUtils on
 * each call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;

import javax.inject.Inject;

/**
 * Default info about the app using package manager.
 */
public class PackageAppInfo implements AppInfo2 {
    private final Context context;
    /**
     * Stays null when the lookup fails. The getters then return null, or -1 for the version code.
     */
    private PackageInfo packageInfo;

    @Inject
    PackageAppInfo(Context context) {
        this.context = context;
        // A failed lookup is only logged and does not stop construction.
        try {
            packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            CampaignsLogger.log.error("Package " + context.getPackageName() + " was not found in package manager!");
        }
    }

    @Override
    public String getPackageName() {
        return packageInfo != null ? packageInfo.packageName : null;
    }

    @Override
    public int getVersionCode() {
        return packageInfo != null ? packageInfo.versionCode : -1;
    }

    @Override
    public String getVersionName() {
        if (packageInfo != null) {
            // A null or empty name is returned as is. replaceFirst drops everything from the first
            // dash, so "2.0-rc-1" becomes "2.0".
            String versionName = packageInfo.versionName;
            // truncate versionName after dash - e.g. 17.0.1.642-ABCDEF => 17.0.1.642
            return !TextUtils.isEmpty(versionName) && versionName.contains("-")
                ? versionName.replaceFirst("\\-.*", "") : versionName;
        } else {
            return null;
        }
    }

    @Override
    public int[] getVersionParts() {
        return SystemUtils.getVersionParts(context);
    }
}
