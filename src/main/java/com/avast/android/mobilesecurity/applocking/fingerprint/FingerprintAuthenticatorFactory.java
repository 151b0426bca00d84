/*
 * Builds FingerprintAuthenticator instances. On each create call it pulls the context, the
 * FingerprintManager, the event bus and the hardware checker from injected providers, and it takes
 * the listener from the caller. Every provider and every supplied value is checked, and a null one
 * throws NullPointerException naming its argument index. Each call returns a new authenticator,
 * and nothing is cached here.
 */
package com.avast.android.mobilesecurity.applocking.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.avast.android.dagger.Application;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class FingerprintAuthenticatorFactory {
  private final Provider<Context> contextProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FingerprintHardwareChecker> hardwareCheckerProvider;

  @Inject
  public FingerprintAuthenticatorFactory(@Application Provider<Context> contextProvider, Provider<FingerprintManager> fingerprintManagerProvider, Provider<EventBus> eventBusProvider, Provider<FingerprintHardwareChecker> hardwareCheckerProvider) {
    this.contextProvider = requireNonNull(contextProvider, 1);
    this.fingerprintManagerProvider = requireNonNull(fingerprintManagerProvider, 2);
    this.eventBusProvider = requireNonNull(eventBusProvider, 3);
    this.hardwareCheckerProvider = requireNonNull(hardwareCheckerProvider, 4);
  }

  public FingerprintAuthenticator create(FingerprintAuthenticator.AuthenticationListener listener) {
    // The providers are queried on every call, so their bindings decide whether instances are
    // shared; the indexes 1 to 5 follow the constructor's parameter order, and the listener is 5.
    return new FingerprintAuthenticator(requireNonNull(contextProvider.get(), 1), requireNonNull(fingerprintManagerProvider.get(), 2), requireNonNull(eventBusProvider.get(), 3), requireNonNull(hardwareCheckerProvider.get(), 4), requireNonNull(listener, 5));
  }

  /**
   * Returns its argument unchanged so the check can sit inline in assignments and constructor
   * arguments.
   */
  private static <T> T requireNonNull(T t, int index) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return t;
  }
}
