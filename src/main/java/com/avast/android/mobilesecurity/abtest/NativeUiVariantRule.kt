/*
 * Chooses the native billing screen class and the exit overlay class for the first-run A/B test,
 * returning each as a class name. VariantSelector picks the test group once, in the AbTestRule
 * constructor, from the device GUID. Dense layouts map the group to a class. Other layouts ignore
 * the group and decide by the VPN flag, the license state and nativeBillingOk.
 */
package com.avast.android.mobilesecurity.abtest

import ua.ixrorex.ams.pro.messages.AppLog
import ua.ixrorex.ams.pro.messages.NativeBillingCards
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider
import ua.ixrorex.ams.pro.messages.NativeExitOverlay
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper

/**
 * VariantSelector turns the weights into cumulative bounds of 1000, 2000, 3000 and 10000. A device
 * value of 2500 therefore lands in TG03, and any value from 3000 up lands in TG04.
 */
class NativeUiVariantRule(
    resolver: VariantSelector,
    private val vpnEnabled: Boolean,
    private val licenseCheckHelper: dagger.Lazy<LicenseCheckHelper>
) : AbTestRule(
    "first_run_niab_test_01",

    resolver.pick( // 4 variants weighted 10/10/10/70
        10 to FIRST_RUN_ADS_CONSENT_01_TG01,
        10 to FIRST_RUN_ADS_CONSENT_01_TG02,
        10 to FIRST_RUN_ADS_CONSENT_01_TG03,
        70 to FIRST_RUN_ADS_CONSENT_01_TG04
    )
), NativeBillingUiProvider {

    /**
     * Read on every call, so license changes take effect at once. The helper comes through
     * dagger.Lazy, so it is not created until a non-dense call with VPN enabled reaches this
     * check.
     */
    private val isLicensed get() = licenseCheckHelper.get().hasLicense()


    /**
     * Branch order matters: density wins over everything, then a disabled VPN, then a license or
     * nativeBillingOk. For example, density false, VPN on, unlicensed and nativeBillingOk false
     * gives TwoCardsHorizontalView.
     */
    override fun getBillingUiClassName(density: Boolean, nativeBillingOk: Boolean): String =
        if (density) {
            // Only dense variants use the A/B test group
            billingClassForVariant()
        } else if (!vpnEnabled) {
            // Without VPN there is no A/B test
            NativeBillingCards.ProSimpleCards::class.java.name
        } else if (vpnEnabled && (isLicensed || nativeBillingOk)) {
            // No A/B test when the user is licensed or nativeBillingOk is set
            NativeBillingCards.UltimateSimpleCards::class.java.name
        } else {
            NativeBillingCards.TwoCardsHorizontalView::class.java.name
        }

    /**
     * Uses the same branch order as getBillingUiClassName. Outside dense layouts, only VPN on with
     * a license or nativeBillingOk gets UltimateExitOverlay; every other case gets ProExitOverlay.
     */
    override fun getExitOverlayClassName(density: Boolean, nativeBillingOk: Boolean): String =
        if (density) {
            // Only dense variants use the A/B test group
            exitOverlayClassForVariant()
        } else if (!vpnEnabled) {
            // Without VPN there is no A/B test
            NativeExitOverlay.ProExitOverlay::class.java.name
        } else if (vpnEnabled && (isLicensed || nativeBillingOk)) {
            // No A/B test when the user is licensed or nativeBillingOk is set
            NativeExitOverlay.UltimateExitOverlay::class.java.name
        } else {
            NativeExitOverlay.ProExitOverlay::class.java.name
        }

    /**
     * When we have multiple variants, this function returns UI-class name
     */
    private fun billingClassForVariant() = when (groupName) {
        FIRST_RUN_ADS_CONSENT_01_TG01 -> {
            NativeBillingCards.TwoCardsHorizontalView::class.java.name
        }
        FIRST_RUN_ADS_CONSENT_01_TG02 -> {
            NativeBillingCards.ProSimpleCards::class.java.name
        }
        FIRST_RUN_ADS_CONSENT_01_TG03 -> {
            NativeBillingCards.UltimateSimpleCardsAlt::class.java.name
        }
        FIRST_RUN_ADS_CONSENT_01_TG04 -> {
            NativeBillingCards.ThreeCardsVerticalView::class.java.name
        }
        else -> {
            // Reached only when groupName is none of the four constants; it returns a usable class
            // and logs the name.
            NativeBillingCards.TwoCardsHorizontalView::class.java.name
                .also {
                    AppLog.LOG.info("Variant $groupName not recognized. Using the $it")
                }
        }
    }

    /**
     * Only TG03 maps to UltimateExitOverlay; the other groups and the fallback all use
     * ProExitOverlay.
     */
    private fun exitOverlayClassForVariant() = when (groupName) {
        FIRST_RUN_ADS_CONSENT_01_TG01 -> {
            NativeExitOverlay.ProExitOverlay::class.java.name
        }
        FIRST_RUN_ADS_CONSENT_01_TG02 -> {
            NativeExitOverlay.ProExitOverlay::class.java.name
        }
        FIRST_RUN_ADS_CONSENT_01_TG03 -> {
            NativeExitOverlay.UltimateExitOverlay::class.java.name
        }
        FIRST_RUN_ADS_CONSENT_01_TG04 -> {
            NativeExitOverlay.ProExitOverlay::class.java.name
        }
        else -> {
            NativeExitOverlay.ProExitOverlay::class.java.name
                .also {
                    AppLog.LOG.info("Variant $groupName not recognized. Using the $it")
                }
        }
    }

    /**
     * These group names serve both as pick results and as when keys, so the two always match. The
     * chosen name also appears in toString and in the construction log.
     */
    private companion object {
        // names for test groups:
        const val FIRST_RUN_ADS_CONSENT_01_TG01 = "first_run_ads_consent_01_tg01"
        const val FIRST_RUN_ADS_CONSENT_01_TG02 =
            "first_run_ads_consent_01_tg02"
        const val FIRST_RUN_ADS_CONSENT_01_TG03 =
            "first_run_ads_consent_01_tg03"
        const val FIRST_RUN_ADS_CONSENT_01_TG04 =
            "first_run_ads_consent_01_tg04"
    }
}
