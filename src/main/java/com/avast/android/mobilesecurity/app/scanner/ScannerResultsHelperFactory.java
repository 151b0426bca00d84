/*
 * Builds a ScannerResultsHelper for a given Activity, taking the other eight constructor arguments
 * from injected Providers each time create is called. Every Provider and every value it yields is
 * checked for null, and a failure names the argument position in its NullPointerException message.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.app.Activity;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.Single;

public final class ScannerResultsHelperFactory {
  private final Provider<Navigator> activityRouter;

  private final Provider<IgnoredResultDao> ignoredResultDao;

  private final Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDao;

  private final Provider<ua.ixrorex.ams.pro.messages.EventBus> bus;

  /**
   * Yields a Single of the engine rather than an engine, and create passes that Single on to the
   * helper unchanged.
   */
  private final Provider<Single<AntiVirusEngine>> scannerEngineProvider;

  private final Provider<AppInstallShieldController> appInstallShieldProvider;

  private final Provider<FileShieldController> fileShieldProvider;

  private final Provider<WebShieldController> webShieldProvider;

  @Inject
  public ScannerResultsHelperFactory(Provider<Navigator> activityRouter,
      Provider<IgnoredResultDao> ignoredResultDao,
      Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDao,
      Provider<ua.ixrorex.ams.pro.messages.EventBus> bus,
      Provider<Single<AntiVirusEngine>> scannerEngineProvider,
      Provider<AppInstallShieldController> appInstallShieldProvider,
      Provider<FileShieldController> fileShieldProvider,
      Provider<WebShieldController> webShieldProvider) {
    // Indexes here count constructor parameters from 1, so a null webShieldProvider reports index
    // 8.
    this.activityRouter = checkNotNull(activityRouter, 1);
    this.ignoredResultDao = checkNotNull(ignoredResultDao, 2);
    this.vulnerabilityScannerResultDao = checkNotNull(vulnerabilityScannerResultDao, 3);
    this.bus = checkNotNull(bus, 4);
    this.scannerEngineProvider = checkNotNull(scannerEngineProvider, 5);
    this.appInstallShieldProvider = checkNotNull(appInstallShieldProvider, 6);
    this.fileShieldProvider = checkNotNull(fileShieldProvider, 7);
    this.webShieldProvider = checkNotNull(webShieldProvider, 8);
  }

  /**
   * Calls get() on every Provider on each call, so each helper gets whatever the Providers return
   * at that moment. The Activity is argument 1, which shifts the provider values up by one: a null
   * from the bus Provider reports index 5 here, while a null bus Provider reported 4 in the
   * constructor.
   */
  public ScannerResultsHelper create(Activity activity) {
    return new ScannerResultsHelper(checkNotNull(activity, 1), checkNotNull(activityRouter.get(), 2), checkNotNull(ignoredResultDao.get(), 3), checkNotNull(vulnerabilityScannerResultDao.get(), 4), checkNotNull(bus.get(), 5), checkNotNull(scannerEngineProvider.get(), 6), checkNotNull(appInstallShieldProvider.get(), 7), checkNotNull(fileShieldProvider.get(), 8), checkNotNull(webShieldProvider.get(), 9));
  }

  /**
   * Returns its argument unchanged so the check can sit inline in assignments and argument lists;
   * only the trailing index differs between callers.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
