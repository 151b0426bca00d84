/*
 * Shows a popup after a cleanup that reports how much junk can still be cleaned, and sends the
 * user on to the results. start puts the byte count into the Intent, and hasRequiredExtras and
 * readExtras bring it back into cleanableJunkSize. configureDialog and onDismissed both branch on
 * the same 10 MB threshold, so the dialog offers a results button only when tapping will actually
 * open the results. The tap, swipe and item callbacks each send an analytics event through the
 * injected mTracker and then call closeDialog.
 */
package com.avast.android.mobilesecurity.app.results;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.feed.FeedActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.ui.dialogs.HeaderDialog;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.FileSizeFormatter;
import ua.ixrorex.ams.pro.messages.PopupSafeClean;

public class CleanupFinishedDialogActivity extends AbstractFinishedDialogActivity {

    @Inject
    AnalyticsTracker2 mTracker;

    /**
     * Number of bytes of cleanable junk read from the Intent; it is 0 if the extra is missing when
     * readExtras runs.
     */
    private long cleanableJunkSize;

    public static void start(Context context, long cleanableJunkSize) {
        Intent intent = new Intent(context, CleanupFinishedDialogActivity.class);
        intent.putExtra("extra_cleanable_junk_size", cleanableJunkSize);

        // when started from a non-Activity context, we need to adjust flags
        if (!(context instanceof Activity)) {
            // Starting an activity from an application or service context without
            // FLAG_ACTIVITY_NEW_TASK throws at runtime, so the flag is added only for callers that
            // are not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        MobileSecurityApplication application = MobileSecurityApplication.fromContext(this);
        // Fills this class's @Inject fields, including mTracker, which every callback below
        // dereferences; mTracker stays null until this runs. The superclass injection runs first.
        application.getAppComponent().inject(this);
    }

    @Override
    public boolean hasRequiredExtras() {
        final Intent intent = getIntent();
        // All four conditions must hold. An extra stored under this key as another type, for
        // example an Integer, passes containsKey but fails the instanceof Long test.
        return intent != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("extra_cleanable_junk_size")
                && getIntent().getExtras().get("extra_cleanable_junk_size") instanceof Long;
    }


    @Override
    public void readExtras() {
        // The 0 default is used only if the extra is missing; with 0 the dialog takes the
        // below-threshold branch.
        cleanableJunkSize = getIntent().getLongExtra("extra_cleanable_junk_size", 0);
    }

    @Override
    public void onDismissed(int which) {
        /*Open the results only if there are at least 10 MB of junk files*/
        if (cleanableJunkSize >= 10485760L) {
            // 10485760 is 10 * 1024 * 1024 bytes. For example, 12 MB of junk opens the feed stack
            // here, while 4 MB skips navigation but still logs the tap and closes the dialog.
            startActivities(buildBackStack().getIntents());
        }

        mTracker.sendEvent(new PopupSafeClean("popup_tapped"));

        closeDialog();
    }

    @Override
    public void onSwipe(int which) {
        mTracker.sendEvent(new PopupSafeClean("popup_remind_me"));

        closeDialog();
    }

    @Override
    public void onItemSelected(int which) {
        mTracker.sendEvent(new PopupSafeClean("popup_dismissed"));

        closeDialog();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onPopupShown(boolean isRedState) {
        mTracker.sendEvent(new PopupSafeClean("popup_show"));
    }

    @Override
    public HeaderDialog.Builder configureDialog(HeaderDialog.Builder builder) {
        // The size is formatted before the branch, although only the message for the
        // at-or-above-threshold case uses it.
        final String junkSize = FileSizeFormatter.formatSize(cleanableJunkSize);

        String cleanableJunkFileFormattedContent =
                getResources().getString(R.string.widget_action_result_safe_clean_junk_description, junkSize);

        builder.setSettingsVisible(false);
        builder.setCancelable(true);
        builder.setHeaderTitle(R.string.app_name);

        // Uses the same threshold as onDismissed. Below it, the dialog shows a green all-clear and
        // sets no primary button text. At or above it, the dialog shows the formatted size and a
        // primary button whose tap opens the results.
        if (cleanableJunkSize < 10485760L) {
            builder.setTitle(R.string.widget_action_result_safe_clean_ok_title);
            builder.setMessage(R.string.widget_action_result_safe_clean_ok_description);
            builder.setHeaderGradient(
                    R.color.ui_bg_progress_green_theme_start,
                    R.color.ui_bg_progress_green_theme_center,
                    R.color.ui_bg_progress_green_theme_end);
        } else {
            builder.setTitle(R.string.widget_action_result_safe_clean_junk_title);
            builder.setMessage(cleanableJunkFileFormattedContent);
            builder.setPrimaryButtonText(R.string.widget_action_result_safe_clean_junk_button);
            builder.setHeaderGradient(
                    R.color.bg_neutral_dialog_title_start,
                    R.color.bg_neutral_dialog_title_center,
                    R.color.bg_neutral_dialog_title_end);

            builder.setPrimaryButtonTextColor(R.color.ui_white);
            builder.setPrimaryButtonBackground(R.drawable.bg_button_neutral);
        }

        return builder;
    }

    private TaskStackBuilder buildBackStack() {
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        // add on back press behavior of main activity
        if (!DeviceUtils.isMainActivityRunning(this)) {
            // The main activity is placed under the feed only when it is not already running, so
            // pressing back from the feed has the main screen to return to.
            taskStackBuilder.addNextIntent(MainActivityV2.createIntent(this));
        }

        // The feed is always the last intent; startActivities launches the array in order, so the
        // last entry is the screen the user sees.
        taskStackBuilder.addNextIntent(FeedActivity.createIntent(this, 17));

        return taskStackBuilder;
    }
}
