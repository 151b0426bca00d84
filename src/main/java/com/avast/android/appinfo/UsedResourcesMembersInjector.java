/*
 * Members injector that fills UsedResources' injectable fields from six providers. injectMembers
 * hands off to injectResources. That method resolves the power measurer, network source and
 * settings store at once, and wraps the CPU aggregator, current states provider and storage
 * fetcher in DoubleCheck.lazy. The static setters write the package-private fields directly, which
 * works because both classes share a package.
 */
package com.avast.android.appinfo;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurer;
import ua.ixrorex.ams.pro.messages.StorageStatsFetcher;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;
import com.avast.android.appinfo.usedresources.netstat.NetStatSource;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesProvider;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementAggregator;

public final class UsedResourcesMembersInjector implements MembersInjector<UsedResources> {
  /**
   * Providers are stored as given, and nothing is resolved until injectResources runs.
   */
  private Provider<PowerConsumptionMeasurer> powerConsumptionMeasurerProvider;

  private Provider<CpuMeasurementAggregator> cpuMeasurementAggregatorProvider;

  private Provider<CurrentStatesProvider> currentStatesProviderProvider;

  private Provider<NetStatSource> netStatSourceProvider;

  private Provider<UsedResourcesStore> settingsProvider;

  private Provider<StorageStatsFetcher> storageStatsFetcherProvider;

  public UsedResourcesMembersInjector(
      Provider<PowerConsumptionMeasurer> powerConsumptionMeasurerProvider,
      Provider<CpuMeasurementAggregator> cpuMeasurementAggregatorProvider,
      Provider<CurrentStatesProvider> currentStatesProviderProvider,
      Provider<NetStatSource> netStatSourceProvider,
      Provider<UsedResourcesStore> settingsProvider,
      Provider<StorageStatsFetcher> storageStatsFetcherProvider) {
    this.powerConsumptionMeasurerProvider = powerConsumptionMeasurerProvider;
    this.cpuMeasurementAggregatorProvider = cpuMeasurementAggregatorProvider;
    this.currentStatesProviderProvider = currentStatesProviderProvider;
    this.netStatSourceProvider = netStatSourceProvider;
    this.settingsProvider = settingsProvider;
    this.storageStatsFetcherProvider = storageStatsFetcherProvider;
  }

  @Override
  public void injectMembers(UsedResources instance) {
    injectResources(instance);
  }

  public void injectResources(UsedResources instance) {
    setPowerConsumptionMeasurer(instance, powerConsumptionMeasurerProvider.get());
    // DoubleCheck.lazy creates the instance on the first get() and returns that same instance
    // afterwards, with thread-safe initialization.
    setCpuMeasurementAggregator(instance, DoubleCheck.lazy(cpuMeasurementAggregatorProvider));
    setCurrentStatesProvider(
        instance,
        DoubleCheck.lazy(currentStatesProviderProvider));
    // These three are resolved at once, so each injection calls their providers immediately.
    setNetStatSource(instance, netStatSourceProvider.get());
    setSettings(instance, settingsProvider.get());
    setStorageStatsFetcher(instance, DoubleCheck.lazy(storageStatsFetcherProvider));
  }

  /**
   * Static, so it can be called without an injector instance; it assigns the field directly.
   */
  public static void setPowerConsumptionMeasurer(UsedResources instance,
      PowerConsumptionMeasurer powerConsumptionMeasurer) {
    instance.mPowerConsumptionMeasurer = powerConsumptionMeasurer;
  }

  public static void setCpuMeasurementAggregator(UsedResources instance,
      Lazy<CpuMeasurementAggregator> cpuMeasurementAggregator) {
    instance.mCpuMeasurementAggregator = cpuMeasurementAggregator;
  }

  public static void setCurrentStatesProvider(UsedResources instance,
      Lazy<CurrentStatesProvider> currentStatesProvider) {
    instance.mCurrentStatesProvider = currentStatesProvider;
  }

  public static void setNetStatSource(UsedResources instance, NetStatSource netStatSource) {
    instance.mNetStatSource = netStatSource;
  }

  public static void setSettings(UsedResources instance, UsedResourcesStore settings) {
    instance.mSettings = settings;
  }

  public static void setStorageStatsFetcher(UsedResources instance,
      Lazy<StorageStatsFetcher> storageStatsFetcher) {
    instance.mStorageStatsFetcher = storageStatsFetcher;
  }
}
