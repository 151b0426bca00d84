/*
 * Starts an activity by class, or sends the request through MainActivityV2.start when
 * DeviceUtils.shouldOpenInMainActivity says so. The shorter overloads fill in the activity's own
 * class or null extras.
 */
package com.avast.android.mobilesecurity.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;

public final class ActivityLauncher {

    public static void relaunchActivity(Activity activity, int requestCode) {
        startActivity(activity, activity.getClass(), requestCode);
    }

    public static void startActivity(Context context, Class<?> cls, int requestCode) {
        startActivityWithExtras(context, cls, requestCode, null);
    }

    public static void startActivityWithExtras(Context context, Class<?> cls, int requestCode, Bundle extras) {
        if (DeviceUtils.shouldOpenInMainActivity(context)) {
            MainActivityV2.start(context, requestCode, extras, true);
        } else {
            Intent intent = new Intent(context, cls);
            // CLEAR_TOP finishes the activities above an existing instance of the target in the
            // task, so that instance comes to the front instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }
}
