/*
 * Dagger factory for SafeGuardChecker. Each get() resolves the NotificationCenter through
 * notificationComponentProvider and, via MessagingModule, returns the safeguard that center
 * exposes, so the checker belongs to that center and is not built here. If getSafeGuard returns
 * null, Preconditions.checkNotNull throws NullPointerException with the message below.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeguardFactory implements Factory<SafeGuardChecker> {
  private final MessagingModule messagingModule;
  private final Provider<NotificationCenter> notificationComponentProvider;

  public SafeguardFactory(MessagingModule messagingModule,
      Provider<NotificationCenter> notificationComponentProvider) {
    this.messagingModule = messagingModule;
    this.notificationComponentProvider = notificationComponentProvider;
  }

  @Override
  public SafeGuardChecker get() {
    return createSafeguard();
  }

  public SafeGuardChecker createSafeguard() {
    return Preconditions.checkNotNull(
        messagingModule.provideSafeguard(notificationComponentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SafeguardFactory create(MessagingModule messagingModule,
      Provider<NotificationCenter> notificationComponentProvider) {
    return new SafeguardFactory(messagingModule, notificationComponentProvider);
  }
}
