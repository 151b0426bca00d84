/*
 * Dagger factory for LastJiffMeasurementDao: get delegates to provide, which passes the database
 * from databaseProvider to the module's provideLastJiffMeasurementDao. If the module returns null,
 * provide throws a NullPointerException with the given message instead of handing null to the
 * consumer. create is a static alternative to the constructor.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu;

import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao;

public final class LastJiffMeasurementDaoFactory implements Factory<LastJiffMeasurementDao> {
  private final CpuMeasurementModule module;
  private final Provider<CpuMeasurementDatabase> databaseProvider;

  public LastJiffMeasurementDaoFactory(CpuMeasurementModule module, Provider<CpuMeasurementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastJiffMeasurementDao get() {  
    return provide();
  }

  public LastJiffMeasurementDao provide() {
    // checkNotNull returns the value unchanged when it is not null.
    return Preconditions.checkNotNull(
        module.provideLastJiffMeasurementDao(databaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LastJiffMeasurementDaoFactory create(CpuMeasurementModule module, Provider<CpuMeasurementDatabase> databaseProvider) {  
    return new LastJiffMeasurementDaoFactory(module, databaseProvider);
  }
}
