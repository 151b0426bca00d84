/*
 * Builds the app-locking notifications for four cases: disabled, migration done, all apps
 * unlocked, and disabled after a downgrade. Each method gathers the tap intents from
 * buildIntentList and creates a builder with the white notification icon and its own id string,
 * tagged channel_id_feature_activation. It fills the texts from string resources, attaches pending
 * intents under the shared regular-notification request code, colorizes, and applies color and
 * common settings before build. Only the color, the texts and, for the downgrade case, an extra
 * purchase intent differ.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.app.locking.AppLockingActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NotificationHelper;
import com.avast.android.notification.AvastNotification;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class LockingNotificationFactory {

	/**
	 * Red colored; the ticker, title and body come from the disabled strings, and the big text
	 * repeats the body.
	 */
	public static AvastNotification buildAppLockingDisabledNotification(final Context context) {
		List<Intent> intentList = buildIntentList(context);

		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "app_locking_disabled_notification");
		builder.setTag("channel_id_feature_activation");

		builder.setTicker(context.getString(R.string.locking_notification_disabled_ticker));
		builder.setContentTitle(context.getString(R.string.locking_notification_disabled_title));
		builder.setContentText(context.getString(R.string.locking_notification_disabled_text));
		builder.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(context.getString(R.string.locking_notification_disabled_text)));
		builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentList));
		builder.setColorized(true);

		NotificationHelper.applyColor(context, builder, R.color.red_normal);
		NotificationHelper.applyCommonSettings(context, builder);

		return builder.build();
	}


	/**
	 * The only builder that applies the default color instead of red; the ticker and the title
	 * share one string.
	 */
	public static AvastNotification buildMigrationDoneNotification(final Context context) {
		List<Intent> intentList = buildIntentList(context);

		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white,"app_locking_migration_notification");
		builder.setTag("channel_id_feature_activation");

		builder.setTicker(context.getString(R.string.migration_app_locking_migrated_notification_title));
		builder.setContentTitle(context.getString(R.string.migration_app_locking_migrated_notification_title));
		builder.setContentText(context.getString(R.string.migration_app_locking_migrated_notification_text));
		builder.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(context.getString(R.string.migration_app_locking_migrated_notification_text)));
		builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentList));
		builder.setColorized(true);

		NotificationHelper.applyDefaultColor(context, builder);
		NotificationHelper.applyCommonSettings(context, builder);

		return builder.build();
	}

	/**
	 * Unlike the others, it sets no ticker; the title and the body come from the all-apps-unlocked
	 * and open-app-locking strings.
	 */
	public static AvastNotification buildAllAppsUnlockedNotification(final Context context) {
		List<Intent> intentList = buildIntentList(context);

		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "app_locking_all_apps_unlocked_notification");
		builder.setTag("channel_id_feature_activation");

		builder.setContentTitle(context.getString(R.string.locking_notification_all_apps_unlocked_title));
		builder.setContentText(context.getString(R.string.locking_notification_open_app_locking_text));
		builder.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(context.getString(R.string.locking_notification_open_app_locking_text)));
		builder.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentList));
		builder.setColorized(true);

		NotificationHelper.applyColor(context, builder, R.color.red_normal);
		NotificationHelper.applyCommonSettings(context, builder);

		return builder.build();
	}

	/**
	 * Appends a purchase intent tagged UPGRADE_APPLOCKING_NOTIFICATION_DOWNGRADE after the shared
	 * intents, so it comes last in the list. The title string serves as ticker, title and big-text
	 * title, and the text string serves as body and big text.
	 */
	public static AvastNotification buildDowngradeNotification(final Context context, final PurchaseLauncher purchaseLauncher) {
		List<Intent> intentList = buildIntentList(context);
		intentList.add(purchaseLauncher.createPurchaseIntent(context, "UPGRADE_APPLOCKING_NOTIFICATION_DOWNGRADE"));

		AvastNotification.Builder builder = new AvastNotification.Builder(R.drawable.ic_notification_white, "app_locking_downgrade_notification");
		builder.setTag("channel_id_feature_activation");

		String contentText = context.getString(R.string.locking_notification_disabled_due_downgrade_title);
		String subText = context.getString(R.string.locking_notification_disabled_due_downgrade_text);
		builder
				.setTicker(contentText)
				.setContentTitle(contentText)
				.setContentText(subText)
				.setBigStyle(new android.support.v4.app.NotificationCompat.BigTextStyle().setBigContentTitle(contentText).bigText(subText))
				.setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentList))
                .setColorized(true);

		NotificationHelper.applyColor(context, builder, R.color.red_normal);
		NotificationHelper.applyCommonSettings(context, builder);

		return builder.build();
	}

	/**
	 * Returns a LinkedList that callers can append to. The main screen intent comes first unless
	 * DeviceUtils says to skip it, and the app-locking screen intent always follows, so the list
	 * holds one or two entries.
	 */
	private static List<Intent> buildIntentList(Context context) {
		List<Intent> intentList = new LinkedList<>();

		if (!DeviceUtils.shouldSkipMainActivity(context)) {
			intentList.add(MainActivityV2.createIntent(context));
		}
		intentList.add(AppLockingActivity.createIntent(context, null));

		return intentList;
	}
}
