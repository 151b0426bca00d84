package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TaskKillerHomepageCardV2 on every get(). Nothing here caches
 * the instance.
 */
public final class TaskKillerFactory implements Factory<TaskKillerHomepageCardV2> {
  private final Provider<Context> contextProvider;

  private final Provider<RunningAppsCache> secondProvider;

  private final Provider<TaskKiller> thirdProvider;

  @Override
  public TaskKillerHomepageCardV2 get() {
    return createInstance();
  }

  public TaskKillerFactory(Provider<Context> contextProvider,
      Provider<RunningAppsCache> secondProvider, Provider<TaskKiller> thirdProvider) {
        
    this.contextProvider = contextProvider;
    
    this.secondProvider = secondProvider;
    
    this.thirdProvider = thirdProvider;
  }

  /**
   * Each call pulls a fresh value from all three providers. Java evaluates the arguments left to
   * right, so they follow constructor order.
   */
  public TaskKillerHomepageCardV2 createInstance() {
    return new TaskKillerHomepageCardV2(contextProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static TaskKillerFactory create(Provider<Context> contextProvider,
      Provider<RunningAppsCache> secondProvider, Provider<TaskKiller> thirdProvider) {
    return new TaskKillerFactory(contextProvider, secondProvider, thirdProvider);
  }
}
