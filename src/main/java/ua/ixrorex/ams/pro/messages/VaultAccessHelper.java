/*
 * Puts access behind a PIN. startAuthorization opens the lock-setup screen when no PIN exists and
 * the authorization screen otherwise, and handleResult interprets the result. Request codes 2000
 * to 2007 each decide differently whether a PIN that is now set, or an OK result, grants access.
 * They also differ in what follows: an option callback, a navigation step, a flag in the host
 * fragment's arguments, or an analytics event. The unlocked flag records the outcome, and
 * hasVaultFiles separately checks the vault's picture and thumbnail directories.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivity;
import com.avast.android.mobilesecurity.base.BaseFragment;

import java.io.File;

import javax.inject.Inject;

public class VaultAccessHelper {

    private Settings2 lockSettings;
    private VaultManager vaultManager;
    /**
     * Set true by a granting result here or set through setUnlocked; handleResult never clears it.
     */
    private boolean unlocked;

    @Inject
    public VaultAccessHelper(Settings2 lockSettings, VaultManager vaultManager) {
        this.lockSettings = lockSettings;
        this.vaultManager = vaultManager;
    }

    /**
     * Returns true for every code from 2000 through 2007, even when access was denied or the
     * result had no effect, and false for any other code.
     */
    public boolean handleResult(int requestCode, int resultCode, Intent data, OptionCallback callback, AnalyticsTracker2 analyticsTracker, ImportHost host) {

        switch (requestCode) {

            case 2000:

                // lockSettings.getPin() is read again here, so a PIN set on that screen is seen.
                if (lockSettings.getPin().isPinSet()) {
                    unlocked = true;
                    reportLockSetup(analyticsTracker, "pin_lock_setup_complete");

                } else {
                    host.onAccessDenied();
                }

                return true;

            case 2001:

                if (resultCode == Activity.RESULT_OK) {
                    unlocked = true;

                } else {
                    host.onAccessDenied();
                }

                return true;

            case 2002:

                // Codes 2002 and 2003 differ only in the index used, 1 for 2002 and 0 for 2003. If
                // the vault manager is already unlocked the option runs at once; otherwise the
                // host moves to that step.
                if (lockSettings.getPin().isPinSet()) {
                    unlocked = true;
                    markCameFromInternal(host);
                    reportLockSetup(analyticsTracker, "pin_lock_setup_complete");

                    if (vaultManager.isUnlocked()) {
                        callback.onOptionSelected(1);
                        markCameFromInternal(host);

                    } else {
                        host.navigateToStep(1);
                    }

                } else {
                    host.onAccessDenied();
                }

                return true;

            case 2003:

                if (lockSettings.getPin().isPinSet()) {
                    unlocked = true;
                    markCameFromInternal(host);
                    reportLockSetup(analyticsTracker, "pin_lock_setup_complete");

                    if (vaultManager.isUnlocked()) {
                        callback.onOptionSelected(0);
                        markCameFromInternal(host);

                    } else {
                        host.navigateToStep(0);
                    }

                } else {
                    host.onAccessDenied();
                }

                return true;

            case 2004:

                // Codes 2004 and 2005 depend on the result code alone; on failure they do nothing
                // and do not report denied access.
                if (resultCode == Activity.RESULT_OK) {
                    unlocked = true;
                    callback.onOptionSelected(1);
                    markCameFromInternal(host);
                }

                return true;

            case 2005:

                if (resultCode == Activity.RESULT_OK) {
                    unlocked = true;
                    callback.onOptionSelected(0);
                    markCameFromInternal(host);
                }

                return true;

            case 2006:

                // Codes 2006 and 2007 behave the same: an OK result unlocks and marks the
                // fragment, and anything else is reported as denied.
                if (resultCode == Activity.RESULT_OK) {
                    unlocked = true;
                    markCameFromInternal(host);

                } else {
                    host.onAccessDenied();
                }

                return true;

            case 2007:

                if (resultCode == Activity.RESULT_OK) {
                    unlocked = true;
                    markCameFromInternal(host);

                } else {
                    host.onAccessDenied();
                }
                return true;

            default:
                return false;
        }

    }

    private void reportLockSetup(AnalyticsTracker2 tracker, String action) {
        if (tracker != null) {
            tracker.sendCategory(action);
        }
    }

    public void startAuthorization(ImportHost host, int requestCode) {

        Context context = host.getHostFragment().getContext();
        // Both screens report back under the same request code, so handleResult decides by reading
        // the PIN or the result code.
        if (!lockSettings.getPin().isPinSet()) {

            Intent setLockIntent = new Intent(context, SetLockActivity.class);
            host.getHostFragment().startActivityForResult(setLockIntent, requestCode);
        } else {

            Intent authorizationIntent = new Intent(context, VaultAuthorizationActivity.class);
            host.getHostFragment().startActivityForResult(authorizationIntent, requestCode);

        }

    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public boolean hasVaultFiles() {

        File picturesDir = new File(VaultStorageImpl.picturesDir);
        File thumbsDir = new File(VaultStorageImpl.thumbnailDir);

        String[] pictureFiles = picturesDir.list();
        String[] thumbFiles = thumbsDir.list();

        // list returns null for a missing or unreadable directory, which counts as empty here.
        boolean hasPicture = pictureFiles != null && pictureFiles.length > 0;
        boolean hasThumbsDir = thumbFiles != null && thumbFiles.length > 0;

        return hasPicture || hasThumbsDir;
    }

    private void markCameFromInternal(ImportHost host) {
        BaseFragment fragment = host.getHostFragment();
        // Requires the fragment to already have an arguments bundle; the flag is written into it.
        fragment.getArguments().putBoolean("came_from_internal_screen", true);
    }

}
