package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.lock.LockStatus;
import com.avast.android.mobilesecurity.view.LockView;

import javax.inject.Inject;

/**
 * Lock state comes from the injected LockStatus. Resetting keeps the base class behaviour
 * unchanged.
 */
public class DefaultLockResetHandler extends LockResetHandler {

  private LockStatus lockManager;

  @Inject
  public DefaultLockResetHandler(LockStatus lockManager) {
    this.lockManager = lockManager;
  }

  /**
   * Is the corresponding feature currently locked.
   *
   * @return true if the feature is locked.
   */
  @Override
  public boolean isLocked() {
    return lockManager.isLocked();
  }

  /**
   * Starts an activity to reset the lock of the corresponding lockmanager.
   * By default this uses the standard lock reset activity.
   *
   * @param context      the context to start the activity from
   * @param lockEditText the input text of the lockView
   * @param account      the mail account to use
   * @return true if the activity was started, false if the lock can not be reset externally.
   */
  @Override
  public boolean resetLock(Context context, LockView.InputField lockEditText, String account) {
    // Delegates unchanged: the input field is cleared, ResetLockActivity is started and true is
    // always returned.
    return super.resetLock(context, lockEditText, account);
  }
}
