/*
 * Broadcast receiver that may post the ad consent notification. On receipt, it first runs the kill
 * switch check and stops if the switch is on. Otherwise it injects its fields and asks
 * AdConsentController whether to show. It builds the notification with
 * AdConsentNotificationFactory, posts it, and records that it was shown.
 */
package com.avast.android.mobilesecurity.gdpr.notification

import android.content.Context
import android.content.Intent
import com.avast.android.mobilesecurity.MobileSecurityApplication
import com.avast.android.notification.NotificationBuilder2
import javax.inject.Inject
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.FeatureNames
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver
import ua.ixrorex.ams.pro.messages.Settings2

class AdConsentNotificationBroadcastReceiver : KillSwitchReceiver() {

    @Inject
    lateinit var settings: Settings2

    @Inject
    lateinit var adConsentNotificationController: AdConsentController

    @Inject
    lateinit var adConsentNotificationFactory: AdConsentNotificationFactory

    @Inject
    lateinit var notificationManager: NotificationBuilder2

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Returning before injection leaves the lateinit fields unset, so nothing below may run on
        // this path.
        if (!isKillSwitchOff()) {
            FeatureNames.gdpr.warn("AdConsentNotificationBroadcastReceiver is disabled by killswitch.")
            return
        }

        // Fields become usable only after this call. Touching them earlier throws
        // UninitializedPropertyAccessException.
        MobileSecurityApplication.fromContext(context).appComponent.inject(this)

        // Both shown markers are written only after notify. A false result leaves everything
        // untouched.
        if (adConsentNotificationController.shouldShowNotification()) {
            val notification = adConsentNotificationFactory.buildNotification()
            notificationManager.notify(4444, R.id.notification_ad_consent, notification)
            settings.login.setAdConsentNotificationShown()
            adConsentNotificationController.onNotificationShown()
        }
    }

    companion object {

        /**
         * Explicit intent aimed at this receiver, for callers that schedule or send the broadcast.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AdConsentNotificationBroadcastReceiver::class.java)
        }
    }
}
