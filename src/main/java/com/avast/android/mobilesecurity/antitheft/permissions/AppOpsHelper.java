/*
 * Thin wrapper around AppOpsManager that limits watching and mode checks to this app's package
 * and, for checks, to its own UID.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

public class AppOpsHelper {

    private Context context;
    private AppOpsManager appOps;

    public AppOpsHelper(Context context) {
        this.context = context;
        this.appOps = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
    }

    public void startWatching(String op, AppOpsManager.OnOpChangedListener listener) {
        appOps.startWatchingMode(op, context.getPackageName(), listener);
    }

    public void stopWatching(AppOpsManager.OnOpChangedListener listener) {
        // A null listener is skipped rather than passed to AppOpsManager.
        if (listener != null) {
            appOps.stopWatchingMode(listener);
        }
    }

    public int checkOp(String op) {
        // checkOpNoThrow returns a mode such as MODE_ALLOWED or MODE_ERRORED instead of throwing a
        // SecurityException.
        return appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
    }
}
