/*
 * Turns a decoded push payload into a posted notification and builds the intents its clicks
 * launch. decodeNotification parses the protobuf bytes, and showNotification then takes one of two
 * paths. Without rich content it fills a standard builder on the calling thread and posts the
 * result at once. With rich content it hands a NotificationBuilder to ShowRichNotificationTask,
 * which fills it in doWork and posts it in onPostExecute. Both paths turn click actions into
 * PendingIntents through createIntent and createPendingIntent, with createExtrasBundle copying the
 * typed extras.
 */
package com.avast.android.notification.internal.push;

import static ua.ixrorex.ams.pro.messages.LogHolder.pushTracker;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.NotificationDispatcher;
import com.avast.android.notification.R;
import com.avast.android.notification.internal.config.ConfigProvider;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriorityMapper;
import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.push.proto.AndroidNotification;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.NotificationBitmaps;
import ua.ixrorex.ams.pro.messages.CollectionUtils;
import ua.ixrorex.ams.pro.messages.ResourceColors;

public class AndroidNotificationHelper {

    /**
     * Extra key under which DelayedPushNotificationReceiver stores the encoded payload bytes;
     * onReceive reads the same key back.
     */
    public static final String ANDROID_NOTIFICATION_BUNDLE = "notification_bytes";

    /**
     * Every intent from createIntent carries this key with ORIGIN_TYPE_PUSH, so the launched
     * activity can tell it was opened from a push.
     */
    private static final String ORIGIN_TYPE_KEY = "com.avast.android.origin_type";
    private static final int ORIGIN_TYPE_PUSH = 1;
    /**
     * Extra key that putCampaign fills with the campaign id.
     */
    private static final String ANALYTICS_KEY = "com.avast.android.notification.campaign";
    /**
     * Every PendingIntent here shares this request code, so two intents that differ only in extras
     * resolve to the same PendingIntent and the update or cancel flags below replace the earlier
     * one.
     */
    private static final int REQUEST_CODE = 666;
    // Push campaigns are posted on the app's discounts and promos channel, as its campaign messages are.
    private static final String CHANNEL_ID = "channel_id_discounts_and_promos";

    private final Context mContext;
    private final NotificationDispatcher mNotifier;
    private final ConfigProvider mConfigProvider;

    public AndroidNotificationHelper(Context context, NotificationDispatcher dispatcher, ConfigProvider configProvider) {
        mContext = context;
        mNotifier = dispatcher;
        mConfigProvider = configProvider;
    }

    /**
     * Returns null on a parse failure, after logging it; both callers check for null before
     * showing anything.
     */
    AndroidNotification decodeNotification(byte[] bundle) {
        AndroidNotification androidNotification = null;
        try {
            androidNotification = AndroidNotification.ADAPTER.decode(bundle);
        } catch (IOException | AssertionError e) {
            pushTracker.warn(e, "NotificationPush: Can't parse notification.");
        }

        return androidNotification;
    }

