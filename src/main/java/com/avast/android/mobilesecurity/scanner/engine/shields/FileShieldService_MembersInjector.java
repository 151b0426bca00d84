/*
 * Fills the injectable fields of an already created FileShieldService from seven providers.
 * injectMembers delegates to injectFields, which resolves the activity log helper and the event
 * bus at once. The other five providers are wrapped in memoizing lazy handles. Each value then
 * goes to a static setter that writes the matching service field directly, and each setter can
 * also be called on its own to set one field.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class FileShieldService_MembersInjector implements MembersInjector<FileShieldService> {
  private Provider<ActivityLogHelper> activityLogHelperProvider;

  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

  private Provider<EventBus> busProvider;

  private Provider<FileShieldController> fileShieldControllerProvider;

  private Provider<KillSwitchChecker> killswitchOperatorProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<VirusScannerResultProcessor> virusScannerResultProcessorProvider;

  /**
   * Stores the providers only; none is called until injectFields runs.
   */
  public FileShieldService_MembersInjector(
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider,
      Provider<EventBus> busProvider,
      Provider<FileShieldController> fileShieldControllerProvider,
      Provider<KillSwitchChecker> killswitchOperatorProvider,
      Provider<Settings2> settingsProvider,
      Provider<VirusScannerResultProcessor> virusScannerResultProcessorProvider) {
    this.activityLogHelperProvider = activityLogHelperProvider;
    this.antiVirusEngineInitializerProvider = antiVirusEngineInitializerProvider;
    this.busProvider = busProvider;
    this.fileShieldControllerProvider = fileShieldControllerProvider;
    this.killswitchOperatorProvider = killswitchOperatorProvider;
    this.settingsProvider = settingsProvider;
    this.virusScannerResultProcessorProvider = virusScannerResultProcessorProvider;
  }

  @Override
  public void injectMembers(FileShieldService instance) {
    injectFields(instance);
  }

  /**
   * Each call writes a separate field, so their order carries no dependency. Only the helper and
   * bus providers are called now; the five lazy handles put off their provider call until the
   * service first uses them.
   */
  public void injectFields(FileShieldService instance) {
    injectActivityLogHelper(instance, activityLogHelperProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get, and returns that cached
    // value on later calls, so this Lazy field yields one instance for the life of the service.
    injectAntiVirusEngineInitializer(instance, DoubleCheck.lazy(antiVirusEngineInitializerProvider));
    injectBus(instance, busProvider.get());
    injectFileShieldController(instance, DoubleCheck.lazy(fileShieldControllerProvider));
    injectKillswitchOperator(instance, DoubleCheck.lazy(killswitchOperatorProvider));
    // Settings are lazy, unlike the eager bus, so the service reads a setting through
    // mSettings.get().
    injectSettings(instance, DoubleCheck.lazy(settingsProvider));
    injectVirusScannerResultProcessor(instance, DoubleCheck.lazy(virusScannerResultProcessorProvider));
  }

  /**
   * Writes straight into the field, so the service's fields cannot be private; the same holds for
   * every setter below.
   */
  public static void injectActivityLogHelper(FileShieldService instance, ActivityLogHelper mActivityLogHelper) {
    instance.mActivityLogHelper = mActivityLogHelper;
  }

  /**
   * Takes a Lazy rather than the initializer itself, so the engine initializer is not created
   * during injection.
   */
  public static void injectAntiVirusEngineInitializer(FileShieldService instance,
      Lazy<AntiVirusEngineInitializer> mAntiVirusEngineInitializer) {
    instance.mAntiVirusEngineInitializer = mAntiVirusEngineInitializer;
  }

  public static void injectBus(FileShieldService instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectFileShieldController(FileShieldService instance,
      Lazy<FileShieldController> mFileShieldController) {
    instance.mFileShieldController = mFileShieldController;
  }

  public static void injectKillswitchOperator(FileShieldService instance,
      Lazy<KillSwitchChecker> mKillswitchOperator) {
    instance.mKillswitchOperator = mKillswitchOperator;
  }

  public static void injectSettings(FileShieldService instance,
      Lazy<Settings2> mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectVirusScannerResultProcessor(FileShieldService instance,
      Lazy<VirusScannerResultProcessor> mVirusScannerResultProcessor) {
    instance.mVirusScannerResultProcessor = mVirusScannerResultProcessor;
  }
}
