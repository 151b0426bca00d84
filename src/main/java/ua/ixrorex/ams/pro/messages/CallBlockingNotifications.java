/*
 * Builds three call-blocking notifications: one for the blocker being turned off, and two
 * reporting whether app locking carried over in a migration. Each static builder fills an
 * AvastNotification.Builder with string resources and a big-text style that repeats the subtext.
 * It then sets a content intent made from the shared buildNotificationIntents list and applies
 * color and defaults through NotificationHelper before building. The class holds no state, so the
 * builders can be called in any order and each call returns a fresh notification.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.app.callfilter.CallFilterActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.notification.AvastNotification;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class CallBlockingNotifications {

	/**
	 * The ticker string becomes the title and the title string becomes the content text. Only this
	 * builder colors the notification red; the two migration builders use the default color.
	 */
	public static AvastNotification buildCallBlockingDisabledNotification(Context context) {
		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "call_blocking_disabled_notification");
		builder.setTag("channel_id_feature_activation");
		builder.setContentTitle(context.getString(R.string.call_filter_notification_disabled_ticker));
		builder.setContentText(context.getString(R.string.call_filter_notification_disabled_title));
		builder.setSubText(context.getString(R.string.call_filter_notification_disabled_text));
		builder.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(context.getString(R.string.call_filter_notification_disabled_text)));
		// All three builders pass the same regular-notification request code and an intent list
		// rebuilt on every call.
		builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, buildNotificationIntents(context)));
		builder.setColorized(true);
		NotificationHelper.applyColor(context, builder, R.color.red_normal);
		NotificationHelper.applyDefaults(context, builder);
		return builder.build();
	}

	/**
	 * Reports that app locking was not migrated; one title string fills both the title and the
	 * content text, and the text string serves as subtext and expanded body.
	 */
	public static AvastNotification buildAppLockingNotMigratedNotification(Context context) {
		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "call_blocking_migration_no_app_locking_notification");
		builder.setTag("channel_id_feature_activation");
		builder.setContentTitle(context.getString(R.string.migration_call_blocker_app_locking_not_migrated_notification_title));
		builder.setContentText(context.getString(R.string.migration_call_blocker_app_locking_not_migrated_notification_title));
		builder.setSubText(context.getString(R.string.migration_call_blocker_app_locking_not_migrated_notification_text));
		builder.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(context.getString(R.string.migration_call_blocker_app_locking_not_migrated_notification_text)));
		builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, buildNotificationIntents(context)));
		builder.setColorized(true);
		NotificationHelper.applyDefaultColor(context, builder);
		NotificationHelper.applyDefaults(context, builder);
		return builder.build();
	}

	/**
	 * Same layout as the not-migrated builder, but with the migrated strings and its own
	 * identifier string.
	 */
	public static AvastNotification buildAppLockingMigratedNotification(Context context) {
		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "call_blocking_migration_blocked_call_locking_notification");
		builder.setTag("channel_id_feature_activation");
		builder.setContentTitle(context.getString(R.string.migration_call_blocker_app_locking_migrated_notification_title));
		builder.setContentText(context.getString(R.string.migration_call_blocker_app_locking_migrated_notification_title));
		builder.setSubText(context.getString(R.string.migration_call_blocker_app_locking_migrated_notification_text));
		builder.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(context.getString(R.string.migration_call_blocker_app_locking_migrated_notification_text)));
		builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, buildNotificationIntents(context)));
		builder.setColorized(true);
		NotificationHelper.applyDefaultColor(context, builder);
		NotificationHelper.applyDefaults(context, builder);
		return builder.build();
	}

	/**
	 * Collects the intents handed to IntentFactory.createPendingIntents in order: the main screen
	 * first when present, then the call filter screen, which is always last.
	 */
	private static List<Intent> buildNotificationIntents(Context context) {
		List<Intent> intents = new LinkedList<>();
		// On devices DeviceUtils reports as tablets the main-screen intent is skipped, leaving a
		// one-element list with only the call filter intent.
		if (!DeviceUtils.isTablet(context)) {
			intents.add(MainActivityV2.getStartIntent(context));
		}
		intents.add(CallFilterActivity.getStartIntent(context));
		return intents;
	}
}
