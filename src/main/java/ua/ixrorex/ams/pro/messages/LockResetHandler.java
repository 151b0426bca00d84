package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.locking.ResetLockActivity;
import com.avast.android.mobilesecurity.view.LockView;

/**
 * Abstract class that when implemented lets you customize the locking view for a particualr feature.
 */
public abstract class LockResetHandler {

    /**
     * Starts an activity to reset the lock of the corresponding lockmanager.
     * By default this uses the standard lock reset activity.
     *
     * @param context      the context to start the activity from
     * @param lockEditText the input text of the lockView
     * @param account      the mail account to use
     * @return true if the activity was started, false if the lock can not be reset externally.
     */
    public boolean resetLock(Context context, LockView.InputField lockEditText, String account) {
        // The input is cleared before the reset screen starts, so partly typed text is not kept in
        // the view.
        lockEditText.clear();
        ResetLockActivity.start(context);
        // The default always reports success. Overrides return false when the lock cannot be reset
        // externally.
        return true;
    }

    /**
     * Is the corresponding feature currently locked.
     *
     * @return true if the feature is locked.
     */
    public abstract boolean isLocked();
}
