/*
 * Wires the device-parameter graph once, inside the private constructor, from a FeedComponent and
 * a VanillaParamsModule gathered by Builder. Context and PackageManager are pulled live from
 * FeedComponent through two small adapter providers. Every exposed value is kept after its first
 * request, so repeated accessor calls on one component return the same objects. The provider
 * fields are shared between initialize and the accessors and are assigned only during
 * construction.
 */
package com.avast.android.feed.internal.device.di;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.internal.dagger.FeedComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppPackageInfoFactory;
import ua.ixrorex.ams.pro.messages.AppParams;
import ua.ixrorex.ams.pro.messages.AppParamsSource;
import ua.ixrorex.ams.pro.messages.AppParamsSourceFactory;
import ua.ixrorex.ams.pro.messages.BatteryLevelProvider;
import ua.ixrorex.ams.pro.messages.BatteryLevelReaderFactory;
import ua.ixrorex.ams.pro.messages.BuildDeviceInfo;
import ua.ixrorex.ams.pro.messages.BuildDeviceInfoFactory;
import ua.ixrorex.ams.pro.messages.ContextWifiStatusFactory;
import ua.ixrorex.ams.pro.messages.DeviceInfo;
import ua.ixrorex.ams.pro.messages.InstalledPackageNamesFactory;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSourceImpl;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSourceImplFactory;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSource;
import ua.ixrorex.ams.pro.messages.AppPackageParams;
import ua.ixrorex.ams.pro.messages.PackageNamesSource;
import ua.ixrorex.ams.pro.messages.WifiStatus;
import ua.ixrorex.ams.pro.messages.InstalledPackageNames;

/**
 * Device parameter graph built on FeedComponent, which supplies the Context and PackageManager.
 * Every public accessor is backed by a DoubleCheck provider.
 */
public final class DaggerDeviceComponent implements DeviceComponentBuilder {
  /**
   * Not cached: each get() asks the FeedComponent for its Context again.
   */
  private ContextProvider contextProvider;

  private AppPackageInfoFactory appPackageInfoFactory;

  private Provider<AppParamsSource> appParamsSourceProvider;

  private Provider<InstalledPackagesSourceImpl> installedPackagesProvider;

  private BatteryLevelReaderFactory batteryLevelReaderFactory;

  private ContextWifiStatusFactory contextWifiStatusFactory;

  private Provider<BuildDeviceInfo> buildDeviceInfoProvider;

  /**
   * Like contextProvider, fetches the PackageManager from FeedComponent on every get(); only
   * installedPackageNamesProvider uses it.
   */
  private PackageManagerProvider packageManagerProvider;

  private Provider<InstalledPackageNames> installedPackageNamesProvider;

  private Provider<AppPackageParams> appPackageParamsProvider;

  private Provider<AppParams> appParamsProvider;

  private Provider<InstalledPackagesSource> installedPackagesSourceProvider;

  private Provider<BatteryLevelProvider> batteryLevelProviderProvider;

  private Provider<WifiStatus> wifiStatusProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<PackageNamesSource> packageNamesSourceProvider;

