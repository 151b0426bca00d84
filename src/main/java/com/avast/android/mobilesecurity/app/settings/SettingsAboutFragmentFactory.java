/*
 * A Dagger factory that builds a fresh AlwaysEnabledSettings on every get() call, while the
 * factory itself is one shared instance returned by create().
 */
package com.avast.android.mobilesecurity.app.settings;

import dagger.internal.Factory;

public final class SettingsAboutFragmentFactory implements Factory<AlwaysEnabledSettings> {
  private static final SettingsAboutFragmentFactory INSTANCE = new SettingsAboutFragmentFactory();

  @Override
  public AlwaysEnabledSettings get() {
    return createInstance();
  }

  public AlwaysEnabledSettings createInstance() {
    return new AlwaysEnabledSettings();
  }

  public static SettingsAboutFragmentFactory create() {
    return INSTANCE;
  }
}
