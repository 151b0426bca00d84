/*
 * Picks, by class name, which NativeBillingCards adapter and NativeExitOverlay to show. With the
 * VPN flag off, both methods return the Pro variants. With it on, a licensed user or enabled
 * testing gets the Ultimate variants, and anyone else gets the two-card horizontal layout and the
 * Pro overlay.
 */
package ua.ixrorex.ams.pro.messages

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Named

interface NativeBillingUiProvider {
    fun getBillingUiClassName(forceUltimate: Boolean, testingEnabled: Boolean): String
    fun getExitOverlayClassName(forceUltimate: Boolean, testingEnabled: Boolean): String

    class DefaultNativeBillingUiProvider @Inject constructor(
        @Named("vpn_enabled_flag") private val vpnEnabled: Boolean,
        private val licenseCheckHelper: Lazy<LicenseCheckHelper>
    ) : NativeBillingUiProvider {

        /**
         * Resolves the Lazy helper on every read, and it is only consulted when the VPN flag is
         * on.
         */
        private val isLicensed: Boolean
            get() = licenseCheckHelper.get().isLicensed

        override fun getBillingUiClassName(forceUltimate: Boolean, testingEnabled: Boolean): String {
            return if (!vpnEnabled) {
                // VPN IS NOT ENABLED
                NativeBillingCards.ProSimpleCards::class.java.name
            } else {
                // Ultimate skus for licensed users or when testing is enabled
                if (vpnEnabled && (isLicensed || testingEnabled)) {
                    NativeBillingCards.UltimateSimpleCards::class.java.name
                } else {
                    // Unlicensed users with VPN on and testing off get the horizontal layout
                    // backed by the PRO_ULTIMATE map.
                    NativeBillingCards.TwoCardsHorizontalView::class.java.name
                }
            }
        }

        override fun getExitOverlayClassName(forceUltimate: Boolean, testingEnabled: Boolean): String {
            return if (!vpnEnabled) {
                // VPN IS NOT ENABLED
                NativeExitOverlay.ProExitOverlay::class.java.name
            } else {
                // Ultimate overlay for licensed users or when testing is enabled
                if (vpnEnabled && (isLicensed || testingEnabled)) {
                    NativeExitOverlay.UltimateExitOverlay::class.java.name
                } else {
                    NativeExitOverlay.ProExitOverlay::class.java.name
                }
            }
        }
    }
}
