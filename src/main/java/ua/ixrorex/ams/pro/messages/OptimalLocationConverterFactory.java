/*
 * Dagger factory exposed as a single enum constant; each call to get builds a new
 * OptimalLocationConverter, whatever the class's Singleton annotation says.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public enum OptimalLocationConverterFactory implements Factory<OptimalLocationConverter> {
  INSTANCE;

  @Override
  public OptimalLocationConverter get() {
    return new OptimalLocationConverter();
  }

  public static Factory<OptimalLocationConverter> create() {
    return INSTANCE;
  }
}
