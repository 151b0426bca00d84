package ua.ixrorex.ams.pro.messages;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.avast.android.mobilesecurity.lock.LockStatus;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory;
import com.avast.android.mobilesecurity.util.AccountUtils;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Helper class for integrating account chooser into lock recovery workflow.
 */
public class LockRecoveryAccountHelper {
    private final LockStatus lockManager;
    private final Settings2 recoveryStore;
    private final PinResetAccountNotificationFactory pinNotification;

    @Inject
    public LockRecoveryAccountHelper(LockStatus lockManager, Settings2 recoveryStore,
                                     PinResetAccountNotificationFactory pinNotification) {
        this.lockManager = lockManager;
        this.recoveryStore = recoveryStore;
        this.pinNotification = pinNotification;
    }

    /**
     * Starts the account chooser activity if necessary.
     *
     * @param activity host activity for the chooser
     * @return true if the activity was started, false otherwise
     */
    public boolean launchAccountChooser(FragmentActivity activity) {
        if (!isRecoveryNeeded()) {
            return false;
        }

        // When hasGoogleAuthenticator reports false, nothing is started and the caller gets false.
        if (AccountUtils.hasGoogleAuthenticator(activity)) {
            // Request code 3456 must match the check in onAccountChosen. If one changes without
            // the other, the chosen account is never stored.
            activity.startActivityForResult(createAccountChooserIntent(activity), 3456);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The fragment must be attached, since getContext() returns null otherwise. The result goes to
     * the fragment's onActivityResult, which has to pass it on to onAccountChosen.
     */
    public boolean launchAccountChooser(Fragment fragment) {
        if (!isRecoveryNeeded()) {
            return false;
        }

        if (AccountUtils.hasGoogleAuthenticator(fragment.getContext())) {
            fragment.startActivityForResult(createAccountChooserIntent(fragment.getContext()), 3456);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Call this in the activity's onActivityResult().
     *
     * @param requestCode from activity result
     * @param resultCode  from activity result
     * @param data        from activity result
     * @return true if the intent was handled, false otherwise
     */
    public boolean onAccountChosen(int requestCode, int resultCode, Intent data) {
        if (requestCode != 3456 || resultCode != Activity.RESULT_OK) {
            return false;
        }

        // The account name is stored as the recovery email before the pending PIN reset account
        // notification is cancelled.
        String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        recoveryStore.getPin().setEmail(accountName);
        pinNotification.cancelNotification();

        return true;
    }


    /**
     * @return true if the recovery is needed
     */
    public boolean isRecoveryNeeded() {
        return !lockManager.hasRecoveryAccount();
    }


    private Intent createAccountChooserIntent(Context context) {
        // From API 23 the overload without the alwaysPromptForAccount flag is used. Older levels
        // get the earlier overload, with that flag passed as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AccountManager.newChooseAccountIntent(
                    null, null, new String[]{"com.google"},
                    context.getString(R.string.locking_choose_recovery_gmail),
                    null, null, null);
        }

        return AccountManager.newChooseAccountIntent(
                null, null, new String[]{"com.google"},
                true, context.getString(R.string.locking_choose_recovery_gmail),
                null, null, null);
    }
}
