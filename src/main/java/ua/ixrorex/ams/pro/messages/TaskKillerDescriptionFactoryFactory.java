package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TaskKillerDescriptionFactory itself. It passes the providers through
 * unresolved, so context, tracker and app cache are fetched only when create(variant) runs.
 */
public final class TaskKillerDescriptionFactoryFactory implements Factory<TaskKillerDescriptionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;

  private final Provider<RunningAppsCache> runningAppsCacheProvider;

  public TaskKillerDescriptionFactoryFactory(Provider<Context> contextProvider,
      Provider<BrowserCleaningTracker> browserCleaningTrackerProvider,
      Provider<RunningAppsCache> runningAppsCacheProvider) {
    this.contextProvider = contextProvider;
    this.browserCleaningTrackerProvider = browserCleaningTrackerProvider;
    this.runningAppsCacheProvider = runningAppsCacheProvider;
  }

  @Override
  public TaskKillerDescriptionFactory get() {
    return createInstance();
  }

  public static TaskKillerDescriptionFactoryFactory create(Provider<Context> contextProvider,
      Provider<BrowserCleaningTracker> browserCleaningTrackerProvider,
      Provider<RunningAppsCache> runningAppsCacheProvider) {
    return new TaskKillerDescriptionFactoryFactory(contextProvider, browserCleaningTrackerProvider, runningAppsCacheProvider);
  }

  public TaskKillerDescriptionFactory createInstance() {
    // Null providers are rejected by the constructor checks, with index 1, 2 or 3.
    return new TaskKillerDescriptionFactory(contextProvider, browserCleaningTrackerProvider, runningAppsCacheProvider);
  }
}
