/*
 * Builds Intents that open a feature screen and wraps them in PendingIntents built from a back
 * stack. On tablets the activity class is ignored and MainActivityV2 builds the intent from the
 * feature id, so one call opens either a phone activity or a tablet screen.
 */
package com.avast.android.mobilesecurity.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import java.util.List;

/**
 * A factory for creating Intents and PendingIntents.
 */
public class IntentFactory {

    /**
     * Defaults clearTop to true; clearTop and feature only reach the intent on tablets.
     */
    public static Intent createIntent(final Context context, final Class activity, final int feature, final Bundle data) {
        return createIntent(context, activity, feature, data, true);
    }

    public static Intent createIntent(final Context context, final Class activity, final int feature, final Bundle data, final boolean clearTop) {
        final Intent intent;

        if (DeviceUtils.isTablet(context)) {
            intent = MainActivityV2.createIntent(context, feature, data, clearTop);
        }
        else {
            intent = new Intent(context, activity);

            if (data != null) {
                intent.putExtras(data);
            }
        }

        // Starting an activity from a non-Activity context, such as a service or receiver,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    public static PendingIntent createPendingIntent(final Context context, final Intent intent) {
        return createPendingIntent(0, context, intent);
    }

    public static PendingIntent createPendingIntent(final int requestCode, final Context context, final Intent intent) {
        android.support.v4.app.TaskStackBuilder taskStackBuilder = android.support.v4.app.TaskStackBuilder.create(context);
        // Adds the intent's declared parent activities first, so Back from the opened screen walks
        // up the parent chain. FLAG_UPDATE_CURRENT replaces the extras of an existing
        // PendingIntent that has the same request code and intents.
        taskStackBuilder.addNextIntentWithParentStack(intent);

        return taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createPendingIntents(final int requestCode, final Context context, final List<Intent> intents) {
        return createPendingIntents(
                requestCode,
                context,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createPendingIntents(final int requestCode, final Context context, final List<Intent> intents, final int flags) {
        android.support.v4.app.TaskStackBuilder taskStackBuilder = android.support.v4.app.TaskStackBuilder.create(context);
        // Null entries are skipped. The last remaining intent becomes the visible screen, and the
        // earlier ones form the back stack below it.
        for (Intent intent : intents) {
            if (intent != null) {
                taskStackBuilder.addNextIntent(intent);
            }
        }

        return taskStackBuilder.getPendingIntent(requestCode, flags);
    }
}
