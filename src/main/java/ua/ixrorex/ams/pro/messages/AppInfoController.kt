/*
 * Keeps AppInfo's usage and tracking switches in step with stored settings, the AppInfo config and
 * GDPR consent. setAppUsageEnabled writes one value to both Settings2 and AppInfo.
 * isAppUsageEnabled also requires usage access on Lollipop and later. All dependencies are Lazy
 * and are resolved on first use.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.os.Build
import com.avast.android.appinfo.AppInfo
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInfoController @Inject constructor(
    @Application
    private val context: Context,
    private val appInfoConfigProvider: Lazy<AppInfoConfig2>,
    private val gdprConsentStateProvider: Lazy<GdprConsentManager>,
    private val settings: Lazy<Settings2>
) {
    /**
     * Disabling always succeeds. Enabling succeeds only when isAppInfoSupported; otherwise both
     * the stored flag and AppInfo are forced to false and false is returned.
     */
    fun setAppUsageEnabled(enabled: Boolean): Boolean {
        return if (!enabled || isAppInfoSupported()) {
            settings.get().featureStates.isUsageEnabled = enabled
            AppInfo.setAppUsageEnabled(enabled)
            true
        } else {
            settings.get().featureStates.isUsageEnabled = false
            AppInfo.setAppUsageEnabled(false)
            false
        }
    }

    /**
     * @return true when AppInfo should track app usage data.
     */
    fun isAppUsageEnabled(): Boolean = settings.get().featureStates.isUsageEnabled && hasUsageAccess()

    private fun hasUsageAccess() = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || UsageAccess2.hasUsageAccess(context)

    /**
     * Requires the config to be enabled and, on Lollipop or newer, a usage-access settings screen
     * that is available.
     */
    fun isAppInfoSupported() = appInfoConfigProvider.get().isEnabled() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !UsageAccess2.isUsageSettingsUnavailable(context))


    fun isTrackingAllowed(): Boolean {
        val consentState = gdprConsentStateProvider.get()
        val analyticsConsent = consentState.getAnalyticsConsent()
        val adsConsent = consentState.getAdsConsent()
        val policyAccepted = consentState.hasAcceptedPolicy()
        // A null consent counts as granted, but the policy must be accepted; e.g. analytics null,
        // ads true, policy false gives false.
        return (analyticsConsent ?: true)
                && (adsConsent ?: true)
                && policyAccepted
    }

    fun updateTracking() {
        AppInfo.setTrackingEnabled(isTrackingAllowed())
    }

    /**
     * Restarts app usage collecting when it is enabled.
     */
    fun restartAppUsage() {
        // Toggles off then on only when the stored flag is set. If support was lost, the second
        // call returns false and leaves usage disabled.
        if (settings.get().featureStates.isUsageEnabled) {
            setAppUsageEnabled(false)
            setAppUsageEnabled(true)
        }
    }
}
