/*
 * Opens a single-pane screen hosting VpnPromoFragment, and start() builds the launch intent from
 * any kind of context.
 */
package com.avast.android.mobilesecurity.app.subscription.vpnpromo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

public class VpnPromoActivity extends BaseSinglePaneActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, VpnPromoActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as a service or the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // CLEAR_TOP closes activities above an existing instance in the task instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        return new VpnPromoFragment();
    }

    @Override
    protected void checkAdConsent() {
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
