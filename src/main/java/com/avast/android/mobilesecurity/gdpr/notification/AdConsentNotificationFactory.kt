/*
 * Builds the local ad consent notification from string and color resources, using the application
 * context injected by Dagger. A tap opens MainActivityV2 through a PendingIntent. The broadcast
 * receiver calls buildNotification each time it decides to show the notification.
 */
package com.avast.android.mobilesecurity.gdpr.notification

import android.app.PendingIntent
import android.content.Context
import android.support.v4.content.ContextCompat
import com.avast.analytics.proto.blob.notification.NotificationSource
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.app.main.MainActivityV2
import com.avast.android.notification.AvastNotification
import com.avast.android.notification.safeguard.SafeGuardInfo
import com.avast.android.notification.safeguard.SafeGuardPriority
import javax.inject.Inject
import ua.ixrorex.ams.pro.R

class AdConsentNotificationFactory @Inject constructor(@Application private val context: Context) {

    fun buildNotification(): AvastNotification {
        // Resolved through ContextCompat so the call works across API levels.
        val color = ContextCompat.getColor(context, R.color.ui_red)
        // Passes LOCAL as the source, MUST_BE_DELIVERED as the priority, true, and two nulls, in
        // that order.
        val safeGuardInfo = SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, true, null, null)
        val notificationBuilder = AvastNotification.Builder(R.drawable.ic_notification_white, "limited_protection_ad_consent", safeGuardInfo)
        notificationBuilder.setTag("channel_id_privacy")
        notificationBuilder.setContentTitle(context.getString(R.string.ad_consent_notification_title))
        notificationBuilder.setContentText(context.getString(R.string.ad_consent_notification_body))
        // The subtext reuses the body string, so the same text appears twice.
        notificationBuilder.setSubText(context.getString(R.string.ad_consent_notification_body))
        notificationBuilder.setColorized(true)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent and
        // replaces it with this one.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, MainActivityV2.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT))
        notificationBuilder.setColor(color)
        return notificationBuilder.build()
    }

    companion object

}
