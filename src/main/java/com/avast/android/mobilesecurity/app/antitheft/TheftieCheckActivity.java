/*
 * Screen that hosts a TheftieCheckFragment in a full-screen layout with a translucent black status
 * bar. It has two start overloads, with and without extras.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AuthorizedActivity;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

public class TheftieCheckActivity extends AuthorizedActivity {

    /**
     * Convenience overload that passes null extras, so the intent carries none.
     */
    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, final Bundle extras) {
        Intent intent = new Intent(context, TheftieCheckActivity.class);
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; from an Activity
        // the screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling follows super.onCreate so the activity's window already exists.
        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.setStatusBarColor(this, R.color.bg_status_bar_translucent_black);
    }

    @Override
    protected Fragment createFragment() {
        return new TheftieCheckFragment();
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        // Overrides the base-class flag with true.
        return true;
    }

    @Override
    protected String getScreenName() {
        // Returns null, so no screen name is supplied.
        return null;
    }
}
