/*
 * Builds ShieldEngine objects that tie a given AntiVirusEngine to the application Context and the
 * three shield controllers. The providers are injected once. Each create call pulls fresh values
 * from them and checks every argument for null through requireNonNullArg, which throws with the
 * argument's position in the message.
 */
package com.avast.android.mobilesecurity.scanner.engine;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShieldEngineFactory {
  private final Provider<Context> contextProvider;

  private final Provider<AppInstallShieldController> appInstallShieldProvider;

  private final Provider<FileShieldController> fileShieldProvider;

  private final Provider<WebShieldController> webShieldProvider;

  @Inject
  public ShieldEngineFactory(@Application Provider<Context> contextProvider,
      Provider<AppInstallShieldController> appInstallShieldProvider,
      Provider<FileShieldController> fileShieldProvider,
      Provider<WebShieldController> webShieldProvider) {
    // These indexes count constructor parameters, so a null fileShieldProvider reports index 3,
    // whereas in create index 3 means the app install shield.
    this.contextProvider = requireNonNullArg(contextProvider, 1);
    this.appInstallShieldProvider = requireNonNullArg(appInstallShieldProvider, 2);
    this.fileShieldProvider = requireNonNullArg(fileShieldProvider, 3);
    this.webShieldProvider = requireNonNullArg(webShieldProvider, 4);
  }

  /**
   * Every call fetches fresh values from all providers. Indexes count the ShieldEngine arguments:
   * 1 is the engine, 2 to 5 are provider results. For example, a null from appInstallShieldProvider.get()
   * reports "Argument index: 3".
   */
  public ShieldEngine create(AntiVirusEngine antiVirusEngine) {
    return new ShieldEngine(requireNonNullArg(antiVirusEngine, 1), requireNonNullArg(contextProvider.get(), 2),
        requireNonNullArg(appInstallShieldProvider.get(), 3),
        requireNonNullArg(fileShieldProvider.get(), 4),
        requireNonNullArg(webShieldProvider.get(), 5));
  }

  /**
   * Returns the argument unchanged so that checks can be written inline inside constructor calls;
   * index only labels the exception message.
   */
  private static <T> T requireNonNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
