package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TaskKillerDescriptionFactory itself. It passes the providers through
 * unresolved, so context, tracker and app cache are fetched only when create(variant) runs.
 */
public final class TaskKillerFactoryFactory implements Factory<TaskKillerDescriptionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BrowserCleaningTracker> stateProvider;

  private final Provider<RunningAppsCache> taskListProvider;

  public TaskKillerFactoryFactory(Provider<Context> contextProvider,
      Provider<BrowserCleaningTracker> stateProvider,
      Provider<RunningAppsCache> taskListProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.taskListProvider = taskListProvider;
  }

  @Override
  public TaskKillerDescriptionFactory get() {
    return createInstance();
  }

  public static TaskKillerFactoryFactory create(Provider<Context> contextProvider,
      Provider<BrowserCleaningTracker> stateProvider,
      Provider<RunningAppsCache> taskListProvider) {
    return new TaskKillerFactoryFactory(contextProvider, stateProvider, taskListProvider);
  }

  public TaskKillerDescriptionFactory createInstance() {
    // Null providers are rejected by the constructor checks, with index 1, 2 or 3.
    return new TaskKillerDescriptionFactory(contextProvider, stateProvider, taskListProvider);
  }
}
