/*
 * Dagger factory for TaskKillerHomepageCard. createInstance pulls a context, the running-apps
 * cache and the TaskKiller from their providers and calls the injected constructor. get()
 * delegates to it, so each call yields a new card provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskKillerHomepageCardFactory implements Factory<TaskKillerHomepageCard> {
  private final Provider<Context> contextProvider;

  private final Provider<RunningAppsCache> taskListProvider;

  private final Provider<TaskKiller> taskKillerProvider;

  public TaskKillerHomepageCardFactory(Provider<Context> contextProvider,
      Provider<RunningAppsCache> taskListProvider, Provider<TaskKiller> taskKillerProvider) {
    this.contextProvider = contextProvider;
    this.taskListProvider = taskListProvider;
    this.taskKillerProvider = taskKillerProvider;
  }

  @Override
  public TaskKillerHomepageCard get() {
    return createInstance();
  }

  public static TaskKillerHomepageCardFactory create(Provider<Context> contextProvider,
      Provider<RunningAppsCache> taskListProvider, Provider<TaskKiller> taskKillerProvider) {
    // Static shortcut equal to the constructor; arguments keep its order.
    return new TaskKillerHomepageCardFactory(contextProvider, taskListProvider, taskKillerProvider);
  }

  public TaskKillerHomepageCard createInstance() {
    // Values are fetched in parameter order on every call.
    return new TaskKillerHomepageCard(contextProvider.get(), taskListProvider.get(), taskKillerProvider.get());
  }
}
