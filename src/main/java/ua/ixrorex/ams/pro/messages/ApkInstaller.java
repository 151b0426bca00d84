/*
 * Starts the system package installer for an APK given by URI, using an explicit installer
 * activity with ACTION_VIEW below API 14 and ACTION_INSTALL_PACKAGE on later releases.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class ApkInstaller {

    public static void installApk(Context context, Uri apk) {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(new ComponentName("com.android.packageinstaller",
                    "com.android.packageinstaller.PackageInstallerActivity"));
        } else {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        }
        intent.setDataAndType(apk, "application/vnd.android.package-archive");

        // setFlags replaces all flags with NEW_TASK, which startActivity needs when the context is
        // not an activity. The read grant is added after it so that setFlags does not wipe it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("content".equals(apk.getScheme())) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        context.startActivity(intent);
    }

}
