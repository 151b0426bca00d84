package ua.ixrorex.ams.pro.messages;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Provides a list of Installed applications.
 */
public interface InstalledPackagesProvider {
  /**
   * Gets a list of the {@link PackageInfo} of installed applications.
   *
   * @param includeSelf   when false, the {@link PackageInfo} of the invoking application is not included into results
   * @param includeSystem when false, the {@link PackageInfo} of the installed system applications is not included into results
   * @return List of the {@link PackageInfo}
   */
  List<PackageInfo> getInstalledPackages(boolean includeSelf, boolean includeSystem);
}
