/*
 * Wraps one NativeUiVariantRule, built on first use, and returns it both as the native billing UI
 * provider and as the only rule.
 */
package com.avast.android.mobilesecurity.abtest

import javax.inject.Inject
import javax.inject.Named
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper

class ABTestProviderImpl @Inject constructor(
    private val resolver: VariantSelector,
    @Named("vpn_enabled_flag") private val vpnEnabled: Boolean,
    private val licenseCheckHelper: dagger.Lazy<LicenseCheckHelper>
) : ABTestProvider {

    /**
     * Lazy, so the group is picked and logged once, on the first access of rule, nativeRule or
     * rules.
     */
    private val ruleLazy by lazy {
        NativeUiVariantRule(resolver, vpnEnabled, licenseCheckHelper)
    }

    val rule: NativeUiVariantRule get() = ruleLazy

    override val nativeRule: NativeBillingUiProvider
        get() = rule

    override val rules: Set<AbTestRule>
        get() = setOf(ruleLazy)
}
