package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TaskKillerHomepageCardV2 on every get(). Nothing here caches
 * the instance.
 */
public final class TaskKillerHomepageCardV2Factory implements Factory<TaskKillerHomepageCardV2> {
  private final Provider<Context> contextProvider;

  private final Provider<RunningAppsCache> runningAppsCacheProvider;

  private final Provider<TaskKiller> taskKillerProvider;

  @Override
  public TaskKillerHomepageCardV2 get() {
    return createInstance();
  }

  public TaskKillerHomepageCardV2Factory(Provider<Context> contextProvider,
      Provider<RunningAppsCache> runningAppsCacheProvider, Provider<TaskKiller> taskKillerProvider) {
        
    this.contextProvider = contextProvider;
    
    this.runningAppsCacheProvider = runningAppsCacheProvider;
    
    this.taskKillerProvider = taskKillerProvider;
  }

  /**
   * Each call pulls a fresh value from all three providers. Java evaluates the arguments left to
   * right, so they follow constructor order.
   */
  public TaskKillerHomepageCardV2 createInstance() {
    return new TaskKillerHomepageCardV2(contextProvider.get(), runningAppsCacheProvider.get(), taskKillerProvider.get());
  }

  public static TaskKillerHomepageCardV2Factory create(Provider<Context> contextProvider,
      Provider<RunningAppsCache> runningAppsCacheProvider, Provider<TaskKiller> taskKillerProvider) {
    return new TaskKillerHomepageCardV2Factory(contextProvider, runningAppsCacheProvider, taskKillerProvider);
  }
}