    void showNotification(AndroidNotification androidNotification) {
        // A small icon is required to post anything, so without it the payload is dropped and
        // neither path runs.
        Integer smallIcon = mConfigProvider.getConfig().getSmallIconResId();
        if (smallIcon == null) {
            pushTracker.warn("NotificationPush: No small icon resource id provided, not going to display anything!");
            return;
        }

        String campaignId = androidNotification.campaign_id;
        // The counting flag is true only when safe_guard_count is Boolean.TRUE, so a missing field
        // counts as false. The priority is mapped from the payload's own priority field.
        SafeGuardInfo safeGuardInfo = new SafeGuardInfo(NotificationSource.PUSH,
                SafeGuardPriorityMapper.toSafeGuardPriority(androidNotification.priority),
                Boolean.TRUE.equals(androidNotification.safe_guard_count), campaignId, null);

        if (hasRichContent(androidNotification)) {
            // When rich content given, try to download remote resources in another thread.
            NotificationBuilder builder = new NotificationBuilder(mContext,
                    androidNotification.campaign_id, smallIcon, safeGuardInfo).setChannelId(CHANNEL_ID);
            // The builder is only filled and posted once the task has run; this method returns
            // before that happens.
            new ShowRichNotificationTask(mContext, androidNotification, builder, mNotifier).startOnPool();
        } else {
            // Plain path: the notification is built and posted on the calling thread with no
            // downloads.
            AvastNotification.Builder builder = new AvastNotification.Builder(smallIcon,
                    androidNotification.campaign_id, safeGuardInfo).setTag(CHANNEL_ID);
            if (androidNotification.title != null) {
                builder.setTicker(androidNotification.title);
                builder.setContentTitle(androidNotification.title);
            }
            if (androidNotification.body != null) {
                builder.setContentText(androidNotification.body);
            }
            // Big-text style is set only when both title and body exist, so a body-only payload
            // keeps the collapsed single-line text.
            if (androidNotification.title != null && androidNotification.body != null) {
                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(androidNotification.title)
                        .bigText(androidNotification.body)
                );
            }
            // The color is optional config; when its resource id is null the builder's default
            // color stays.
            if (mConfigProvider.getConfig().getColorResId() != null) {
                int backgroundColor = ResourceColors.getColor(mContext.getResources(), mConfigProvider.getConfig().getColorResId());
                builder.setColor(backgroundColor);
            }

            if (androidNotification.action_click != null) {
                // A null result means no activity resolves the action, and the notification is
                // then posted without a tap intent rather than dropped.
                PendingIntent pendingIntent = createPendingIntent(mContext, androidNotification.action_click,
                        campaignId);
                if (pendingIntent != null) {
                    builder.setContentIntent(pendingIntent);
                }
            }

            // The notification is dismissed when tapped and does not alert again when it is
            // reposted.
            builder.setAutoCancel(true);
            builder.setOnlyAlertOnce(true);

            pushTracker.debug("NotificationPush: Showing notification with campaignId: %s", androidNotification.campaign_id);
            AvastNotification notification = builder.build();
            // Dry run is true only for Boolean.TRUE, so a missing field posts normally.
            mNotifier.postNotification(R.integer.push_notification_category, null, R.id.push_notification_id, notification, true,
                    Boolean.TRUE.equals(androidNotification.dry_run));
        }
    }

    /**
     * Copies only the fields a RichAction shares with Action, so createPendingIntent can build its
     * intent. Rich-only fields such as title_expanded, background_color and icon_url are read
     * directly by the task.
     */
    private static AndroidNotification.Action toAction(AndroidNotification.RichAction richAction) {
        return new AndroidNotification.Action.Builder()
                .id(richAction.id)
                .title(richAction.title)
                .uri(richAction.uri)
                .clazz(richAction.clazz)
                .categories(richAction.categories)
                .extras(richAction.extras)
                .build();
    }

    private boolean hasRichContent(AndroidNotification androidNotification) {
        // Any non-null rich_content selects the rich path, even when every field inside it is
        // null.
        return androidNotification.rich_content != null;
    }

    // Returns null when no activity can handle the intent.
    static PendingIntent createPendingIntent(Context context, AndroidNotification.Action action, String campaignId) {
        Intent intent = createIntent(action, campaignId);

        // An explicit component is resolved with flags 0. An implicit intent uses
        // MATCH_DEFAULT_ONLY, which matches only activities whose filters declare the default
        // category, as the platform requires when starting implicit intents.
        boolean componentInIntent = (intent.getComponent() != null);
        int resolveFlag = (componentInIntent ? 0 : PackageManager.MATCH_DEFAULT_ONLY);

        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, resolveFlag);

        if (resolveInfo != null) {
            // The task stack applies only when the target activity is in this app's own package
            // and the app has a launch intent. Otherwise the code falls through to a
            // single-activity PendingIntent.
            if (resolveInfo.activityInfo != null && context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent != null) {
                    // CLEAR_TOP on the launch intent lets an existing main activity be reused with
                    // everything above it cleared.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // Own activities are started in a task stack on top of the launch activity.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addNextIntent(launchIntent); // Add main activity
                    stackBuilder.addNextIntent(intent);
                    return stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }

            // Foreign activities, and own activities when there is no launch intent, get a plain
            // activity PendingIntent. CANCEL_CURRENT drops any earlier PendingIntent that matches
            // on the shared request code.
            return PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        return null;
    }

    /**
     * Action fields are applied in order: id becomes the intent action, uri becomes its data, then
     * component, categories and extras are set. The campaign and origin extras are written last,
     * so they overwrite any payload extra that uses the same key.
     */
    static Intent createIntent(AndroidNotification.Action action, String analyticsKey) {
        Intent intent = new Intent();

        if (action.id != null) {
            intent.setAction(action.id);
        }
        // An empty uri string is skipped, so the intent gets no data rather than an empty Uri.
        if (action.uri != null && !TextUtils.isEmpty(action.uri)) {
            intent.setData(Uri.parse(action.uri));
        }

        if (action.clazz != null) {
            String className = action.clazz;
            int separatorIndex = className.indexOf('/');
            // clazz must be "package/class" with a non-empty package. For example
            // "com.example/com.example.Main" gives package "com.example" and class
            // "com.example.Main". A value with no slash or a leading slash leaves the intent
            // implicit.
            if (separatorIndex > 0) {
                String packageName = className.substring(0, separatorIndex);
                String componentClassName = className.substring(separatorIndex + 1);
                intent.setComponent(new ComponentName(packageName, componentClassName));
            }
        }

        if (!CollectionUtils.isNullOrEmpty(action.categories)) {
            for (String category : action.categories) {
                intent.addCategory(category);
            }
        }

        // A null return is skipped, so putExtras never receives null.
        if (!CollectionUtils.isNullOrEmpty(action.extras)) {
            Bundle bundle = createExtrasBundle(action.extras);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }

        // A null campaign id leaves out the campaign extra but still adds the origin type.
        if (analyticsKey != null) {
            putCampaign(intent, analyticsKey);
        }

        intent.putExtra(ORIGIN_TYPE_KEY, ORIGIN_TYPE_PUSH);

        return intent;
    }

    /**
     * Maps each typed extra onto the matching Bundle setter. Single-value types take only the
     * first element of their list, so INTEGER with value_integer [5, 7] stores 5. They skip the
     * key when the list is empty. Array and list types convert the whole list. A later entry with
     * the same key overwrites an earlier one, and types not handled here fall to default and are
     * ignored.
     */
    static Bundle createExtrasBundle(List<AndroidNotification.Extras> extras) {
        if (extras == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (AndroidNotification.Extras e : extras) {
            final AndroidNotification.ExtraType type = e.value_type;
            final String key = e.key;
            switch (type) {
                case DOUBLE:
                    if (!CollectionUtils.isNullOrEmpty(e.value_double)) {
                        bundle.putDouble(key, e.value_double.get(0));
                    }
                    break;

                case DOUBLE_ARRAY:
                    // FLOAT, FLOAT_ARRAY, DOUBLE and DOUBLE_ARRAY all read value_double; the float
                    // types narrow each value with floatValue.
                    bundle.putDoubleArray(key, toDoubleArray(e.value_double));
                    break;

                case FLOAT:
                    if (!CollectionUtils.isNullOrEmpty(e.value_double)) {
                        bundle.putFloat(key, e.value_double.get(0).floatValue());
                    }
                    break;

                case FLOAT_ARRAY:
                    bundle.putFloatArray(key, toFloatArray(e.value_double));
                    break;

                case STRING:
                    if (!CollectionUtils.isNullOrEmpty(e.value_string)) {
                        bundle.putString(key, e.value_string.get(0));
                    }
                    break;

                case STRING_ARRAY:
                    bundle.putStringArray(key, toStringArray(e.value_string));
                    break;

                case STRING_LIST:
                    bundle.putStringArrayList(key, toStringArrayList(e.value_string));
                    break;

                // All integer kinds read value_integer, which holds Longs, and narrow them. A byte
                // keeps the low 8 bits, so 300 is stored as 44 and 200 as -56.
                case BYTE:
                    if (!CollectionUtils.isNullOrEmpty(e.value_integer)) {
                        bundle.putByte(key, e.value_integer.get(0).byteValue());
                    }
                    break;

                case BYTE_ARRAY:
                    bundle.putByteArray(key, toByteArray(e.value_integer));
                    break;

                case INTEGER:
                    // intValue keeps the low 32 bits of the long, so values outside the int range
                    // wrap.
                    if (!CollectionUtils.isNullOrEmpty(e.value_integer)) {
                        bundle.putInt(key, e.value_integer.get(0).intValue());
                    }
                    break;

                case INTEGER_ARRAY:
                    bundle.putIntArray(key, toIntArray(e.value_integer));
                    break;

                case INTEGER_LIST:
                    bundle.putIntegerArrayList(key, toIntegerArrayList(e.value_integer));
                    break;

                case LONG:
                    if (!CollectionUtils.isNullOrEmpty(e.value_integer)) {
                        bundle.putLong(key, e.value_integer.get(0));
                    }
                    break;

                case LONG_ARRAY:
                    bundle.putLongArray(key, toLongArray(e.value_integer));
                    break;

                case BOOLEAN:
                    if (!CollectionUtils.isNullOrEmpty(e.value_boolean)) {
                        bundle.putBoolean(key, e.value_boolean.get(0));
                    }
                    break;

                case BOOLEAN_ARRAY:
                    bundle.putBooleanArray(key, toBooleanArray(e.value_boolean));
                    break;

                default:
                    break;
            }
        }

        return bundle;
    }

    /**
     * Fills the rich NotificationBuilder from rich_content, downloads any icon bitmaps, attaches
     * tap and button intents, and then posts the notification.
     */
    private static class ShowRichNotificationTask extends BackgroundTask {

        /**
         * The context is held weakly so a pending task does not keep it alive. If it has been
         * collected, no PendingIntents are built and the notification is posted without tap or
         * button actions.
         */
        private final WeakReference<Context> contextRef;
        private final AndroidNotification notification;
        private final NotificationBuilder builder;
        private final NotificationDispatcher notifier;

        ShowRichNotificationTask(Context context, AndroidNotification androidNotification,
                                 NotificationBuilder builder, NotificationDispatcher notifier) {
            notification = androidNotification;
            this.builder = builder;
            this.notifier = notifier;
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void doWork() {
            // Rich fields are applied only when present, so the builder keeps its defaults for the
            // rest. Bitmap downloads happen inline here, one after another.
            AndroidNotification.RichContent richContent = notification.rich_content;

            if (richContent.title != null) {
                builder.setTitle(richContent.title);
            }

            if (richContent.body != null) {
                builder.setSubtitle(richContent.body);
            }

            if (richContent.body_expanded != null) {
                builder.setExpandedSubtitle(richContent.body_expanded);
            }

            if (richContent.background_color != null) {
                builder.setBackgroundColor(ColorParser.parseColor(richContent.background_color));
            }

            if (richContent.icon_url != null) {
                Bitmap bitmap = NotificationBitmaps.downloadBitmap(richContent.icon_url);
                builder.setLargeIconBitmap(bitmap);
            }

            if (richContent.icon_background != null) {
                builder.setLargeIconSize(ColorParser.parseColor(richContent.icon_background));
            }

            if (richContent.sub_icon_url != null) {
                Bitmap bitmap = NotificationBitmaps.downloadBitmap(richContent.sub_icon_url);
                builder.setSmallIconBitmap(bitmap);
                builder.setSmallIconEnabled(true);
            }

            if (richContent.sub_icon_background != null) {
                builder.setSmallIconSize(ColorParser.parseColor(richContent.sub_icon_background));
            }

            // Read once after the downloads, so every intent below sees the same result, whether
            // the context is still live or gone.
            Context context = contextRef.get();

            if (notification.action_click != null) {
                PendingIntent pendingIntent = null;
                if (context != null) {
                    pendingIntent = createPendingIntent(context, notification.action_click, notification.campaign_id);
                }

                if (pendingIntent != null) {
                    // The rich notification uses action_click from the top-level payload, just as
                    // the plain path does.
                    builder.setNotificationTapIntent(pendingIntent, "action");
                }
            }

            if (richContent.action_1 != null) {
                AndroidNotification.RichAction action = richContent.action_1;
                builder.setActionButtonText(action.title);
                // The button text is set even when action.title is null, but the button intent
                // below is attached only when a title exists.
                builder.setExpandedActionButtonText(action.title_expanded);

                if (action.background_color != null) {
                    builder.setButtonContainerColor(ColorParser.parseColor(action.background_color));
                }

                PendingIntent pendingIntent = null;
                if (context != null) {
                    pendingIntent = createPendingIntent(context, toAction(action), notification.campaign_id);
                }

                if (pendingIntent != null && action.title != null) {
                    builder.setActionButtonIntent(pendingIntent, "action1");
                }
            }

            if (richContent.action_2 != null) {
                AndroidNotification.RichAction action = richContent.action_2;
                // The settings layout is switched on only when an icon URL exists, and the
                // settings intent below is attached under the same condition.
                if (action.icon_url != null) {
                    Bitmap bitmap = NotificationBitmaps.downloadBitmap(action.icon_url);
                    builder.setSettingsIconBitmap(bitmap);
                    builder.setSettingsLayout(true);
                }

                if (action.background_color != null) {
                    builder.setSettingsContainerColor(ColorParser.parseColor(action.background_color));
                }

                PendingIntent pendingIntent = null;
                if (context != null) {
                    pendingIntent = createPendingIntent(context, toAction(action), notification.campaign_id);
                }

                if (pendingIntent != null && action.icon_url != null) {
                    builder.setSettingsIntent(pendingIntent, "action2");
                }
            }
        }

        @Override
        protected void onCancelled(Object result) {
            notifyCancelled(result);
        }

        @Override
        protected void onPostExecute(Object result) {
            showNotificationResult(result);
        }

        /**
         * Building and posting run inside one try block, so a failure in either is logged with the
         * campaign id and not propagated.
         */
        protected void showNotificationResult(Object result) {
            try {
                AvastNotification toShow = builder.build();
                pushTracker.debug("NotificationPush: Showing notification with campaignId: %s", notification.campaign_id);

                notifier.postNotification(R.integer.push_notification_category, null, R.id.push_notification_id, toShow, true,
                        Boolean.TRUE.equals(notification.dry_run));
            } catch (Exception e) {
                pushTracker.error(e, "NotificationPush: Error occurred when showing notification with campaignId:%s",
                        notification.campaign_id);
            }
        }

        /**
         * Cancellation only logs; the partly filled builder is never posted.
         */
        protected void notifyCancelled(Object result) {
            pushTracker.warn("NotificationPush: Task responsible for showing notification with campaignId:%s was canceled",
                    notification.campaign_id);
        }

    }

    /**
     * Each of these helpers keeps the list's order and size, so the Bundle array has one entry per
     * payload value.
     */
    private static boolean[] toBooleanArray(List<Boolean> list) {
        final boolean[] result = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Each Long is cast to a byte, keeping its low 8 bits, so 257 becomes 1.
     */
    private static byte[] toByteArray(List<Long> list) {
        final byte[] result = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = (byte) list.get(i).longValue();
        }
        return result;
    }

    private static int[] toIntArray(List<Long> list) {
        final int[] result = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i).intValue();
        }
        return result;
    }

    private static long[] toLongArray(List<Long> list) {
        final long[] result = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    private static float[] toFloatArray(List<Double> list) {
        final float[] result = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i).floatValue();
        }
        return result;
    }

    private static double[] toDoubleArray(List<Double> list) {
        final double[] result = new double[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    private static String[] toStringArray(List<String> list) {
        return list.toArray(new String[list.size()]);
    }

    /**
     * Each long is cast to int, so 4294967297 becomes 1.
     */
    private static ArrayList<Integer> toIntegerArrayList(List<Long> list) {
        ArrayList<Integer> result = new ArrayList<>(list.size());
        for (long value : list) {
            result.add(Integer.valueOf((int) value));
        }
        return result;
    }

    /**
     * Copies into a new ArrayList because the Bundle setter requires an ArrayList.
     */
    private static ArrayList<String> toStringArrayList(List<String> list) {
        return new ArrayList<>(list);
    }

    private static void putCampaign(Intent intent, String campaignId) {
        intent.putExtra(ANALYTICS_KEY, campaignId);
    }

}
