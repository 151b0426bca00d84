/*
 * Decides whether the upsell popup applies, based on EULA acceptance, license state, sign-in and
 * stored usage bytes. isShown is a pure check, while canShow may also clear stored usage when a
 * license is waiting for sign-in.
 */
package com.avast.android.mobilesecurity.base

import com.avast.android.mobilesecurity.eula.EulaManager2
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper
import ua.ixrorex.ams.pro.messages.PopupVisibility
import ua.ixrorex.ams.pro.messages.Settings2
import javax.inject.Inject

class UpsellPolicy @Inject constructor(private val eulaHelper: EulaManager2,
                                            private val settings: Settings2,
                                            private val licenseCheckHelper: LicenseCheckHelper) : PopupVisibility {
    override fun isShown(): Boolean =
            eulaHelper.isAccepted && !licenseCheckHelper.hasLicense() && !settings.login.isLoggedIn()

    /**
     * Returns true only when the EULA is accepted, there is no active license, usage bytes are
     * zero, and the user is not a signed-out holder of a pending license. That signed-out case
     * resets usage and returns false.
     */
    override fun canShow(): Boolean {
        val license = licenseCheckHelper.license
        val hasLicense = licenseCheckHelper.hasLicense()
        // A license is pending when an id is present but hasLicense() is false.
        val hasPendingLicense = license?.id != null && !hasLicense
        val isLoggedIn = settings.login.isLoggedIn()
        val hasUsage = settings.usage.bytes > 0
        // exclude non-Free
        if (eulaHelper.isAccepted && !hasLicense && !hasUsage) {
            // exclude if needs login
            if (!isLoggedIn && hasPendingLicense) {
                // After the reset, control falls through to return false.
                settings.usage.reset()
            } else {
                return true
            }
        }
        return false
    }
}
