/*
 * Returns the installed packages as PackageInfo objects. It asks PackageManager first and, failing
 * that, parses the output of the "pm list packages" shell command, looking up each listed name
 * through PackageManager again. Failures in the fallback are logged and leave an empty or partial
 * list instead of propagating.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class InstalledPackages2 {

    public static List<PackageInfo> listInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();

        // Below API 22, any exception from the query is caught and leads to the fallback. From API
        // 22 on, the query is not wrapped, and only an empty result leads there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                return pm.getInstalledPackages(0);
            } catch (Exception pe) {
                FeedLog.feedLogger.warn("Can't get list of apps from PackageManager, using fallback method.");
            }
        } else {
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

            // If the list comes back empty, use the fallback below
            if (packageInfos.size() > 0) {
                return packageInfos;
            }
        }

        // Otherwise enumerate them through the "pm" shell command
        List<PackageInfo> packages = new ArrayList<PackageInfo>();
        BufferedReader bufferedReader = null;
        String line;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("pm list packages");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));

            // Each output line looks like "package:com.example.app", and the name is the text
            // after the first colon. A line without a colon is used whole, since indexOf returns
            // -1 and the substring starts at 0.
            while ((line = bufferedReader.readLine()) != null) {
                //Extract package name
                line = line.substring(line.indexOf(':') + 1);
                //Get package info and add it to list
                PackageInfo info = pm.getPackageInfo(line, 0);
                // A name that getPackageInfo cannot find throws, which ends the loop in the catch
                // below, so only the packages added so far are returned.
                packages.add(info);
            }
            // Waits for the command to exit only after its output has been read to the end.
            process.waitFor();
        } catch (Exception e) {
            FeedLog.feedLogger.error(e, "Can't build list of installed applications.");
        } finally {
            // Runs on success and failure alike, so the reader is closed and the process destroyed
            // even when exec or a lookup failed.
            CloseUtils.closeQuietly(bufferedReader);
            if (process != null) {
                process.destroy();
            }
        }
        return packages;
    }
}
