package com.avast.android.mobilesecurity.app.main;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MainActivityController's @Inject constructor.
 */
public final class MainActivityControllerFactory implements Factory<MainActivityController> {
  private final Provider<Context> contextProvider;

  public MainActivityControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActivityController get() {
    return new MainActivityController(contextProvider.get());
  }

  public static MainActivityControllerFactory create(Provider<Context> contextProvider) {
    return new MainActivityControllerFactory(contextProvider);
  }
}
