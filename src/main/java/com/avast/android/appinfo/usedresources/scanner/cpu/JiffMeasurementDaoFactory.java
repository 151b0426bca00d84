/*
 * Dagger factory for JiffMeasurementDao: get delegates to provide, which passes the database from
 * databaseProvider to the module's provideJiffMeasurementDao. If the module returns null, provide
 * throws a NullPointerException with the given message instead of handing null to the consumer.
 * create is a static alternative to the constructor.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu;

import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.JiffMeasurementDao;

public final class JiffMeasurementDaoFactory implements Factory<JiffMeasurementDao> {
  private final CpuMeasurementModule module;
  private final Provider<CpuMeasurementDatabase> databaseProvider;

  public JiffMeasurementDaoFactory(CpuMeasurementModule module, Provider<CpuMeasurementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JiffMeasurementDao get() {  
    return provide();
  }

  public JiffMeasurementDao provide() {
    // checkNotNull returns the value unchanged when it is not null.
    return Preconditions.checkNotNull(
        module.provideJiffMeasurementDao(databaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JiffMeasurementDaoFactory create(CpuMeasurementModule module, Provider<CpuMeasurementDatabase> databaseProvider) {  
    return new JiffMeasurementDaoFactory(module, databaseProvider);
  }
}
