/*
 * Lists installed packages as PackageInfo by asking the PackageManager for all installed
 * applications, then skipping system apps and this app according to the two flags. A package that
 * cannot be found when its info is looked up is logged and left out.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avast.android.dagger.Application;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides a list of installed applications.
 */
public class InstalledPackagesProviderImpl implements InstalledPackagesProvider {

  private final String packageName;
  private final PackageManager packageManager;

  @Inject
  public InstalledPackagesProviderImpl(@Application Context context) {
    this.packageName = context.getPackageName();
    this.packageManager = context.getPackageManager();
  }

  @Override
  public List<PackageInfo> getInstalledPackages(boolean includeSelf, boolean includeSystem) {
    List<PackageInfo> results = new ArrayList<>();
    List<ApplicationInfo> installs = packageManager.getInstalledApplications(0);

    for (int n = 0, count = installs.size(); n < count; n++) {
      ApplicationInfo install = installs.get(n);

      // System apps are recognized only by a sourceDir prefix: an app at /system/app/X.apk is
      // skipped, one at /data/app/X.apk is kept.
      if (!includeSystem && install.sourceDir.startsWith("/system")) {
        // If excluding system apps, skip the ones whose source is in /system
        continue;
      }

      if (!includeSelf && install.packageName.equals(packageName)) {
        continue;
      }

      // If the package is gone by the time its info is requested, NameNotFoundException is logged
      // and the loop goes on, so results can be shorter than the installed list.
      try {
        results.add(packageManager.getPackageInfo(install.packageName, 0));
      } catch (PackageManager.NameNotFoundException e) {
        FeatureNames.scanner.warn(e, "Can't find installed app: %s", install.packageName);
      }
    }

    return results;
  }
}
