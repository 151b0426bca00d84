/*
 * Builds AddonScanTask objects. The constructor keeps six providers, and each create call combines
 * the caller's options with a fresh value from every provider, passing all seven to the task
 * constructor. Nulls are rejected for the providers at construction, and for the options and
 * provided values at creation. In both cases an index identifies which argument failed.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessor;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.InstalledPackagesProvider;
import io.reactivex.Single;

public final class ScanSessionFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Single<AntiVirusEngine>> engineProvider;

  private final Provider<InstalledPackagesProvider> installedPackagesProvider;

  private final Provider<PermissionScanResultDao> permissionScanResultDaoProvider;

  private final Provider<AddonScannerResultDao> addonScannerResultDaoProvider;

  private final Provider<AddonResultProcessor> resultProcessorProvider;

  @Inject
  public ScanSessionFactory(@Application Provider<Context> contextProvider,
      Provider<Single<AntiVirusEngine>> engineProvider,
      Provider<InstalledPackagesProvider> installedPackagesProvider,
      Provider<PermissionScanResultDao> permissionScanResultDaoProvider,
      Provider<AddonScannerResultDao> addonScannerResultDaoProvider,
      Provider<AddonResultProcessor> resultProcessorProvider) {
    // Indexes 1 to 6 here follow the constructor's parameter order. create restarts numbering with
    // options as 1, so the same index means a different argument in the two places.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.engineProvider = checkNotNull(engineProvider, 2);
    this.installedPackagesProvider = checkNotNull(installedPackagesProvider, 3);
    this.permissionScanResultDaoProvider = checkNotNull(permissionScanResultDaoProvider, 4);
    this.addonScannerResultDaoProvider = checkNotNull(addonScannerResultDaoProvider, 5);
    this.resultProcessorProvider = checkNotNull(resultProcessorProvider, 6);
  }

  public AddonScanTask create(AddonScanTask.ScanSessionOptions options) {
    // Every call queries each provider again. Whether tasks share a context or DAO depends on how
    // those bindings are scoped, not on this factory. Arguments are evaluated left to right, so a
    // null from a later provider is reported only after the earlier providers were already called.
    return new AddonScanTask(checkNotNull(options, 1), checkNotNull(contextProvider.get(), 2), checkNotNull(engineProvider.get(), 3), checkNotNull(installedPackagesProvider.get(), 4), checkNotNull(permissionScanResultDaoProvider.get(), 5), checkNotNull(addonScannerResultDaoProvider.get(), 6), checkNotNull(resultProcessorProvider.get(), 7));
  }

  /** Throws if a factory argument is null; the index names the offending argument. */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    // No argument is accepted as null here, even though the message text mentions @Nullable.
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
