/*
 * Dagger members injector for ClipboardCleanerReceiver, built from one provider per field.
 * injectMembers reads each provider once and writes the three fields through static setters that
 * assign the receiver's package-visible fields directly. The receiver triggers this itself only
 * after its kill-switch check passes. injectSafeGuardChecker is an alias that forwards to
 * injectSafeGuardFilter.
 */
package com.avast.android.mobilesecurity.clipboardcleaner;

import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class ClipboardCleanerReceiver_MembersInjector implements MembersInjector<ClipboardCleanerReceiver> {
  private Provider<ClipboardCleaner> clipboardCleanerProvider;

  private Provider<SafeGuardChecker> safeGuardFilterProvider;

  private Provider<Settings2> settingsProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ClipboardCleanerReceiver_MembersInjector(Provider<ClipboardCleaner> clipboardCleanerProvider,
      Provider<SafeGuardChecker> safeGuardFilterProvider, Provider<Settings2> settingsProvider) {
    this.clipboardCleanerProvider = clipboardCleanerProvider;
    this.safeGuardFilterProvider = safeGuardFilterProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(ClipboardCleanerReceiver instance) {
    // The three setters write separate fields, so their order does not change the result.
    ClipboardCleanerReceiver_MembersInjector.injectClipboardCleaner(instance, clipboardCleanerProvider.get());
    ClipboardCleanerReceiver_MembersInjector.injectSafeGuardFilter(instance, safeGuardFilterProvider.get());
    ClipboardCleanerReceiver_MembersInjector.injectSettings(instance, settingsProvider.get());
  }

  public static void injectClipboardCleaner(ClipboardCleanerReceiver instance, ClipboardCleaner clipboardCleaner) {
    instance.mClipboardCleaner = clipboardCleaner;
  }

  public static void injectSafeGuardFilter(ClipboardCleanerReceiver instance, SafeGuardChecker safeGuardFilter) {
    instance.mSafeGuardFilter = safeGuardFilter;
  }

  /**
   * Both names write the same mSafeGuardFilter field.
   */
  public static void injectSafeGuardChecker(ClipboardCleanerReceiver instance, SafeGuardChecker safeGuardChecker) {
    injectSafeGuardFilter(instance, safeGuardChecker);
  }

  public static void injectSettings(ClipboardCleanerReceiver instance, Settings2 settings) {
    instance.mSettings = settings;
  }
}
