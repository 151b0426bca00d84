package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.appinfo.usedresources.scanner.rating.SystemPackageProcesses;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for ProcessCpuScanner. Each get() draws new values from all three providers.
 */
public final class CpuUsageRaterFactory implements Factory<ProcessCpuScanner> {

  private final Provider<Context> context;

  private final Provider<ProcStatReader> cpuUsageProviderProvider;

  private final Provider<SystemPackageProcesses> ratingProvider;

  /**
   * No caching here, so every call builds a new scanner.
   */
  @Override

  public ProcessCpuScanner get() {

      return createRater();

      }

  public CpuUsageRaterFactory(Provider<Context> context,

      Provider<ProcStatReader> cpuUsageProviderProvider,

      Provider<SystemPackageProcesses> ratingProvider) {

    this.context = context;

    this.cpuUsageProviderProvider = cpuUsageProviderProvider;

    this.ratingProvider = ratingProvider;

  }

  public ProcessCpuScanner createRater(){

    return

        new ProcessCpuScanner(

            context.get(),

            cpuUsageProviderProvider.get(),

            ratingProvider.get()

            );

  }

  public static CpuUsageRaterFactory create(Provider<Context> context,

      Provider<ProcStatReader> cpuUsageProviderProvider,

      Provider<SystemPackageProcesses> ratingProvider) {

    return new CpuUsageRaterFactory(context, cpuUsageProviderProvider, ratingProvider);

  }

}
