package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.appinfo.usedresources.scanner.rating.SystemPackageProcesses;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for ProcessCpuScanner. Each get() draws new values from all three providers.
 */
public final class ProcessCpuScannerFactory implements Factory<ProcessCpuScanner> {

  private final Provider<Context> contextProvider;

  private final Provider<ProcStatReader> procStatReaderProvider;

  private final Provider<SystemPackageProcesses> systemPackageProcessesProvider;

  /**
   * No caching here, so every call builds a new scanner.
   */
  @Override

  public ProcessCpuScanner get() {

      return createScanner();

      }

  public ProcessCpuScannerFactory(Provider<Context> contextProvider,

      Provider<ProcStatReader> procStatReaderProvider,

      Provider<SystemPackageProcesses> systemPackageProcessesProvider) {

    this.contextProvider = contextProvider;

    this.procStatReaderProvider = procStatReaderProvider;

    this.systemPackageProcessesProvider = systemPackageProcessesProvider;

  }

  public ProcessCpuScanner createScanner(){

    return

        new ProcessCpuScanner(

            contextProvider.get(),

            procStatReaderProvider.get(),

            systemPackageProcessesProvider.get()

            );

  }

  public static ProcessCpuScannerFactory create(Provider<Context> contextProvider,

      Provider<ProcStatReader> procStatReaderProvider,

      Provider<SystemPackageProcesses> systemPackageProcessesProvider) {

    return new ProcessCpuScannerFactory(contextProvider, procStatReaderProvider, systemPackageProcessesProvider);

  }

}
