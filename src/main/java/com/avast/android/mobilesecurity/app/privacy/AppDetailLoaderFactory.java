/*
 * Builds an AppDetailLoader for a package name. The constructor keeps Providers for the
 * application context and the two scan-result DAOs. create() calls get() on each of them anew
 * every time. Every constructor argument and every value passed to the loader is checked for null.
 */
package com.avast.android.mobilesecurity.app.privacy;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AppDetailLoaderFactory {
  private final Provider<Context> contextProvider;

  private final Provider<AddonScannerResultDao> appScanResultDaoProvider;

  private final Provider<PermissionScanResultDao> permissionScanResultDaoProvider;

  @Inject
  public AppDetailLoaderFactory(@Application Provider<Context> contextProvider, Provider<AddonScannerResultDao> appScanResultDaoProvider, Provider<PermissionScanResultDao> permissionScanResultDaoProvider) {
    // The indices 1 to 3 number the constructor's parameters, while create() numbers the loader's
    // four arguments 1 to 4, so index 2 means the DAO Provider here but the context in create().
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.appScanResultDaoProvider = checkNotNull(appScanResultDaoProvider, 2);
    this.permissionScanResultDaoProvider = checkNotNull(permissionScanResultDaoProvider, 3);
  }

  public AppDetailLoader create(String packageName) {
    // Java evaluates arguments left to right, so a null packageName fails with index 1 before any
    // Provider is called.
    return new AppDetailLoader(checkNotNull(packageName, 1), checkNotNull(contextProvider.get(), 2), checkNotNull(appScanResultDaoProvider.get(), 3), checkNotNull(permissionScanResultDaoProvider.get(), 4));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
