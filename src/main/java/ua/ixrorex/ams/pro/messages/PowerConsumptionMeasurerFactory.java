/*
 * Dependency-injection factory that builds a PowerConsumptionMeasurer from five providers.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.appinfo.usedresources.scanner.db.dao.ConsumptionMeasuringChangeDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.CpuMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get delegates to createMeasurer, which asks every provider for a value on each call and passes
 * those values to a new PowerConsumptionMeasurer. This factory does not cache the instance.
 */
public final class PowerConsumptionMeasurerFactory implements Factory<PowerConsumptionMeasurer> {

  private final Provider<Context> contextProvider;

  private final Provider<UsedResourcesStore> prefsProvider;

  private final Provider<ConsumptionMeasuringChangeDao> changeDaoProvider;

  private final Provider<CpuMeasurementDao> cpuDaoProvider;

  private final Provider<RadioMeasurementDao> radioDaoProvider;

  @Override

  public PowerConsumptionMeasurer get() {

      return createMeasurer();

      }

  public PowerConsumptionMeasurerFactory(Provider<Context> contextProvider,

      Provider<UsedResourcesStore> prefsProvider,

      Provider<ConsumptionMeasuringChangeDao> changeDaoProvider,

      Provider<CpuMeasurementDao> cpuDaoProvider,

      Provider<RadioMeasurementDao> radioDaoProvider) {

    this.contextProvider = contextProvider;

    this.prefsProvider = prefsProvider;

    this.changeDaoProvider = changeDaoProvider;

    this.cpuDaoProvider = cpuDaoProvider;

    this.radioDaoProvider = radioDaoProvider;

  }

  /**
   * The provider values are passed in the constructor's parameter order: context, prefs, change
   * DAO, CPU DAO, radio DAO.
   */
  public PowerConsumptionMeasurer createMeasurer(){

    return

        new PowerConsumptionMeasurer(

            contextProvider.get(),

            prefsProvider.get(),

            changeDaoProvider.get(),

            cpuDaoProvider.get(),

            radioDaoProvider.get()

            );

  }

  public static PowerConsumptionMeasurerFactory create(Provider<Context> contextProvider,

      Provider<UsedResourcesStore> prefsProvider,

      Provider<ConsumptionMeasuringChangeDao> changeDaoProvider,

      Provider<CpuMeasurementDao> cpuDaoProvider,

      Provider<RadioMeasurementDao> radioDaoProvider) {

    // Equivalent to calling the constructor directly with the same five providers.
    return new PowerConsumptionMeasurerFactory(contextProvider, prefsProvider, changeDaoProvider, cpuDaoProvider, radioDaoProvider);

  }

}
