/*
 * Hosts the Wi-Fi speed check screen in a single-pane activity. start launches it at once and
 * createIntent only builds an intent for the caller to fire. The base class is told to create a
 * WifiSpeedCheckFragment and to forward the intent extras to it.
 */
package com.avast.android.mobilesecurity.app.wifispeedcheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

public class WifiSpeedCheckActivity extends BaseSinglePaneActivity {

    public static void start(Context context, Bundle extras) {
        Intent i = new Intent(context, WifiSpeedCheckActivity.class);

        // Required for launching from non-activity context
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            i.putExtras(extras);
        }
        context.startActivity(i);
        // Runs after startActivity with the same extras, which may be null at this point.
        overridePendingTransitionIfRequested(context, extras);
    }

    public static Intent createIntent(Context context, Bundle extras) {
        return IntentFactory.createIntent(context, WifiSpeedCheckActivity.class, 32, extras);
    }

    @Override
    protected Fragment createFragment() {
        return new WifiSpeedCheckFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }
}
