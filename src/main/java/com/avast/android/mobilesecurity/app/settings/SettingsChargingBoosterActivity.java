/*
 * Hosts a SettingsChargingBoosterFragment in a single-pane activity and offers two ways to reach
 * it. start() launches it directly with optional extras. createIntent() only builds an intent
 * through IntentFactory, with screen id 36 and no arguments.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

public class SettingsChargingBoosterActivity extends BaseSinglePaneActivity {

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, SettingsChargingBoosterActivity.class);
        // We need this in case of non-Activity context, otherwise we get the infamous exception
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Null extras are skipped, so the intent then carries no extras at all.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        // Passes null arguments, unlike the realtime protection activity's createIntent, which
        // forwards a caller-supplied Bundle.
        return IntentFactory.createIntent(context, SettingsChargingBoosterActivity.class, 36, null);
    }

    @Override
    protected Fragment createFragment() {
        return new SettingsChargingBoosterFragment();
    }

    /**
     * Returns null instead of a screen name; what the base class does with that value is decided
     * there.
     */
    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }
}
