/*
 * A Dagger Factory that builds a new AppLockImagesProvider on each get(), taking the context,
 * AppLocking and TaskKiller from their providers at that moment. create is a static shortcut to
 * the constructor, and the factory holds only the three providers.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;
import com.avast.android.mobilesecurity.applocking.AppLocking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockImagesProviderFactory implements Factory<AppLockImagesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLocking> lockManagerProvider;

  private final Provider<TaskKiller> taskKillerProvider;

  public AppLockImagesProviderFactory(Provider<Context> contextProvider,
      Provider<AppLocking> lockManagerProvider, Provider<TaskKiller> taskKillerProvider) {
    this.contextProvider = contextProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.taskKillerProvider = taskKillerProvider;
  }

  @Override
  public AppLockImagesProvider get() {
    // Nothing is cached, so every call resolves all three providers again and returns a separate
    // provider object.
    return new AppLockImagesProvider(contextProvider.get(), lockManagerProvider.get(), taskKillerProvider.get());
  }

  public static AppLockImagesProviderFactory create(Provider<Context> contextProvider,
      Provider<AppLocking> lockManagerProvider, Provider<TaskKiller> taskKillerProvider) {
    return new AppLockImagesProviderFactory(contextProvider, lockManagerProvider,
        taskKillerProvider);
  }
}
