package com.avast.android.mobilesecurity.vpn;

import dagger.internal.Factory;

public final class VpnSettingsImplFactory implements Factory<VpnSettingsImpl> {
  private static final VpnSettingsImplFactory INSTANCE = new VpnSettingsImplFactory();

  @Override
  public VpnSettingsImpl get() {
    return new VpnSettingsImpl();
  }

  public static VpnSettingsImplFactory create() {
    return INSTANCE;
  }
}
