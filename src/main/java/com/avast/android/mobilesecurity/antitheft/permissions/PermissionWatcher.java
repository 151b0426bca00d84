/*
 * Registers app-op listeners for a caller. watchOp records the op's current mode and starts an
 * AppOpChangeListener that reports to the change listener and callback set beforehand.
 * stopWatching unregisters every listener added since the last stop. Below KitKat no helper
 * exists, and both methods do nothing. setChangeListener and setCallback must be called before
 * watchOp, because each listener captures the values current when it is created.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import com.avast.android.dagger.Application;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PermissionWatcher {

    /**
     * Static, so all instances share these listeners, and one instance's stopWatching unregisters
     * those added by any other.
     */
    private static List<AppOpsManager.OnOpChangedListener> activeListeners;
    private AppOpsHelper appOpsHelper;
    private PermissionChangeListener changeListener;
    private PermissionsMissingCallback callback;
    private Context context;

    @Inject
    public PermissionWatcher(@Application Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            appOpsHelper = new AppOpsHelper(context);
        }
    }

    public void setChangeListener(PermissionChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setCallback(PermissionsMissingCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts watching changes of the given operation.
     *
     * @param op AppOpsManager permission string
     */
    public void watchOp(String op) {
        if (appOpsHelper == null) {
            return;
        }
        if (activeListeners == null) {
            activeListeners = new ArrayList<>();
        }
        int mode = appOpsHelper.checkOp(op);
        AppOpChangeListener listener = new AppOpChangeListener(context, mode, changeListener, callback);
        appOpsHelper.startWatching(op, listener);
        activeListeners.add(listener);
    }

    public void stopWatching() {
        if (appOpsHelper == null || activeListeners == null || activeListeners.isEmpty()) {
            return;
        }
        for (AppOpsManager.OnOpChangedListener listener : activeListeners) {
            appOpsHelper.stopWatching(listener);
        }
        // Dropping the list lets the next watchOp start a new one.
        activeListeners = null;
    }
}
