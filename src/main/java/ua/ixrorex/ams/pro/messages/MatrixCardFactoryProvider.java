/*
 * Supplies MatrixCardFactory as a Factory; get and create return a new factory on each call, while
 * getInstance always returns the same provider.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class MatrixCardFactoryProvider implements Factory<MatrixCardFactory> {
  @Override
  public MatrixCardFactory get() {
    return create();
  }

  public MatrixCardFactory create() {
    return new MatrixCardFactory();
  }

  private static final MatrixCardFactoryProvider INSTANCE = new MatrixCardFactoryProvider();

  public static MatrixCardFactoryProvider getInstance() {
    return INSTANCE;
  }
}
