/*
 * Implements AppInfoComponent by creating a provider for every object in the graph and using those
 * providers for getters and injection. The Builder requires an AppInfoModule and creates an
 * AppUsageModule when none is set; the constructor then runs initialize once. Providers wrapped in
 * DoubleCheck.provider build their object on the first get and return that same object afterwards.
 * The unwrapped ones (context, processor, event logger, Ffl2Manager) call through to their factory
 * on every get.
 */
package com.avast.android.appinfo.internal.dagger;

import com.avast.android.appinfo.appusage.AppUsageDaoFactory;
import com.avast.android.appinfo.appusage.AppUsageDatabaseFactory;
import com.avast.android.appinfo.appusage.UsageStatsSourceFactory;
import com.avast.android.appinfo.appusage.AppUsageTrackerFactory;
import com.avast.android.appinfo.appusage.AppUsageModule;
import com.avast.android.appinfo.appusage.AppUsageProcessorFactory;
import com.avast.android.appinfo.appusage.AppUsageRepositoryFactory;
import com.avast.android.appinfo.appusage.AppUsageService;
import com.avast.android.appinfo.appusage.AppUsageService_MembersInjector;
import com.avast.android.appinfo.appusage.AppUsageStatsProcessorFactory;
import com.avast.android.appinfo.appusage.AppUsageTracker;
import com.avast.android.appinfo.appusage.db.AppUsageDatabase;
import com.avast.android.appinfo.appusage.db.AppUsageRepository;
import com.avast.android.appinfo.internal.AppInfoCore;
import com.avast.android.appinfo.internal.AppInfoCoreFactory;
import com.avast.android.appinfo.receiver.InvokeScanJobReceiver;
import com.avast.android.appinfo.receiver.InvokeScanJobReceiver_MembersInjector;
import com.avast.android.appinfo.receiver.MasterUninstallListener;
import com.avast.android.appinfo.receiver.MasterUninstallListener_MembersInjector;
import com.avast.android.appinfo.receiver.PackageListener;
import com.avast.android.appinfo.receiver.PackageListener_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppInfoScheduler;
import ua.ixrorex.ams.pro.messages.AppInfoSettings;
import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettingsFactory;
import ua.ixrorex.ams.pro.messages.GlobalLock;
import ua.ixrorex.ams.pro.messages.GlobalLockFactory;
import ua.ixrorex.ams.pro.messages.MasterAppSettings;
import ua.ixrorex.ams.pro.messages.MasterAppSettingsFactory;
import ua.ixrorex.ams.pro.messages.AppInfoSchedulerFactory;
import ua.ixrorex.ams.pro.messages.AppInfoSettingsStore;
import ua.ixrorex.ams.pro.messages.SharedPrefsAppInfoSettings;
import ua.ixrorex.ams.pro.messages.SharedPrefsAppInfoSettingsFactory;
import ua.ixrorex.ams.pro.messages.UsageDao;
import ua.ixrorex.ams.pro.messages.UsageRecorder;

public final class DaggerAppInfoComponent implements AppInfoComponent {
   /**
    * All provider fields are assigned only in initialize and are not reassigned afterwards.
    */
   private ProvideContextFactory contextProvider;
   private Provider<AppUsageDatabase> appUsageDatabaseProvider;
   private Provider<AppUsageRepository> appUsageRepositoryProvider;
   private AppUsageProcessorFactory appUsageProcessorProvider;
   private ProvideBurgerInterfaceFactory burgerInterfaceProvider;
   private ProvideFfl2ManagerFactory ffl2ManagerProvider;
   private Provider<AppInfoSettingsStore> settingsStoreProvider;
   private Provider<MasterAppSettings> masterAppSettingsProvider;
   private Provider<AppInfoSettings> globalMasterProvider;
   private Provider<SharedPrefsAppInfoSettings> sharedPrefsAppInfoSettingsProvider;
   private Provider<AppInfoSettings> localMasterProvider;
   private Provider<CompositeAppInfoSettings> settingsProvider;
   private Provider<AppInfoScheduler> scanSchedulerProvider;
   private Provider<AppUsageTracker> appUsageManagerProvider;
   private Provider<AppUsageStatsDao> appUsageStatsDaoProvider;
   private Provider<UsageRecorder> usageRecorderProvider;
   private Provider<GlobalLock> lockProvider;
   private Provider<AppInfoCore> appInfoCoreProvider;
   private Provider<Executor> executorProvider;
   private Provider<UsageDao> appUsageSourceProvider;
   /**
    * Kept so injectPackageListener can get the event logger straight from the module.
    */
   private AppInfoModule appInfoModule;

