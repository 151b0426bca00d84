/*
 * Hosts FirewallFragment in a single-pane activity and offers two ways in. createIntent hands the
 * caller's extras to IntentFactory with the value 24, while start launches the activity directly
 * with no extras.
 */
package com.avast.android.mobilesecurity.app.firewall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

public class FirewallActivity extends BaseSinglePaneActivity {

    public static Intent createIntent(Context context, Bundle extras) {
        return IntentFactory.createIntent(context, FirewallActivity.class,
                24, extras);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FirewallActivity.class);
        // A non-Activity context can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        return new FirewallFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
