/*
 * Watches app-op changes for this app and reports them. The first system alert window change on
 * Android O and later reports a permission change without checking its mode. Otherwise, for the
 * usage stats, system alert window or write settings ops, it reads the op's current mode and, when
 * that differs from the last known mode, calls the listener if allowed or the callback if not.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

class AppOpChangeListener implements AppOpsManager.OnOpChangedListener {

    /**
     * Last mode seen, seeded by the creator and updated on each change, so repeated callbacks with
     * the same mode are ignored.
     */
    private int currentMode;
    private Context context;
    private PermissionChangeListener listener;
    private PermissionsMissingCallback callback;
    /**
     * Once set, later system alert window callbacks on O and later go through the mode comparison
     * below.
     */
    private boolean notified = false;

    public AppOpChangeListener(Context context, int currentMode,
                               PermissionChangeListener listener,
                               PermissionsMissingCallback callback) {
        // The application context is kept so the listener does not hold an activity.
        this.context = context.getApplicationContext();
        this.currentMode = currentMode;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onOpChanged(String op, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !notified
                && AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW.equals(op)
                && packageName.equals(context.getPackageName())) {
            notified = true;
            listener.onPermissionChanged();
            return;
        }
        if (!AppOpsManager.OPSTR_GET_USAGE_STATS.equals(op) &&
                !AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW.equals(op) &&
                !AppOpsManager.OPSTR_WRITE_SETTINGS.equals(op)) {
            return;
        }
        if (packageName.equals(context.getPackageName())) {
            AppOpsHelper helper = new AppOpsHelper(context);
            int newMode = helper.checkOp(op);
            // Example: a stored MODE_IGNORED that now reads MODE_ALLOWED calls
            // onPermissionChanged, and going back to MODE_IGNORED then calls onPermissionsMissing.
            if (newMode != currentMode) {
                currentMode = newMode;
                if (newMode == AppOpsManager.MODE_ALLOWED) {
                    listener.onPermissionChanged();
                } else {
                    callback.onPermissionsMissing();
                }
            }
        }
    }
}
