/*
 * Dagger factory for LockRecoveryAccountHelper that holds one provider per constructor argument.
 * Each get call creates a new helper, pulling a value from all three providers at that moment;
 * whether those values are shared depends on how the providers themselves are scoped.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.lock.LockStatus;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for {@link LockRecoveryAccountHelper}
 */
public final class LockRecoveryAccountHelperFactory implements Factory<LockRecoveryAccountHelper> {
  private final Provider<LockStatus> lockStatusProvider;

  private final Provider<Settings2> recoveryStoreProvider;

  private final Provider<PinResetAccountNotificationFactory> pinNotificationProvider;

  public LockRecoveryAccountHelperFactory(
      final Provider<LockStatus> lockStatusProvider,
      final Provider<Settings2> recoveryStoreProvider,
      final Provider<PinResetAccountNotificationFactory> pinNotificationProvider
  ) {
    this.lockStatusProvider = lockStatusProvider;
    this.recoveryStoreProvider = recoveryStoreProvider;
    this.pinNotificationProvider = pinNotificationProvider;
  }


  @Override
  public LockRecoveryAccountHelper get() {
    return newInstance();
  }

  /**
   * Arguments follow the constructor's order: lock status, the settings used as recovery store,
   * then the notification factory. None is wrapped lazily, so all three are obtained when the
   * helper is built.
   */
  public LockRecoveryAccountHelper newInstance() {
    return new LockRecoveryAccountHelper(
        lockStatusProvider.get(),
        recoveryStoreProvider.get(),
        pinNotificationProvider.get()
    );
  }


  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static LockRecoveryAccountHelperFactory create(
      final Provider<LockStatus> lockStatusProvider,
      final Provider<Settings2> recoveryStoreProvider,
      final Provider<PinResetAccountNotificationFactory> pinNotificationProvider
  ) {
    return new LockRecoveryAccountHelperFactory(
        lockStatusProvider, recoveryStoreProvider, pinNotificationProvider);
  }
}
