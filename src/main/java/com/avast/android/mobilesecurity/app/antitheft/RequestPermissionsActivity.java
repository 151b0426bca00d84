/*
 * Screen that hosts a RequestPermissionsFragment in a full-screen layout with a translucent black
 * status bar. It also clears one notification when it opens. start launches it with optional
 * extras.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AuthorizedActivity;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

public class RequestPermissionsActivity extends AuthorizedActivity {

    public static void start(Context context, final Bundle extras) {
        Intent intent = new Intent(context, RequestPermissionsActivity.class);
        // A non-Activity context requires FLAG_ACTIVITY_NEW_TASK for startActivity to work.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (extras != null) {
            // Extras are attached only when non-null.
            intent.putExtras(extras);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.setStatusBarColor(this, R.color.bg_status_bar_translucent_black);

        // Cancels the notification posted under id 1001 each time the screen is created; if none
        // is showing, the call has no effect.
        NotificationManagerCompat.from(this).cancel(1001);
    }

    @Override
    protected Fragment createFragment() {
        return new RequestPermissionsFragment();
    }

    @Override
    protected String getScreenName() {
        // No screen name is supplied.
        return null;
    }
}
