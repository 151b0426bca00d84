/*
 * Produces an AvastAccountController from the ApiModule, using a holder, an ability checker and
 * the account configuration. The holder and checker are resolved at once, but the AccountConfig is
 * handed over only as a Lazy, so the configuration is built only when the module method or the
 * controller asks that Lazy for it.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AbilityChecker;
import ua.ixrorex.ams.pro.messages.AvastAccountController;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

import com.avast.android.account.AccountConfig;

public final class AccountSyncFactory implements Factory<AvastAccountController> {
    private final ApiModule module;
    private final Provider<ThreadSafeHolder> holderProvider;
    private final Provider<AbilityChecker> abilityCheckerProvider;
    private final Provider<AccountConfig> accountConfigProvider;

    @Override
    public AvastAccountController get() {
        // The holder and ability checker are requested now, in that order. DoubleCheck.lazy only
        // wraps accountConfigProvider; the first Lazy.get() calls it once and later calls on that
        // Lazy return the same value. A null controller throws NullPointerException.
        return Preconditions.checkNotNull(module.provideAvastAccountController(holderProvider.get(), abilityCheckerProvider.get(), DoubleCheck.lazy(accountConfigProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AccountSyncFactory(ApiModule module, Provider<ThreadSafeHolder> holderProvider, Provider<AbilityChecker> abilityCheckerProvider, Provider<AccountConfig> accountConfigProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
        this.abilityCheckerProvider = abilityCheckerProvider;
        this.accountConfigProvider = accountConfigProvider;
    }

    public static AccountSyncFactory create(ApiModule module, Provider<ThreadSafeHolder> holderProvider, Provider<AbilityChecker> abilityCheckerProvider, Provider<AccountConfig> accountConfigProvider) {
        return new AccountSyncFactory(module, holderProvider, abilityCheckerProvider, accountConfigProvider);
    }
}
