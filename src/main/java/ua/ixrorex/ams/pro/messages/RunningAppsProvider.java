/*
 * Lists running processes that count as third-party apps. It reads the running processes and the
 * installed package names through utility classes, then drops any process whose name has a colon,
 * is not installed, is disabled, is the app's own package, or appears in any exclusion set.
 * Surviving entries with zero CPU time have it read from the ActivityManager by pid. A HashSet
 * removes duplicates before the result is copied into a new list, so no order is kept.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.ActivityManager;
import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.util.MemoryUtils;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.mobilesecurity.util.ProcessInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RunningAppsProvider {

    private final PackageExclusions exclusions;

    private final SystemPackageExclusions systemExclusions;

    private final Settings2 sharedSettings;

    private Context context;

    @Inject
    public RunningAppsProvider(@Application Context context, PackageExclusions exclusions,
                               SystemPackageExclusions systemExclusions, Settings2 sharedSettings) {
        this.context = context;
        this.exclusions = exclusions;
        this.systemExclusions = systemExclusions;
        this.sharedSettings = sharedSettings;
    }

    List<ProcessInfo> getRunningThirdPartyApps() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Set<ProcessInfo> runningProcesses = MemoryUtils.getRunningProcesses(context, sharedSettings);
        Set<String> installedPackages = PackageUtils.getInstalledPackageNames(context);
        Set<ProcessInfo> result = new HashSet<>();
        // A null or empty process set produces an empty list, never null.
        if (runningProcesses != null && runningProcesses.size() > 0) {
            for (ProcessInfo procInfo : runningProcesses) {
                final String processName = procInfo.getProcessName(); // package
                // Android names a package's secondary processes "package:suffix", so this keeps
                // only main processes, whose name is the package name.
                if (processName.contains(":")) continue;
                // Names that match no installed package are dropped before the exclusion checks.
                if (!installedPackages.contains(processName)) continue;
                if (systemExclusions.getAndroidPackages().contains(processName)) continue;
                if (PackageUtils.isDisabled(context, processName)) continue;
                if (exclusions.getVpnPackages().contains(processName)) continue;
                if (exclusions.getSystemPackages().contains(processName)) continue;
                if (exclusions.getCleanerPackages().contains(processName)) continue;
                if (context.getApplicationContext().getPackageName().equals(processName)) continue;
                // Zero means no CPU time was recorded; the value is filled in on the ProcessInfo
                // object taken from the running set.
                if (procInfo.getCpuTime() == 0) {
                    procInfo.setCpuTime(MemoryUtils.readCpuTime(activityManager, procInfo.getPid()));
                }
                result.add(procInfo);
            }
        }
        return new ArrayList<>(result);
    }
}
