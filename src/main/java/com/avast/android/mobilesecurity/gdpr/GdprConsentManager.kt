/*
 * Answers GDPR consent questions from stored settings and records accept or reject choices. When
 * the stored region list is empty, the region counts as unknown: consent is then always required
 * and both consent getters report null. setConsent reads current values through those getters and
 * then asks AppInfoController to refresh tracking.
 */
package com.avast.android.mobilesecurity.gdpr

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.AppInfoController
import ua.ixrorex.ams.pro.messages.Settings2

/**
 * Manages the user's consent regarding GDPR.
 */
@Singleton
class GdprConsentManager @Inject constructor(
    private val appInfoController: Lazy<AppInfoController>,
    private val settings: Settings2
) {

    /**
     * True if no region is known, even when avScan would report false.
     */
    fun isConsentRequired(): Boolean {
        return isRegionUnknown() || settings.avScan.isConsentRequired()
    }

    /**
     * Null means unset or unknown. Stored true or false is returned only when a region is known.
     */
    fun getAdsConsent(): Boolean? {
        if (isRegionUnknown()) return null
        return settings.login.getAdsConsent()
    }

    fun getAnalyticsConsent(): Boolean? {
        if (isRegionUnknown()) return null
        return settings.login.getAnalyticsConsent()
    }

    fun hasAcceptedPolicy(): Boolean {
        return settings.login.hasAcceptedPolicy()
    }

    /** Accept or reject all consent items. */
    fun setConsent(consent: Boolean) {
        // Reading through the getters means an unknown region counts as unset. Accepting then
        // writes true to both, and rejecting changes nothing.
        val currentAdsConsent = getAdsConsent()
        val currentAnalyticsConsent = getAnalyticsConsent()

        if (consent) {
            // only fill in consents that have not been set yet
            if (currentAdsConsent == null) settings.login.setAdsConsent(true)
            if (currentAnalyticsConsent == null) settings.login.setAnalyticsConsent(true)
        } else {
            // reset granted consents back to unset
            if (currentAnalyticsConsent == true) settings.login.setAnalyticsConsent(null)
            if (currentAdsConsent == true) settings.login.setAdsConsent(null)
        }
        // Tracking is refreshed after every call, even when no setting changed. The controller is
        // Lazy, so it is built on first use here.
        appInfoController.get().updateTracking()
    }

    /**
     * An empty region list means unknown, which drives the null and required results above.
     */
    private fun isRegionUnknown() = settings.features2.getRegions().isEmpty()

}
