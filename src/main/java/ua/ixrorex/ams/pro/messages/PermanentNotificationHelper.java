/*
 * Builds the content of a persistent notification that offers feature shortcuts. buildSlots turns
 * the user's feature toggles into six or seven candidate slots. pruneSlots cuts them to four and
 * leaves at most one enabled. getNotificationIcon reads the resulting NotificationSlots to pick
 * the small icon. postPermanentNotification fills one slot of the collapsed and expanded
 * RemoteViews with a label, icon and text color, then registers a click action on the builder
 * whose PendingIntent opens the matching feature screen. Slot numbers 1 to 7 name the same feature
 * in postPermanentNotification, getSlotIcon and buildSlots.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.avast.android.mobilesecurity.app.cleanup.CleanupActivity;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerActivity;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerActivity;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckActivity;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.notification.AvastNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

/**
 * Holds only static helpers and the two package-private slot types, and keeps no state of its own.
 */
public class PermanentNotificationHelper {

    /**
     * slotPosition picks the feature: 1 smart scan, 2 network scan, 3 boost, 4 cleanup, 5 speed
     * check, 6 storage scan, 7 clipboard cleaner. resImage and resLabel are view ids inside both
     * RemoteViews, and resAction is the view id the click action is bound to. Each handled case
     * assigns its own intentId, and that value is what the builder receives.
     */
    public static void postPermanentNotification(Context context, AvastNotification.Builder builder,
            RemoteViews collapsedView, RemoteViews expandedView, int resImage, int resLabel,
            int resAction, int slotPosition, boolean altBgColor, int notificationColor, String intentId) {
        // Ordered list handed to IntentFactory.createPendingIntents: the main screen comes first
        // only when it isn't already running, and the feature screen always comes last.
        List<Intent> intents = new ArrayList<>();
        // Bundle of launch flags; it is handed to the task killer and speed check screens.
        final Bundle launchExtras = new Bundle();

        PendingIntent pendingIntent;
        // Every case follows one pattern for the icon. With altBgColor the red drawable is used;
        // otherwise notificationColor 3 selects the white _w variant and any other value selects
        // the plain one. The same drawable goes to both views, while the label is set only on the
        // expanded view. Example: slot 2 with altBgColor false and notificationColor 3 gives
        // img_notif_wifi_w.
        switch (slotPosition) {
            case 1:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_smart_scan_short));
                int smartScanDrawable = R.drawable.img_notif_scan_red;
                if (notificationColor == 3) {
                    smartScanDrawable = altBgColor ? R.drawable.img_notif_scan_red : R.drawable.img_notif_scan_w;
                    collapsedView.setImageViewResource(resImage, smartScanDrawable);
                    expandedView.setImageViewResource(resImage, smartScanDrawable);
                } else {
                    smartScanDrawable = altBgColor ? R.drawable.img_notif_scan_red : R.drawable.img_notif_scan;
                    collapsedView.setImageViewResource(resImage, smartScanDrawable);
                    expandedView.setImageViewResource(resImage, smartScanDrawable);
                }

