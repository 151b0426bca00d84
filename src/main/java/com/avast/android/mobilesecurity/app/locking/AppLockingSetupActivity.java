/*
 * Single-pane activity hosting AppLockingSetupFragment; start adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, since Android needs that flag to start an activity from such a
 * context.
 */
package com.avast.android.mobilesecurity.app.locking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

public class AppLockingSetupActivity extends BaseSinglePaneActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppLockingSetupActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the window background, so only the fragment's own content is drawn.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected Fragment createFragment() {
        return new AppLockingSetupFragment();
    }

    @Override
    protected String getScreenName() {
        // Gives no screen name.
        return null;
    }
}
