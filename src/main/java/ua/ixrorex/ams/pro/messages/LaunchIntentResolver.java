package ua.ixrorex.ams.pro.messages;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public class LaunchIntentResolver {

    /**
     * Both inputs are trimmed before use. Returns null when neither the action nor the package
     * yields a launchable activity.
     */
    public static Intent resolveLaunchIntent(PackageManager packageManager, String packageName, String action, String defaultPackage) {
        // We have a two-tier app launching strategy. Action intent has a priority for the case
        // when multiple apps implement given matching action.

        // First of all we try to resolve intent action
        if (!TextUtils.isEmpty(action)) {
            Intent intent = new Intent();
            intent.setAction(action.trim());

            ResolveInfo resolveInfo = findResolveInfo(packageManager, intent, defaultPackage);
            if (resolveInfo != null) {
                FeedLog.feedLogger.verbose("Resolved action intent. Package name: " + resolveInfo.activityInfo.applicationInfo.packageName + " class: " + resolveInfo.activityInfo.name);
                // Setting the explicit class means the system shows no chooser, even if several
                // apps handle the action.
                intent.setClassName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                return intent;
            }
        }

        // And then we fallback for the launch intent for given app
        // If it fails as well then we don't launch any app
        if (!TextUtils.isEmpty(packageName)) {
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName.trim());

            if (launchIntent != null) {
                return launchIntent;
            }
        }

        return null;
    }

    /**
     * Returns null when nothing matches or the query throws. A single match is used even if it is
     * not defaultPackage. With several matches, the defaultPackage match wins; otherwise the first
     * entry is used.
     */
    public static ResolveInfo findResolveInfo(PackageManager pm, Intent intent, String defaultPackage) {
        List<ResolveInfo> resolveInfos;
        try {
            // Any exception from the package manager is treated as no match instead of being
            // propagated.
            resolveInfos = pm.queryIntentActivities(intent, 0);
        } catch (Exception e) {
            FeedLog.feedLogger.warn(e, "Unable to resolve intent target for action:" + intent.getAction());
            resolveInfos = null;
        }

        ResolveInfo resolveInfo = null;
        if (resolveInfos != null && resolveInfos.size() != 0) {
            if (resolveInfos.size() == 1) {
                resolveInfo = resolveInfos.get(0);
            } else {
                for (ResolveInfo info : resolveInfos) {
                    if (info.activityInfo != null && info.activityInfo.packageName.equals(defaultPackage)) {
                        resolveInfo = info;
                        break;
                    }
                }

                if (resolveInfo == null) {
                    resolveInfo = resolveInfos.get(0);
                }
            }
        }

        return resolveInfo;
    }

}
