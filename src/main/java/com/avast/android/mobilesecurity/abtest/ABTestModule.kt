/*
 * Dagger module that binds ABTestProviderImpl as the singleton ABTestProvider and exposes that
 * provider's native billing UI rule and rule set for injection.
 */
package com.avast.android.mobilesecurity.abtest

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider

@Module
class ABTestModule {

    @Provides
    @Singleton
    fun provideProvider(provider: ABTestProviderImpl): ABTestProvider {
        return provider
    }

    @Provides
    @Singleton
    fun provideNativeRule(provider: ABTestProvider, default: NativeBillingUiProvider.DefaultNativeBillingUiProvider): NativeBillingUiProvider {
        // Uses the injected default provider when the A/B provider reports no native rule.
        return provider.nativeRule ?: default
    }

    @Provides
    @Singleton
    fun provideRules(provider: ABTestProvider): Set<AbTestRule> {
        return provider.rules
    }
}
