/*
 * Turns the "AppInfo" section of a shepherd2 config into a Bundle for ShepherdConfigObserver. Each
 * per-service flag is ANDed with appInfoEnabled, so a disabled section turns every service off.
 * Intervals are copied through with built-in defaults and are not gated. isEnabled queries the
 * config directly instead of going through toBundle.
 */
package ua.ixrorex.ams.pro.messages

import android.os.Bundle
import com.avast.android.mobilesecurity.shepherd2.getBooleanConfig
import com.avast.android.mobilesecurity.shepherd2.getLongConfig
import com.avast.android.shepherd2.d
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInfoConfig2 @Inject constructor() : ShepherdConfigObserver<com.avast.android.shepherd2.e>() {
    override fun toBundle(config: com.avast.android.shepherd2.e): Bundle {
        return buildBundle(config);
    }

    protected fun buildBundle(newConfig: com.avast.android.shepherd2.e): Bundle {
        val bundle = Bundle()

        // Master switch for the flags below: false here stores false for every service key, even
        // where that key itself is true.
        val appInfoEnabled = "AppInfo".getBooleanConfig("appInfoEnabled", false, newConfig)
        bundle.putBoolean(
            "packageListenerEnabled",
            appInfoEnabled && "AppInfo".getBooleanConfig(
                "packageListenerEnabled",
                false,
                newConfig
            )
        )

        // Read under "scanAppServiceUpdateInterval" but stored as "scanAppServiceInterval", so
        // bundle readers must use the stored name.
        val scanAppServiceUpdateInterval = "AppInfo".getLongConfig(
            "scanAppServiceUpdateInterval",
            604800000L,
            newConfig
        )
        bundle.putLong(
            "scanAppServiceInterval",
            scanAppServiceUpdateInterval
        )

        bundle.putBoolean(
            "scanAppServiceEnabled",
            appInfoEnabled && "AppInfo".getBooleanConfig(
                "scanAppServiceEnabled",
                false,
                newConfig
            )
        )

        val isAppUsageEnabled = appInfoEnabled && "AppInfo".getBooleanConfig(
            "appUsageServiceEnabled",
            false,
            newConfig
        )
        bundle.putBoolean("appUsageServiceEnabled", isAppUsageEnabled)

        val pkgReportingInterval = "AppInfo".getLongConfig(
            "appUsageReportingInterval",
            14400000L,
            newConfig
        )
        // Zero or negative values leave the key out of the bundle; e.g. a configured 0 yields no
        // "appUsageReportingInterval" entry, and readers fall back to their own default.
        if (pkgReportingInterval > 0) {
            bundle.putLong("appUsageReportingInterval", pkgReportingInterval)
        }

        bundle.putBoolean(
            "trackingEnabled", appInfoEnabled && "AppInfo".getBooleanConfig(
            "trackingEnabled",
                false,
                newConfig
        ))

        return bundle
    }

    /**
     * True when either appInfoEnabled or appUsageServiceEnabled is set, so here the usage flag
     * alone counts, unlike in buildBundle. The second lookup passes no config argument.
     */
    fun isEnabled(): Boolean {
        val config = d.c()
        return "AppInfo".getBooleanConfig(
            "appInfoEnabled",
            false,
            config
        ) || "AppInfo".getBooleanConfig(
            "appUsageServiceEnabled",
            false
        )
    }

    companion object
}
