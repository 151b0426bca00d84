/*
 * Chooses which single dashboard matrix card to show and handles a tap on it. onScanResult returns
 * a card id. When the injected VPN flag is true it defers wholly to pickVpnCard. Otherwise it
 * walks cardOrder, logs each check and returns the first card whose condition holds, with 60 as
 * the fallback. isNetworkTrusted takes a card id back, opens the matching screen or purchase, and
 * returns false for unknown ids. Both methods share one id space, so a new card id must be handled
 * in both.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.os.Bundle
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.app.main.routing.Navigator
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationActivity
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity
import com.avast.android.mobilesecurity.applocking.AppLocking
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper
import com.avast.android.mobilesecurity.util.AppFlavor
import com.avast.android.mobilesecurity.util.NetworkState
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult
import dagger.Lazy
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.Loggers.MATRIX_CARD
import javax.inject.Inject
import javax.inject.Named

class MatrixCardPresenter @Inject constructor(
        @Application private val context: Context,
        private val licenseCheckHelper: LicenseCheckHelper,
        private val chargingScreenController: ChargingScreenController,
        private val applocking: AppLocking,
        private val settings: Settings2,
        private val webShieldController: WebShieldController,
        @Named("vpn_enabled_flag") private val vpnEnabled: Boolean,
        private val vpnSessionManager: Lazy<VpnController>,
        private val activityRouter: Navigator,
        private val iabHandler: PurchaseLauncher
) : WifiSecurityCallback {

    /**
     * Priority order of cards to display -- list of card id's
     */
    private val cardOrder: List<Int>
        get() = listOf(
                100,
                110,
                40,
                50,
                90,
                80,
                60,
                70,
                120
        )

    /**
     * The loop returns on the first card whose condition holds; e.g. a non-pro license with the
     * charging screen active skips 100 and returns 110.
     */
    override fun onScanResult(wifiCheckResult: WifiCheckResult?, scanResult: ScanResult2?): Int {
        // Return vpn cards
        if (vpnEnabled) {
            return pickVpnCard(wifiCheckResult, scanResult)
        }

        // Return other cards
        val cardOrder = cardOrder
        // Ids in cardOrder with no branch here, such as 60, are passed over without a check.
        for (card in cardOrder) {
            when (card) {
                40 -> {
                    // Shown only when the att_enabled resource is true and AntiTheftManager
                    // reports not activated. With the resource false, the manager is never
                    // queried.
                    val conditionTrue = if (context.resources.getBoolean(R.bool.att_enabled)) {
                        !AntiTheftManager.getInstance(context).isActivated
                    } else {
                        false
                    }

                    if (conditionTrue) {
                        MATRIX_CARD.debug("ANTITHEFT condition true")
                        return 40
                    } else {
                        MATRIX_CARD.debug("ANTITHEFT condition false")
                        continue
                    }
                }
                50 -> {
                    val hasPermission = applocking.hasPermission()
                    // The card shows when locking is licensed but is not both enabled and
                    // permitted; e.g. enabled without permission still shows it. Non-pro users get
                    // variant 51 instead of 50.
                    val checkWhenNotPermitted = applocking.isEnabled && hasPermission
                    val conditionTrue = licenseCheckHelper.isAppLockingAllowed && !checkWhenNotPermitted
                    if (conditionTrue) {
                        MATRIX_CARD.debug("APPLOCKING condition true")
                        return if (!licenseCheckHelper.isPro) 51 else 50
                    } else {
                        MATRIX_CARD.debug("APPLOCKING condition false")
                        continue
                    }
                }
                80 -> if (!webShieldController.isEnabled) {
                    MATRIX_CARD.debug("WEB_SHIELD condition true")
                    return 80
                } else {
                    MATRIX_CARD.debug("WEB_SHIELD condition false")
                    continue
                }
                70 -> if (!settings.dataUsage.isDataUsageEnabled()) { // Data usage detection
                    MATRIX_CARD.debug("DATA_USAGE condition true")
                    return 70
                } else {
                    MATRIX_CARD.debug("DATA_USAGE condition false")
                    continue
                }
                110 -> if (!licenseCheckHelper.isPro) { // Ad enabled
                    MATRIX_CARD.debug("REMOVE_ADS condition true")
                    return 110
                } else {
                    MATRIX_CARD.debug("REMOVE_ADS condition false")
                    continue
                }
                // Skipped on restricted builds and while the charging screen is already active.
                100 -> if (!AppFlavor.isRestrictedBuild() && !chargingScreenController.isChargingActive) {
                    MATRIX_CARD.debug("CHARGING_BOOSTER condition true")
                    return 100
                } else {
                    MATRIX_CARD.debug("CHARGING_BOOSTER condition false")
                    continue
                }
                // Shown when the permanent notification is off, or when its type is 1.
                90 -> if (!settings.notifications.isPermanentNotification() || settings.notifications.getPermanentNotificationType() == 1) {
                    MATRIX_CARD.debug("PERMANENT_NOTIFICATION condition true")
                    return 90
                } else {
                    MATRIX_CARD.debug("PERMANENT_NOTIFICATION condition false")
                    continue
                }
                120 -> {
                    if (vpnEnabled && hasVpnPermission(wifiCheckResult)) {
                        MATRIX_CARD.debug("VPN_PRO_BADGE condition true")
                        return 122
                    } else {
                        MATRIX_CARD.debug("VPN_PRO_BADGE condition false")
                        continue
                    }
                }
            }
        }

        // Reached only when no condition in the loop held.
        MATRIX_CARD.debug("PHOTO_VAULT condition true")
        // Fallback Photo vault
        return 60
    }

    /**
     * Opens the screen or purchase for cardId and returns true, or returns false for an
     * unrecognised id. Variant pairs such as 0/1 or 50/51 share one target.
     */
    override fun isNetworkTrusted(cardId: Int): Boolean {
        when (cardId) {

            0, 1 -> activityRouter.openScreen(context, 33)
            10, 11 -> activityRouter.openScreen(context, 28)
            20, 21 -> activityRouter.openScreen(context, 4)
            30, 31 -> activityRouter.openScreen(context, 32)
            40 -> activityRouter.openScreen(context, 40)
            // When locking is allowed by the license, a purchase is started; otherwise the locking
            // section opens.
            50, 51 -> if (licenseCheckHelper.isAppLockingAllowed) {
                iabHandler.startPurchase(context, "MATRIX_CARD_APPLOCKING")
            } else {
                activityRouter.openScreen(context, 8)
            }
            60 -> activityRouter.openScreen(context, 63)
            70 -> activityRouter.openScreen(context, 80)
            80 -> {
                val bundle = Bundle()
                bundle.putBoolean("came_from_matrix_card", true)
                activityRouter.openScreen(context, 19, bundle)
            }
            90 -> activityRouter.openScreen(context, 38, SettingsPermanentNotificationActivity.createArguments(true))
            100 -> activityRouter.openScreen(context, 36)
            110 -> iabHandler.startPurchase(context, "MATRIX_CARD_REMOVE_ADS")
            120, 122, 123, 124, 125, 126, 128 -> {
                // Every VPN card variant opens section 77. Only 124, which pickVpnCard returns for
                // ignored network issues, passes true as the first VpnMainActivity argument.
                activityRouter.openScreen(context, 77, VpnMainActivity.createArguments(cardId == 124, ":DASHBOARD_MATRIX_CARD"))
            }
            else -> {
                return false
            }
        }

        return true
    }

    /**
     * Decide on VPN related cards
     */
    private fun pickVpnCard(wifiCheckResult: WifiCheckResult?, scanResult: ScanResult2?): Int = when {
        // Checks run top to bottom and the first true one wins, so the license outranks connection
        // state. An unlicensed user sees 122 even while connected, and a connected session beats
        // state 6 or a failed one.
        !licenseCheckHelper.hasVpnLicense() -> 122

        vpnSessionManager.get().isConnected -> 125

        vpnSessionManager.get().session.state == 6 -> 128

        vpnSessionManager.get().session.isFailed() -> 123

        // Reached only with a license and no connected, state-6 or failed session. Having neither
        // a mobile nor a Wi-Fi connection gives 126.
        !hasVpnPermission(wifiCheckResult) -> 126

        hasIgnoredNetworkIssues(wifiCheckResult, scanResult) -> 124

        else -> 120
    }

    /**
     * Whether the device has a mobile or Wi-Fi connection
     */
    private fun hasVpnPermission(wifiCheckResult: WifiCheckResult?): Boolean {
        // Wi-Fi counts as connected when the check carries valid network info, even if
        // NetworkState says otherwise. A null wifiCheckResult leaves only NetworkState to decide.
        val isMobileConnected = NetworkState.isMobileConnected(context, true)
        val isWifiConnected = (wifiCheckResult != null && wifiCheckResult.isNetworkInfoValid) || NetworkState.isWifiConnected(context)
        return isMobileConnected || isWifiConnected
    }

    /**
     * Whether there are issues found for selected network but ignored by user
     */
    private fun hasIgnoredNetworkIssues(wifiCheckResult: WifiCheckResult?, scanResult: ScanResult2?): Boolean {
        val reviewedNetwork = wifiCheckResult?.networkInfo
        // Starts from the check's own vulnerability flag; a null check starts as false.
        var ignoredIssue = wifiCheckResult != null && wifiCheckResult.isVulnerable

        val scannedNetwork = scanResult?.networkInfo
        // Ignored scan results count only when the scan and the check have equal network info, so
        // a scan of a different network adds nothing. A null scanned network never matches.
        if (scannedNetwork != null && scannedNetwork == reviewedNetwork) {
            ignoredIssue = ignoredIssue or (scanResult?.ignoredResults?.isNotEmpty() == true)
        }
        return ignoredIssue
    }
}
