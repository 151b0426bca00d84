/*
 * Decides whether to start loading the results-screen interstitial ad: nothing happens for Pro
 * users, when the manager disables results popups, or until a day has passed since the stored last
 * popup time; otherwise the ad wrapper's load is called and every outcome is only logged.
 */
package com.avast.android.mobilesecurity.feed

import android.text.format.DateUtils
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper
import com.avast.android.mobilesecurity.util.Clock
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import ua.ixrorex.ams.pro.messages.DashboardPopupManager
import ua.ixrorex.ams.pro.messages.FeatureNames

class ResultsPopupPreloader @Inject constructor(
    @Named("results_ad_popup") private val adPopupProvider: Lazy<InterstitialAdWrapper>,
    private val popupController: Lazy<DashboardPopupManager>,
    private val licenceCheckHelper: Lazy<LicenseCheckHelper>
) {

    fun preloadPopups() {
        if (licenceCheckHelper.get().isPro()) {
            // user has Pro, no popups
            FeatureNames.dashboardPopup.debug("[Results] User is PRO. Don't load any popup.")
        } else {
            // user does not have Pro version
            val popupManager = popupController.get()
            // The time check needs a stored time above 0, so a value of 0 never preloads; with a
            // last time of 1,000 ms the load starts once the clock reads 1,000 + 86,400,000 =
            // 86,401,000 ms or later.
            if (popupManager.isResultsFeedPopupEnabled) {
                // popups are enabled here
                val lastPopupTime = popupManager.getLastPopupTime()

                // pause for 24h at the start
                if (lastPopupTime > 0L && lastPopupTime + DateUtils.DAY_IN_MILLIS <= Clock.currentTimeMillis()) {
                    adPopupProvider.get().load()
                    FeatureNames.dashboardPopup.debug("[Results] Going to preload popups.")
                } else {
                    FeatureNames.dashboardPopup.debug("[Results] No popups right after install.")
                }
            } else {
                FeatureNames.dashboardPopup.debug("[Results] Popups are disabled.")
            }
        }
    }
}
