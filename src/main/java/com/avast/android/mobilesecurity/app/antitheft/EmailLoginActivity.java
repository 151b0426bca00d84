/*
 * Screen that hosts an EmailLoginFragment in a full-screen layout with a translucent black status
 * bar. start launches it with optional extras.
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

public class EmailLoginActivity extends AuthorizedActivity {
    public static void start(Context context, final Bundle extras) {
        Intent intent = new Intent(context, EmailLoginActivity.class);
        // Without an Activity context there is no task to join, so FLAG_ACTIVITY_NEW_TASK is added
        // before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (extras != null) {
            // Extras are copied only when non-null.
            intent.putExtras(extras);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling runs after super.onCreate so that the window is set up first.
        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.setStatusBarColor(this, R.color.bg_status_bar_translucent_black);
    }

    @Override
    protected Fragment createFragment() {
        return new EmailLoginFragment();
    }

    @Override
    protected String getScreenName() {
        // No screen name is supplied.
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        // Overrides the base-class flag with true.
        return true;
    }
}
