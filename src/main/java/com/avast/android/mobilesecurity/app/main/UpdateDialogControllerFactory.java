/*
 * Builds UpdateDialogController instances: the injected constructor keeps providers for the
 * application context, settings and lazy tracker, and create pulls a fresh value from each
 * provider on every call, alongside the caller's fragment.
 */
package com.avast.android.mobilesecurity.app.main;

import android.content.Context;

import com.avast.android.dagger.Application;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class UpdateDialogControllerFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> updatePrefsProvider;

  private final Provider<Lazy<AnalyticsTracker2>> eventTrackerProvider;

  @Inject
  public UpdateDialogControllerFactory(@Application Provider<Context> contextProvider, Provider<Settings2> updatePrefsProvider, Provider<Lazy<AnalyticsTracker2>> eventTrackerProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.updatePrefsProvider = checkNotNull(updatePrefsProvider, 2);
    this.eventTrackerProvider = checkNotNull(eventTrackerProvider, 3);
  }

  UpdateDialogController create(MainFragment fragment) {
    // Argument indexes follow the controller constructor's parameter order, so a null fragment
    // fails with index 1 and a null settings value with index 3.
    return new UpdateDialogController(checkNotNull(fragment, 1), checkNotNull(contextProvider.get(), 2), checkNotNull(updatePrefsProvider.get(), 3), checkNotNull(eventTrackerProvider.get(), 4));
  }

  /**
   * Throws a NullPointerException naming the 1-based argument index, so a missing dependency fails
   * at creation rather than later inside the controller.
   */
  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
