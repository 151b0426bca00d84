/*
 * Factory with a single shared instance; each get or createReader call returns a new
 * ProcStatReader.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class ProcStatReaderFactory implements Factory<ProcStatReader> {

  private static final ProcStatReaderFactory INSTANCE = new ProcStatReaderFactory();

  @Override

  public ProcStatReader get() {

      return createReader();

      }

  public ProcStatReader createReader(){

    return

        new ProcStatReader();

  }

  public static ProcStatReaderFactory create() {

    // Always the same static instance, since the factory holds no state.
    return INSTANCE;

  }

}