   private DaggerAppInfoComponent(DaggerAppInfoComponent.Builder builder) {
      this.initialize(builder);
   }

   public static DaggerAppInfoComponent.Builder builder() {
      return new DaggerAppInfoComponent.Builder();
   }

   /**
    * Order matters: each provider captures the providers it is given when it is created, so a line
    * moved above its dependencies would receive null fields. For example, settingsProvider needs
    * globalMasterProvider and localMasterProvider, which in turn need the settings store and the
    * shared-prefs provider.
    */
   private void initialize(final DaggerAppInfoComponent.Builder builder) {
      this.contextProvider = ProvideContextFactory.create(builder.appInfoModule);
      this.appUsageDatabaseProvider = DoubleCheck.provider(AppUsageDatabaseFactory.create(builder.appUsageModule, this.contextProvider));
      this.appUsageRepositoryProvider = DoubleCheck.provider(AppUsageRepositoryFactory.create(builder.appUsageModule, this.appUsageDatabaseProvider));
      this.appUsageProcessorProvider = AppUsageProcessorFactory.create(builder.appUsageModule, this.contextProvider, this.appUsageRepositoryProvider);
      this.burgerInterfaceProvider = ProvideBurgerInterfaceFactory.create(builder.appInfoModule);
      this.ffl2ManagerProvider = ProvideFfl2ManagerFactory.create(builder.appInfoModule);
      // One store shared by masterAppSettingsProvider and lockProvider.
      this.settingsStoreProvider = DoubleCheck.provider(ProvideSettingsFactory.create(builder.appInfoModule, this.ffl2ManagerProvider));
      this.masterAppSettingsProvider = DoubleCheck.provider(MasterAppSettingsFactory.create(this.contextProvider, this.settingsStoreProvider));
      this.globalMasterProvider = DoubleCheck.provider(ProvideGlobalMasterFactory.create(builder.appInfoModule, this.masterAppSettingsProvider));
      this.sharedPrefsAppInfoSettingsProvider = DoubleCheck.provider(SharedPrefsAppInfoSettingsFactory.create(this.contextProvider));
      this.localMasterProvider = DoubleCheck.provider(ProvideLocalMasterFactory.create(builder.appInfoModule, this.sharedPrefsAppInfoSettingsProvider));
      // Built from the global and local settings; this one instance feeds the scheduler, usage
      // tracker, core and receivers.
      this.settingsProvider = DoubleCheck.provider(CompositeAppInfoSettingsFactory.create(this.globalMasterProvider, this.localMasterProvider));
      this.scanSchedulerProvider = DoubleCheck.provider(AppInfoSchedulerFactory.create(this.settingsProvider, this.contextProvider));
      // Takes the scan scheduler and the settings, so both must be created above it.
      this.appUsageManagerProvider = DoubleCheck.provider(AppUsageTrackerFactory.create(this.contextProvider, this.appUsageProcessorProvider, this.burgerInterfaceProvider, this.appUsageRepositoryProvider, this.scanSchedulerProvider, this.settingsProvider));
      this.appUsageStatsDaoProvider = DoubleCheck.provider(AppUsageDaoFactory.create(builder.appUsageModule, this.appUsageDatabaseProvider));
      this.usageRecorderProvider = DoubleCheck.provider(AppUsageStatsProcessorFactory.create(builder.appUsageModule, this.appUsageStatsDaoProvider));
      this.lockProvider = DoubleCheck.provider(GlobalLockFactory.create(this.contextProvider, this.settingsStoreProvider));
      // Wrapping AppInfoCoreFactory in DoubleCheck is what makes AppInfoCore a single instance per
      // component.
      this.appInfoCoreProvider = DoubleCheck.provider(AppInfoCoreFactory.create(this.settingsProvider, this.contextProvider, this.lockProvider, this.scanSchedulerProvider, this.appUsageManagerProvider));
      this.appInfoModule = builder.appInfoModule;
      this.executorProvider = DoubleCheck.provider(ProvideExecutorFactory.create(builder.appInfoModule));
      this.appUsageSourceProvider = DoubleCheck.provider(UsageStatsSourceFactory.create(builder.appUsageModule, this.contextProvider, this.appUsageStatsDaoProvider));
   }