                launchExtras.putBoolean("skip_animation_on_start", true);
                // Whether the main screen is running is checked when the notification is built,
                // not when it is tapped.
                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }
                // Launches the scanner with mode argument 0; case 6 launches the same screen with
                // 1.
                intents.add(ScannerActivity.createIntent(context, 0, null));
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_smart_scan, context, intents);
                // Each feature has its own action id, which is passed to addRemoteViewAction
                // together with the pending intent.
                intentId = "rich_perma_smart_scan";
                break;
            case 2:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_network_scan_short));
                int networkScanDrawable = R.drawable.img_notif_wifi_red;
                if (notificationColor == 3) {
                    networkScanDrawable = altBgColor ? R.drawable.img_notif_wifi_red : R.drawable.img_notif_wifi_w;
                    collapsedView.setImageViewResource(resImage, networkScanDrawable);
                    expandedView.setImageViewResource(resImage, networkScanDrawable);
                } else {
                    networkScanDrawable = altBgColor ? R.drawable.img_notif_wifi_red : R.drawable.img_notif_wifi;
                    collapsedView.setImageViewResource(resImage, networkScanDrawable);
                    expandedView.setImageViewResource(resImage, networkScanDrawable);
                }

                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }
                intents.add(NetworkSecurityActivity.createIntent(context, null));
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_wifi_scan, context, intents);
                intentId = "rich_perma_wifi_scan";
                break;
            case 3:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_boost_ram_short));
                int boostDrawable = R.drawable.img_notif_boost_red;
                if (notificationColor == 3) {
                    boostDrawable = altBgColor ? R.drawable.img_notif_boost_red : R.drawable.img_notif_boost_w;
                    collapsedView.setImageViewResource(resImage, boostDrawable);
                    expandedView.setImageViewResource(resImage, boostDrawable);
                } else {
                    boostDrawable = altBgColor ? R.drawable.img_notif_boost_red : R.drawable.img_notif_boost;
                    collapsedView.setImageViewResource(resImage, boostDrawable);
                    expandedView.setImageViewResource(resImage, boostDrawable);
                }
                // Unlike the other cases, boost passes the shared bundle to its screen, marked
                // beforehand with the notification-origin flag.
                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }
                launchExtras.putBoolean("task_killer_notification_origin", true);
                intents.add(TaskKillerActivity.createIntent(context, launchExtras));
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_boost, context, intents);
                intentId = "rich_perma_boost";
                break;
            case 4:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_cleanup_short));
                int cleanupDrawable = R.drawable.img_notif_cleanup_red;
                if (notificationColor == 3) {
                    cleanupDrawable = altBgColor ? R.drawable.img_notif_cleanup_red : R.drawable.img_notif_cleanup_w;
                    collapsedView.setImageViewResource(resImage, cleanupDrawable);
                    expandedView.setImageViewResource(resImage, cleanupDrawable);
                } else {
                    cleanupDrawable = altBgColor ? R.drawable.img_notif_cleanup_red : R.drawable.img_notif_cleanup;
                    collapsedView.setImageViewResource(resImage, cleanupDrawable);
                    expandedView.setImageViewResource(resImage, cleanupDrawable);
                }
                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }

                Intent cleanupIntent;
                // When the separate cleaner package is installed, the tap opens that package's
                // launch intent. Its debug package name is tried when the release name yields no
                // launch intent. Otherwise the built-in cleanup screen opens.
                if (PackageUtils.isPackageInstalled(context, "com.avast.android.cleaner")) {
                    cleanupIntent = LaunchUtils.getLaunchIntent(context, "com.avast.android.cleaner");
                    if (cleanupIntent == null) {
                        cleanupIntent = LaunchUtils.getLaunchIntent(context, "com.avast.android.cleaner.debug");
                    }
                } else {
                    cleanupIntent = CleanupActivity.createIntent(context, null);
                }
                intents.add(cleanupIntent);
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_cleanup, context, intents);
                intentId = "rich_perma_cleanup";
                break;
            case 5:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_speed_check_short));
                int speedCheckDrawable = R.drawable.img_notif_speed_red;
                if (notificationColor == 3) {
                    speedCheckDrawable = altBgColor ? R.drawable.img_notif_speed_red : R.drawable.img_notif_speed_w;
                    collapsedView.setImageViewResource(resImage, speedCheckDrawable);
                    expandedView.setImageViewResource(resImage, speedCheckDrawable);
                } else {
                    speedCheckDrawable = altBgColor ? R.drawable.img_notif_speed_red : R.drawable.img_notif_speed;
                    collapsedView.setImageViewResource(resImage, speedCheckDrawable);
                    expandedView.setImageViewResource(resImage, speedCheckDrawable);
                }
                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }
                // launchExtras is still empty here, because each call runs only one case and this
                // case adds nothing to it.
                intents.add(WifiSpeedCheckActivity.createIntent(context, launchExtras));
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_speed_check, context, intents);
                intentId = "rich_perma_wifi_speed";
                break;
            case 6:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_storage_scan_short));
                int storageScanDrawable = R.drawable.img_notif_storagescn_red;
                if (notificationColor == 3) {
                    storageScanDrawable = altBgColor ? R.drawable.img_notif_storagescn_red : R.drawable.img_notif_storagescn_w;
                    collapsedView.setImageViewResource(resImage, storageScanDrawable);
                    expandedView.setImageViewResource(resImage, storageScanDrawable);
                } else {
                    storageScanDrawable = altBgColor ? R.drawable.img_notif_storagescn_red : R.drawable.img_notif_storagescn;
                    collapsedView.setImageViewResource(resImage, storageScanDrawable);
                    expandedView.setImageViewResource(resImage, storageScanDrawable);
                }

                // Same scanner screen and skip-animation flag as slot 1, but with mode argument 1.
                launchExtras.putBoolean("skip_animation_on_start", true);
                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }
                intents.add(ScannerActivity.createIntent(context, 1, null));
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_storage_scan, context, intents);
                intentId = "rich_perma_storage_scan";
                break;
            case 7:
                expandedView.setTextViewText(resLabel, context.getString(R.string.permanent_notification_label_clipboard_cleaner_short));
                int clipboardDrawable = R.drawable.img_notif_clipboard_red;
                if (notificationColor == 3) {
                    clipboardDrawable = altBgColor ? R.drawable.img_notif_clipboard_red : R.drawable.img_notif_clipboard_w;
                    collapsedView.setImageViewResource(resImage, clipboardDrawable);
                    expandedView.setImageViewResource(resImage, clipboardDrawable);
                } else {
                    clipboardDrawable = altBgColor ? R.drawable.img_notif_clipboard_red : R.drawable.img_notif_clipboard;
                    collapsedView.setImageViewResource(resImage, clipboardDrawable);
                    expandedView.setImageViewResource(resImage, clipboardDrawable);
                }
                if (!DeviceUtils.isMainActivityRunning(context)) {
                    intents.add(MainActivityV2.createIntent(context));
                }
                intents.add(ClipboardCleanerActivity.createIntent(context, null));
                pendingIntent = IntentFactory.createPendingIntents(R.integer.remote_view_request_code_permanent_notification_clipboard_cleaner, context, intents);
                intentId = "rich_perma_clipboard";
                break;
            // Positions outside 1 to 7 leave both views untouched and add no click action.
            default:
                FeatureNames.common.warn("Unknown RemoteView type.");
                return;
        }

        // The label color follows the icon rule. altBgColor gives red. Otherwise notificationColor
        // 3 gives white and any other value gives extra-dark grey. Only the expanded view is
        // touched, because only it shows the label.
        int red = R.color.permanent_notification_red;
        if (notificationColor == 3) {
            expandedView.setTextColor(resLabel, ResourceColors.getColor(context.getResources(), !altBgColor ? R.color.white_normal : red));
        } else {
            expandedView.setTextColor(resLabel, ResourceColors.getColor(context.getResources(), !altBgColor ? R.color.grey_xdark_normal : red));
        }

        // set up remote view action
        builder.addRemoteViewAction(resAction, pendingIntent, intentId);
    }

    /**
     * Returns the icon of the first enabled slot in slot order, or the generic white icon when
     * none is enabled. After pruneSlots at most one slot is enabled, so this is the icon of the
     * single shortcut left active. Example: with only storage scan on, the result is
     * ic_storage_scan_white_24_px.
     */
    public static int getNotificationIcon(NotificationSlots slots) {
        if (!slots.hasAnyEnabled()) {
            return R.drawable.ic_notification_white;
        }

        if (slots.isFirstEnabled()) {
            return getSlotIcon(slots.firstPriority());
        } else if (slots.isSecondEnabled()) {
            return getSlotIcon(slots.secondPriority());
        } else if (slots.isThirdEnabled()) {
            return getSlotIcon(slots.thirdPriority());
        } else if (slots.isFourthEnabled()) {
            return getSlotIcon(slots.fourthPriority());
        } else {
            return R.drawable.ic_notification_white;
        }
    }

    /**
     * Creates one candidate per feature at its fixed position, with only boost and cleanup
     * carrying a label. Clipboard is added only when its preference is on, so the list has six or
     * seven entries before pruning. The returned object always wraps exactly four slots.
     */
    public static NotificationSlots buildSlots(boolean smartPref, boolean wifiPref, boolean cleanupAppEnabledPref, String cleanupAppLabel, boolean boostAppEnabledPref,
            String boostAppLabel, boolean storagePref, boolean speedCheckPref, boolean clipboardPref, boolean deprecatedExists, boolean deprecatedEnabled) {
        // Cleanup is on when both deprecated flags are false, off whenever deprecatedEnabled is
        // true, and otherwise follows cleanupAppEnabledPref. Example: exists true, enabled false
        // and pref true skip the first two branches and yield true.
        boolean cleanupEnabled;
        if (!(deprecatedExists || deprecatedEnabled)) {
            cleanupEnabled = true;
        } else if (!(deprecatedExists && cleanupAppEnabledPref) || deprecatedEnabled) {
            cleanupEnabled = false;
        } else {
            cleanupEnabled = true;
        }

        List<NotificationSlot> slots = new LinkedList<>();
        slots.add(new NotificationSlot(1, smartPref, null));
        slots.add(new NotificationSlot(2, wifiPref, null));
        slots.add(new NotificationSlot(3, boostAppEnabledPref, boostAppLabel));
        slots.add(new NotificationSlot(4, cleanupEnabled, cleanupAppLabel));
        slots.add(new NotificationSlot(5, speedCheckPref, null));
        slots.add(new NotificationSlot(6, storagePref, null));
        if (clipboardPref) {
            slots.add(new NotificationSlot(7, true, null));
        }

        // Sorts and truncates the list in place; the six unconditional adds above guarantee the
        // four entries it keeps.
        pruneSlots(slots);

        return new NotificationSlots(slots);
    }

    /**
     * Keeps four slots, preferring enabled ones, then restores position order and leaves only the
     * lowest-position enabled slot enabled. Example: enabled 2,3,5,7 and disabled 1,4,6 sort to
     * 2,3,5,7,1,4,6, are cut to 2,3,5,7, and only 2 stays enabled. With only 6 enabled among slots
     * 1 to 6, the order 6,1,2,3,4,5 is cut to 6,1,2,3 and re-sorted to 1,2,3,6, with 6 still
     * enabled.
     */
    protected static void pruneSlots(List<NotificationSlot> slots) {
        // Enabled slots go before disabled ones, and position order applies within each group.
        // Positions in the list are distinct, which this comparator relies on, since it never
        // returns 0.
        Collections.sort(slots, new Comparator<NotificationSlot>() {

            @Override
            public int compare(NotificationSlot lhs, NotificationSlot rhs) {
                if (lhs.isEnabled()) {
                    // shown ones on top
                    if (!rhs.isEnabled()) {
                        return -1;
                    }
                    // otherwise compare by original position
                    return lhs.getPosition() < rhs.getPosition() ? -1 : 1;
                } else {
                    // hidden ones after shown ones
                    if (rhs.isEnabled()) {
                        return 1;
                    }
                    // otherwise compare by original position
                    return lhs.getPosition() < rhs.getPosition() ? -1 : 1;
                }
            };
        });
        // we have only 4 slots available, remove others
        slots.subList(4, slots.size()).clear();

        // re-sort by position
        Collections.sort(slots, new Comparator<NotificationSlot>() {

            // With distinct positions this ascending order puts the four kept slots back in layout
            // order, the order NotificationSlots reads them in.
            @Override
            public int compare(NotificationSlot lhs, NotificationSlot rhs) {
                return lhs.getPosition() < rhs.getPosition() ? -1 : 1;
            }
        });
        // only the first enabled slot stays enabled
        boolean topEnabled = true;
        // The first enabled slot met in position order clears topEnabled. Every later slot, and
        // every disabled one before it, is set disabled, which changes nothing for slots already
        // disabled.
        for (int i = 0; i < slots.size(); i++) {
            NotificationSlot item = slots.get(i);
            if (topEnabled && item.isEnabled()) {
                topEnabled = false;
            } else {
                item.setEnabled(false);
            }
        }
    }

    /**
     * @return icon drawable for the given slot position
     */
    private static int getSlotIcon(int priority) {
        // Uses the same 1 to 7 feature numbering as postPermanentNotification; any other value
        // gets the generic notification icon.
        switch (priority) {
            case 1:
                return R.drawable.ic_device_scan_white_24_px;
            case 2:
                return R.drawable.ic_wifi_check_white_24_px;
            case 3:
                return R.drawable.ic_boost_white_24_px;
            case 4:
                return R.drawable.ic_cleanup_white_24_px;
            case 5:
                return R.drawable.ic_wifi_speed_white_24_px;
            case 6:
                return R.drawable.ic_storage_scan_white_24_px;
            case 7:
                return R.drawable.ic_clipboard_white_24_px;
            default:
                return R.drawable.ic_notification_white;
        }
    }


    /**
     * Fixed view of the first four list entries in list order. The constructor throws
     * IndexOutOfBoundsException for a list shorter than four. buildSlots hands it the pruned list,
     * so first to fourth follow ascending position.
     */
    static final class NotificationSlots {
        private final NotificationSlot firstSlot;
        private final NotificationSlot secondSlot;
        private final NotificationSlot thirdSlot;
        private final NotificationSlot fourthSlot;

        private NotificationSlots(List<NotificationSlot> slots) {
            this.firstSlot = slots.get(0);
            this.secondSlot = slots.get(1);
            this.thirdSlot = slots.get(2);
            this.fourthSlot = slots.get(3);
        }

        int firstPriority() {
            return this.firstSlot.getPriority();
        }

        int secondPriority() {
            return this.secondSlot.getPriority();
        }

        int thirdPriority() {
            return this.thirdSlot.getPriority();
        }

        int fourthPriority() {
            return this.fourthSlot.getPriority();
        }

        boolean isFirstEnabled() {
            return this.firstSlot.isEnabled();
        }

        boolean isSecondEnabled() {
            return this.secondSlot.isEnabled();
        }

        boolean isThirdEnabled() {
            return this.thirdSlot.isEnabled();
        }

        boolean isFourthEnabled() {
            return this.fourthSlot.isEnabled();
        }

        boolean hasAnyEnabled() {
            return isFirstEnabled() || isSecondEnabled() || isThirdEnabled() || isFourthEnabled();
        }

        /**
         * Labels are null except for the boost (3) and cleanup (4) slots, which carry the names
         * given to buildSlots.
         */
        String firstLabel() {
            return this.firstSlot.getLabel();
        }

        String secondLabel() {
            return this.secondSlot.getLabel();
        }

        String thirdLabel() {
            return this.thirdSlot.getLabel();
        }

        String fourthLabel() {
            return this.fourthSlot.getLabel();
        }
    }

    /**
     * The position serves both as the feature number and as the sort key, and getPriority returns
     * the same value. Only enabled is mutable, and pruneSlots is what changes it.
     */
    static final class NotificationSlot {
        private final int position;
        private boolean enabled;
        private final String label;

        NotificationSlot(int position, boolean enabled, String label) {
            this.position = position;
            this.enabled = enabled;
            this.label = label;
        }

        int getPosition() {
            return this.position;
        }

        int getPriority() {
            return this.position;
        }

        boolean isEnabled() {
            return this.enabled;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        String getLabel() {
            return this.label;
        }
    }
}
