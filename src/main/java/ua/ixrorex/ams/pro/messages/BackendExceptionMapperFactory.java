/*
 * Dagger factory exposed as a single enum constant; each call to get builds a new
 * BackendExceptionMapper, so one instance is not shared between callers.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public enum BackendExceptionMapperFactory implements Factory<BackendExceptionMapper> {
  INSTANCE;

  @Override
  public BackendExceptionMapper get() {
    return new BackendExceptionMapper();
  }

  public static Factory<BackendExceptionMapper> create() {
    return INSTANCE;
  }
}
