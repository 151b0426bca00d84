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

/**
 * Members injector for UsedResources. The setters write its package-private fields directly, so
 * this class has to live in the same package.
 */
public final class UsedResourcesMembersInjector implements MembersInjector<UsedResources> {
  private Provider<PowerConsumptionMeasurer> consumptionSubscriberProvider;

  private Provider<CpuMeasurementAggregator> cpuMeasurementAggregatorProvider;

  private Provider<CurrentStatesProvider> cpuUsageConsumptionTimeEvaluatorProvider;

  private Provider<NetStatSource> netStatManagerProvider;

  private Provider<UsedResourcesStore> settingsProvider;

  private Provider<StorageStatsFetcher> storageStatsHelperProvider;

  @Override
  public void injectMembers(UsedResources instance) {
    injectResources(instance);
  }

  /**
   * Eager dependencies are fetched now. The three DoubleCheck.lazy wrappers create their object on
   * the first get() and return that same object afterwards.
   */
  public void injectResources(UsedResources instance) {
    setConsumptionSubscriber(instance, consumptionSubscriberProvider.get());
    setCpuMeasurementAggregator(instance, DoubleCheck.lazy(cpuMeasurementAggregatorProvider));
    setCpuUsageConsumptionTimeEvaluator(
        instance,
        DoubleCheck.lazy(cpuUsageConsumptionTimeEvaluatorProvider));
    setNetStatManager(instance, netStatManagerProvider.get());
    setSettings(instance, settingsProvider.get());
    setStorageStatsHelper(instance, DoubleCheck.lazy(storageStatsHelperProvider));
  }

  /**
   * Each setter overwrites the field unconditionally, including with null.
   */
  public static void setConsumptionSubscriber(UsedResources instance,
      PowerConsumptionMeasurer consumptionSubscriber) {
    instance.mConsumptionSubscriber = consumptionSubscriber;
  }

  public static void setCpuMeasurementAggregator(UsedResources instance,
      Lazy<CpuMeasurementAggregator> cpuMeasurementAggregator) {
    instance.mCpuMeasurementAggregator = cpuMeasurementAggregator;
  }

  public static void setCpuUsageConsumptionTimeEvaluator(UsedResources instance,
      Lazy<CurrentStatesProvider> cpuUsageConsumptionTimeEvaluator) {
    instance.mCpuUsageConsumptionTimeEvaluator = cpuUsageConsumptionTimeEvaluator;
  }

  public static void setNetStatManager(UsedResources instance, NetStatSource netStatManager) {
    instance.mNetStatManager = netStatManager;
  }

  public static void setSettings(UsedResources instance, UsedResourcesStore settings) {
    instance.mSettings = settings;
  }

  public static void setStorageStatsHelper(UsedResources instance,
      Lazy<StorageStatsFetcher> storageStatsHelper) {
    instance.mStorageStatsHelper = storageStatsHelper;
  }
}