   @Override
   public void inject(AppUsageService service) {
      this.injectAppUsageService(service);
   }

   @Override
   public void inject(MasterUninstallListener receiver) {
      this.injectMasterUninstallListener(receiver);
   }

   @Override
   public void inject(PackageListener receiver) {
      this.injectPackageListener(receiver);
   }

   @Override
   public void inject(InvokeScanJobReceiver receiver) {
      this.injectInvokeScanJobReceiver(receiver);
   }

   @Override
   public AppInfoCore getAppInfoCore() {
      return this.appInfoCoreProvider.get();
   }

   @Override
   public AppUsageTracker getAppUsageManager() {
      return this.appUsageManagerProvider.get();
   }

   @Override
   public UsageDao getAppUsageSource() {
      return this.appUsageSourceProvider.get();
   }

   @Override
   public CompositeAppInfoSettings getSettings() {
      return this.settingsProvider.get();
   }

   @Override
   public Executor getExecutor() {
      return this.executorProvider.get();
   }

   private AppUsageService injectAppUsageService(AppUsageService instance) {
      // The service receives DoubleCheck.lazy wrappers, so each dependency is resolved on first
      // use and then cached by its wrapper. The unscoped processor therefore yields one instance
      // per wrapper.
      AppUsageService_MembersInjector.setAppUsageManager(instance, DoubleCheck.lazy(this.appUsageManagerProvider));
      AppUsageService_MembersInjector.setAppUsageProcessor(instance, DoubleCheck.lazy(this.appUsageProcessorProvider));
      AppUsageService_MembersInjector.setAppUsageStatsProcessor(instance, DoubleCheck.lazy(this.usageRecorderProvider));
      AppUsageService_MembersInjector.setSettings(instance, DoubleCheck.lazy(this.settingsProvider));
      return instance;
   }

   private MasterUninstallListener injectMasterUninstallListener(MasterUninstallListener instance) {
      // Receivers get their values resolved right away, unlike the service's lazy ones.
      MasterUninstallListener_MembersInjector.injectMSettings(instance, this.settingsProvider.get());
      MasterUninstallListener_MembersInjector.injectMAppInfoCore(instance, this.appInfoCoreProvider.get());
      return instance;
   }

   private PackageListener injectPackageListener(PackageListener instance) {
      // Gets the event logger from the module through the factory's static method instead of
      // burgerInterfaceProvider.
      PackageListener_MembersInjector.injectMBurgerInterface(instance, ProvideBurgerInterfaceFactory.provideBurgerInterface(this.appInfoModule));
      PackageListener_MembersInjector.injectMSettings(instance, this.settingsProvider.get());
      return instance;
   }

   private InvokeScanJobReceiver injectInvokeScanJobReceiver(InvokeScanJobReceiver instance) {
      // The same singleton single-thread executor that getExecutor returns.
      InvokeScanJobReceiver_MembersInjector.injectMExecutor(instance, this.executorProvider.get());
      InvokeScanJobReceiver_MembersInjector.injectMScheduler(instance, this.scanSchedulerProvider.get());
      return instance;
   }

   public static final class Builder {
      private AppInfoModule appInfoModule;
      private AppUsageModule appUsageModule;

      private Builder() {
      }

      /**
       * AppInfoModule has no default because it needs a Context, an event logger and an
       * Ffl2Manager; AppUsageModule is created with its no-argument constructor when it is absent.
       */
      public AppInfoComponent build() {
         if (this.appInfoModule == null) {
            throw new IllegalStateException(AppInfoModule.class.getCanonicalName() + " must be set");
         } else {
            if (this.appUsageModule == null) {
               this.appUsageModule = new AppUsageModule();
            }

            return new DaggerAppInfoComponent(this);
         }
      }

      /**
       * A null module throws NullPointerException here, before build is reached.
       */
      public DaggerAppInfoComponent.Builder appInfoModule(AppInfoModule appInfoModule) {
         this.appInfoModule = Preconditions.checkNotNull(appInfoModule);
         return this;
      }
   }
}
