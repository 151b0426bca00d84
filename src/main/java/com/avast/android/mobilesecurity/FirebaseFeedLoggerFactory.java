/*
 * Dagger factory that supplies the FirebaseFeedLogger. get delegates to provideService, which
 * takes the value from AppModule.provideInitializerComponent and rejects a null with checkNotNull.
 */
package com.avast.android.mobilesecurity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.FirebaseFeedLogger;

public final class FirebaseFeedLoggerFactory implements Factory<FirebaseFeedLogger> {
  private final AppModule module;

  public FirebaseFeedLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFeedLogger get() {
    // Each get calls the module again, so whether one logger is shared depends on the module or
    // the component, not this factory.
    return provideService();
  }

  public FirebaseFeedLogger provideService() {
    return Preconditions.checkNotNull(module.provideInitializerComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets a component obtain the factory without calling the constructor directly.
   */
  public static FirebaseFeedLoggerFactory create(AppModule module) {
    return new FirebaseFeedLoggerFactory(module);
  }
}
