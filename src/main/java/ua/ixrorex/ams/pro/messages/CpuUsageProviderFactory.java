package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

/**
 * A factory for ProcStatReader. Each get() returns a new reader.
 */
public final class CpuUsageProviderFactory implements Factory<ProcStatReader> {

  /**
   * The factory holds no state, so one shared instance is enough.
   */
  private static final CpuUsageProviderFactory INSTANCE = new CpuUsageProviderFactory();

  @Override

  public ProcStatReader get() {

      return createCpuUsageProvider();

      }

  public ProcStatReader createCpuUsageProvider(){

    return

        new ProcStatReader();

  }

  public static CpuUsageProviderFactory create() {

    return INSTANCE;

  }

}
