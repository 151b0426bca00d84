/*
 * Builds and posts an ongoing notification introducing App Insights, whose tap opens
 * AppInsightsActivity. showWelcomeNotification posts only while the welcome-shown usage flag is
 * false, using the notification that buildNotification assembles. The notification is posted under
 * a fixed numeric id paired with a resource id, and cancelWelcomeNotification removes it by that
 * same pair. No method here sets the shown flag, so another caller must set it to stop later calls
 * from posting again.
 */
package com.avast.android.mobilesecurity.app.appinsights

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.content.res.AppCompatResources
import com.avast.analytics.proto.blob.notification.NotificationSource
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.util.IntentFactory
import com.avast.android.notification.AvastNotification
import com.avast.android.notification.NotificationBuilder2
import com.avast.android.notification.NotificationBuilder
import com.avast.android.notification.safeguard.SafeGuardInfo
import com.avast.android.notification.safeguard.SafeGuardPriority
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.NotificationBitmaps
import ua.ixrorex.ams.pro.messages.Settings2
import javax.inject.Inject

class AppInsightsNotifier @Inject constructor(@Application private val context: Context,
                                              private val notificationManager: NotificationBuilder2,
                                              private val settings: Settings2) : AppInsightsWelcomeNotificationFactory {

    fun showWelcomeNotification() {
        if (shouldShowWelcome()) {
            notificationManager.show(NOTIFICATION_ID, R.id.notification_app_insights_welcome, buildNotification())
        }
    }

    /**
     * Returns true until settings.usage.isAppInsightsWelcomeShown becomes true.
     */
    private fun shouldShowWelcome(): Boolean {
        return !settings.usage.isAppInsightsWelcomeShown
    }

    fun buildNotification(): AvastNotification {
        //prepare an Intent to be fired when the notification is clicked
        val clickIntent = AppInsightsActivity.createIntent(context)
        // The string passed here matches the tag given to the tap intent below. The SafeGuardInfo
        // marks the notification as local and must-be-delivered.
        val builder = NotificationBuilder(context, "introducing_app_insights_notification", R.drawable.ic_notification_white,
                SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, true, null, null))
        builder.setChannelId("channel_id_feature_activation")
        // Title and content text use the same string. The description appears both as the subtitle
        // and as the expanded big-text body.
        builder.setContentText(context.getString(R.string.app_insights_notification_title))
                .setTitle(context.getString(R.string.app_insights_notification_title))
                .setSubtitle(context.getString(R.string.app_insights_notification_description))
                .setSmallIconEnabled(true)
                .setSmallIconResId(R.drawable.ic_notification_white)
                .setSmallIconSize(ContextCompat.getColor(context, R.color.ui_grey_dark))
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.app_insights_notification_description)))
                .setNotificationTapIntent(IntentFactory.createPendingIntent(R.integer.request_code_regular_notification, context, clickIntent), "introducing_app_insights_notification")
                .setOngoing(true)
        // If the background drawable cannot be loaded, the notification is built without a large
        // icon.
        createNotificationIcon()?.let {
            builder.setLargeIconBitmap(it)
        }

        return builder.build()
    }

    private fun createNotificationIcon(): Bitmap? {
        val background = AppCompatResources.getDrawable(context, R.drawable.ic_usage_stats) ?: return null
        // Mutating first keeps the white tint from changing the state shared by other drawables
        // loaded from the same resource.
        val drawable = background.mutate()
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.ui_white))
        val icon = NotificationBitmaps.drawableToBitmap(drawable)
        // Places the white-tinted glyph on a large icon in the main accent color.
        return NotificationBitmaps.createLargeIcon(context, ContextCompat.getColor(context, R.color.main_accent), icon)
    }

    fun cancelWelcomeNotification() {
        // Must use the same id and resource-id pair as show, or the posted notification stays.
        notificationManager.cancel(NOTIFICATION_ID, R.id.notification_app_insights_welcome)
    }

    companion object {
        private const val NOTIFICATION_ID = 6666
    }
}
