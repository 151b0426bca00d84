/*
 * Decides whether the main screen should show an app-update prompt, shows it, and handles the
 * user's answer. showUpdateDialogIfNeeded compares the installed version code with two threshold
 * version codes. It skips the optional prompt once that prompt has been shown or while a recent
 * dismissal suppresses it, then builds either a force dialog or a cancelable optional one with a
 * "don't show again" checkbox. The fragment then forwards dialog callbacks to onDialogTap,
 * onDialogCanceled or onDialogButton, which recognise the two request codes, store the dismiss
 * time and send analytics events. The dontShowAgain field carries the checkbox state into those
 * later callbacks.
 */
package com.avast.android.mobilesecurity.app.main;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.CompoundButton;

import com.avast.android.dagger.Application;
import com.avast.android.ui.dialogs.DialogFactory;
import com.avast.android.mobilesecurity.util.AppFlavor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.licensing.AppUpdateLauncher;
import ua.ixrorex.ams.pro.messages.InAppCheckboxDialogView;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.UpdatePopupEvent;

@AutoFactory
class UpdateDialogController {

    /**
     * 30 days, i.e. 30 × 86,400,000 = 2,592,000,000 ms: the minimum gap after a "don't show again"
     * dismissal before the optional prompt may return.
     */
    private static final long promptIntervalMillis = TimeUnit.DAYS.toMillis(30);

    // Dialog request codes passed to the dialog builder and reported back on button presses.
    private static final int OptionalAppUpdateButtonPressedTapped = 11257736;
    private static final int ForceAppUpdateButtonPressedTapped = 11257737;

    private final Context context;
    private final Settings2 updatePrefs;
    private final Lazy<AnalyticsTracker2> eventTracker;
    private final MainFragment fragment;
    /**
     * Checkbox state for this controller only; it is not persisted itself, but in saveDismissTime
     * it decides whether a real timestamp or -1 is written.
     */
    private boolean dontShowAgain = false;

    UpdateDialogController(MainFragment fragment,
                           @Application @Provided Context context,
                           @Provided Settings2 updatePrefs,
                           @Provided Lazy<AnalyticsTracker2> eventTracker) {
        this.context = context;
        this.updatePrefs = updatePrefs;
        this.eventTracker = eventTracker;
        this.fragment = fragment;
    }

