/*
 * Builds ExitWithoutScanDialogHelper objects for a fragment, pulling fresh values from the two
 * providers on each create call and rejecting any null with an indexed NullPointerException.
 */
package com.avast.android.mobilesecurity.app.main;

import android.support.v4.app.Fragment;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Creates {@link ExitWithoutScanDialogHelper}.
 */
public final class ExitWithoutScanDialogHelperFactory {
  private final Provider<Settings2> settings;

  private final Provider<Lazy<AnalyticsTracker2>> tracker;

  @Inject
  public ExitWithoutScanDialogHelperFactory(Provider<Settings2> settings, Provider<Lazy<AnalyticsTracker2>> tracker) {
    this.settings = checkNotNull(settings, 1);
    this.tracker = checkNotNull(tracker, 2);
  }

  public ExitWithoutScanDialogHelper create(Fragment fragment) {
    // Indexes count create's values: 1 is the fragment, 2 the settings and 3 the tracker Lazy,
    // which is passed as the wrapper rather than as a tracker. The constructor uses 1 and 2 for
    // its two providers.
    return new ExitWithoutScanDialogHelper(checkNotNull(fragment, 1), checkNotNull(settings.get(), 2), checkNotNull(tracker.get(), 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
