/*
 * Builds TaskKillerDescriptionProvider objects in which the caller supplies the variant string and
 * the other three arguments come from injected providers. Null checks happen twice. The providers
 * themselves are checked when the factory is built. Each provider's value and the variant are
 * checked on every create() call, with an argument index from 1 to 4 in the exception message.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TaskKillerDescriptionFactory {
  private final Provider<Context> contextProvider;

  private final Provider<BrowserCleaningTracker> stateProvider;

  private final Provider<RunningAppsCache> taskListProvider;

  @Inject
  public TaskKillerDescriptionFactory(@Application Provider<Context> contextProvider,
      Provider<BrowserCleaningTracker> stateProvider,
      Provider<RunningAppsCache> taskListProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.stateProvider = checkNotNull(stateProvider, 2);
    this.taskListProvider = checkNotNull(taskListProvider, 3);
  }

  /**
   * A new provider per call; a null variant fails with index 4 before anything is constructed.
   */
  public TaskKillerDescriptionProvider create(String variant) {
    return new TaskKillerDescriptionProvider(checkNotNull(contextProvider.get(), 1), checkNotNull(stateProvider.get(), 2), checkNotNull(taskListProvider.get(), 3), checkNotNull(variant, 4));
  }

  /**
   * Returns its argument unchanged so the check can wrap assignments and call arguments inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