  /**
   * Private, so instances come only from Builder.build(), which guarantees that appComponent is
   * non-null and that a module exists.
   */
  private DaggerDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references passed to create(), so a
   * dependency must be assigned before the provider that uses it. Swapping lines would leave a
   * factory holding null, which fails when first used.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.appComponent);
    // Left unscoped. The single AppPackageInfo comes from the DoubleCheck on appPackageParamsProvider,
    // which calls this at most once after a successful get().
    this.appPackageInfoFactory = AppPackageInfoFactory.create(contextProvider);
    this.appPackageParamsProvider = DoubleCheck.provider(AppPackageParamsProviderFactory.create(builder.vanillaParamsModule, appPackageInfoFactory));
    this.appParamsSourceProvider = DoubleCheck.provider(AppParamsSourceFactory.create());
    // Both layers are cached: the first appParams() call gets the source from
    // appParamsSourceProvider, VanillaParamsModule returns it unchanged, and every later call
    // yields that same object.
    this.appParamsProvider = DoubleCheck.provider(AppParamsProviderFactory.create(builder.vanillaParamsModule, appParamsSourceProvider));
    this.installedPackagesProvider = DoubleCheck.provider(InstalledPackagesSourceImplFactory.create(contextProvider));
    this.installedPackagesSourceProvider = DoubleCheck.provider(InstalledPackagesSourceProviderFactory.create(builder.vanillaParamsModule, installedPackagesProvider));
    // Unscoped like appPackageInfoFactory. Caching happens only in batteryLevelProviderProvider.
    this.batteryLevelReaderFactory = BatteryLevelReaderFactory.create(contextProvider);
    this.batteryLevelProviderProvider = DoubleCheck.provider(BatteryLevelProviderFactory.create(builder.vanillaParamsModule, batteryLevelReaderFactory));
    // Unscoped. wifiStatusProvider holds the one cached instance.
    this.contextWifiStatusFactory = ContextWifiStatusFactory.create(contextProvider);
    this.wifiStatusProvider = DoubleCheck.provider(WifiStatusProviderFactory.create(builder.vanillaParamsModule, contextWifiStatusFactory));
    // Needs no context. deviceInfo() returns the cached BuildDeviceInfo itself, since
    // DeviceInfoProviderFactory hands it to a module method that returns its argument.
    this.buildDeviceInfoProvider = DoubleCheck.provider(BuildDeviceInfoFactory.getInstance());
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoProviderFactory.create(builder.vanillaParamsModule, buildDeviceInfoProvider));
    // Must exist before the next line, which captures it; it is uncached, so each use reaches
    // FeedComponent.
    this.packageManagerProvider = new PackageManagerProvider(builder.appComponent);
    // Depends on both PackageManager and Context; the names object is built once and then also
    // serves as the PackageNamesSource.
    this.installedPackageNamesProvider = DoubleCheck.provider(InstalledPackageNamesFactory.create(packageManagerProvider, contextProvider));
    this.packageNamesSourceProvider = DoubleCheck.provider(PackageNamesSourceProviderFactory.create(builder.vanillaParamsModule, installedPackageNamesProvider));
  }

  /**
   * Each accessor only delegates. The first call builds the value, possibly reaching
   * FeedComponent, and any exception from that build reaches the caller.
   */
  @Override
  public AppPackageParams appPackageParams() {
    return appPackageParamsProvider.get();
  }

  @Override
  public AppParams appParams() {
    return appParamsProvider.get();
  }

  @Override
  public InstalledPackagesSource installedPackagesSource() {
    return installedPackagesSourceProvider.get();
  }

  @Override
  public BatteryLevelProvider batteryLevelProvider() {
    return batteryLevelProviderProvider.get();
  }

  @Override
  public WifiStatus wifiStatus() {
    return wifiStatusProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return deviceInfoProvider.get();
  }

  @Override
  public PackageNamesSource packageNamesSource() {
    return packageNamesSourceProvider.get();
  }

  public static final class Builder {
    /**
     * No setter exists, so build() always supplies a new default module.
     */
    private VanillaParamsModule vanillaParamsModule;

    private FeedComponent appComponent;

    private Builder() {
    }

    /**
     * Fills in the default module first, then throws IllegalStateException if appComponent() was
     * never called. The Builder keeps its state, so calling build() twice creates two separate
     * components with separate caches.
     */
    public DeviceComponentBuilder build() {
      if (vanillaParamsModule == null) {
        this.vanillaParamsModule = new VanillaParamsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(FeedComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of deferring the failure to build();
     * a later call replaces the earlier component.
     */
    public Builder appComponent(FeedComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts FeedComponent.getContext() to Provider without caching. A null Context throws
   * NullPointerException at the point of use, which may be deep inside a DoubleCheck's first
   * get().
   */
  private static class ContextProvider implements Provider<Context> {
    private final FeedComponent feedComponent;

    ContextProvider(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
              feedComponent.getContext(),
              "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  private static class PackageManagerProvider implements Provider<PackageManager> {
    private final FeedComponent feedComponent;

    PackageManagerProvider(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public PackageManager get() {
      return Preconditions.checkNotNull(
              feedComponent.getPackageManager(),
              "Cannot return null from a non-@Nullable component method"
      );
    }
  }
}