    void showUpdateDialogIfNeeded() {
        int optionalUpdateVersion = com.avast.android.shepherd2.d.c().getInt(
                "common", "update_dialog_optional_update_version", -1);
        int forceUpdateVersion = com.avast.android.shepherd2.d.c().getInt(
                "common", "update_dialog_force_update_version", -1);

        // A version code of 0 or less disables every prompt through the currentVersion > 0 test
        // below.
        int currentVersion = AppFlavor.getVersionCode(context);

        // Example: installed 100, optional threshold 105 and force threshold -1 give an optional
        // prompt only if it has never been shown; a force threshold of 101 forces the prompt
        // regardless of that flag or any dismissal.
        boolean isOptionalUpdate = (optionalUpdateVersion > currentVersion)
                && !updatePrefs.getUsage().isOptionalUpdateDialogShown();
        boolean isForceUpdate = forceUpdateVersion > currentVersion;
        boolean needsUpdate = (currentVersion > 0) && (isOptionalUpdate || isForceUpdate);

        if (!needsUpdate) {
            return;
        }

        // A dismissal with "don't show again" checked suppresses the optional dialog for the prompt interval.
        long lastDialogShow = updatePrefs.getUsage().getUpdateDialogDismissTime();
        boolean shouldShow = System.currentTimeMillis() - lastDialogShow >= promptIntervalMillis;

        // Only the optional prompt is suppressed. A stored -1 (box unchecked) fails lastDialogShow
        // > 0 and never blocks, while a timestamp from 10 days ago gives 864,000,000 <
        // 2,592,000,000 and returns early.
        if (!isForceUpdate && lastDialogShow > 0 && !shouldShow) {
            return;
        }

        final FragmentActivity activity = fragment.getActivity();

        // A fragment tagged update_dialog that is already in the fragment manager means a prompt
        // was added earlier, so a second call does not stack another copy.
        if (null != activity.getSupportFragmentManager().findFragmentByTag("update_dialog")) {
            return;
        }

        int descriptionText = isForceUpdate
                ? R.string.app_update_dialog_force_update_message
                : R.string.app_update_dialog_optional_update_message;

        DialogFactory.DialogBuilder builder = DialogFactory.createBuilder(
                activity, activity.getSupportFragmentManager());
        // The request code chosen here is what the callbacks below receive, and the force variant
        // is built non-cancelable.
        builder
                .setTitle(R.string.app_update_dialog_title)
                .setPositiveButton(R.string.app_update_dialog_positive_button)
                .setTarget(fragment, isForceUpdate ? ForceAppUpdateButtonPressedTapped : OptionalAppUpdateButtonPressedTapped)
                .setTag("update_dialog")
                .setCancelable(!isForceUpdate);

        if (!isForceUpdate) {
            InAppCheckboxDialogView checkboxDialogView = new InAppCheckboxDialogView(activity);

            checkboxDialogView.setCheckboxText(R.string.app_update_dialog_dont_show_again);
            // Restores the last checkbox state if this controller shows the optional dialog again.
            checkboxDialogView.setChecked(dontShowAgain);
            checkboxDialogView.setMessage(descriptionText);
            checkboxDialogView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Only updates the field; the dismiss time is written later, when a callback
                    // calls saveDismissTime.
                    dontShowAgain = isChecked;
                }
            });

            builder.setView(checkboxDialogView);
            builder.setNegativeButton(R.string.cancel);
            // Set before show, so isOptionalUpdate is false on every later call while this flag
            // stays true.
            updatePrefs.getUsage().setOptionalUpdateDialogShown(true);
        } else {
            // The force dialog gets a plain message, with no checkbox and no negative button.
            builder.setMessage(descriptionText);
        }
        builder.show();

        eventTracker.get().sendEvent(new UpdatePopupEvent(isForceUpdate, "view"));
    }

    /**
     * Returns false for other request codes so the caller can route them elsewhere. Stores the
     * dismiss time before launching the update, and for the force dialog then finishes the hosting
     * activity.
     */
    boolean onDialogTap(int tag) {
        if (tag != OptionalAppUpdateButtonPressedTapped && tag != ForceAppUpdateButtonPressedTapped) {
            return false;
        }

        saveDismissTime();

        AppUpdateLauncher.launch(fragment.getActivity());
        boolean isForceUpdate = tag == ForceAppUpdateButtonPressedTapped;
        eventTracker.get().sendEvent(new UpdatePopupEvent(isForceUpdate, "tap"));

        if (isForceUpdate) {
            fragment.getActivity().finish();
        }
        return true;
    }

    /**
     * Cancel only records the dismiss time; unlike the other two callbacks it sends no event.
     */
    boolean onDialogCanceled(int tag) {
        if (tag != OptionalAppUpdateButtonPressedTapped && tag != ForceAppUpdateButtonPressedTapped) {
            return false;
        }

        saveDismissTime();
        return true;
    }

    /**
     * Matches the dialog request codes, not a button index; the force branch also finishes the
     * activity after sending a dismiss event.
     */
    boolean onDialogButton(int buttonId) {
        if (buttonId == ForceAppUpdateButtonPressedTapped) {
            saveDismissTime();
            trackDismiss(true);
            fragment.getActivity().finish();
            return true;
        } else if (buttonId == OptionalAppUpdateButtonPressedTapped) {
            saveDismissTime();
            trackDismiss(false);
            return true;
        }

        return false;
    }

    private void saveDismissTime() {
        // Writes the current time only when the box is checked; -1 leaves the optional prompt
        // unsuppressed by showUpdateDialogIfNeeded.
        updatePrefs.getUsage().setUpdateDialogDismissTime(dontShowAgain ? System.currentTimeMillis() : -1L);
    }

    private void trackDismiss(boolean isForceUpdate) {
        eventTracker.get().sendEvent(new UpdatePopupEvent(isForceUpdate, "dismiss"));
    }
}
