/*
 * Hands out one shared factory instance that creates a fresh BuildDeviceInfo on every get() call,
 * since the info needs no dependencies.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class BuildDeviceInfoFactory implements Factory<BuildDeviceInfo> {
  private static final BuildDeviceInfoFactory INSTANCE = new BuildDeviceInfoFactory();

  @Override
  public BuildDeviceInfo get() {
    return new BuildDeviceInfo();
  }

  public static BuildDeviceInfoFactory getInstance() {
    return INSTANCE;
  }
}
