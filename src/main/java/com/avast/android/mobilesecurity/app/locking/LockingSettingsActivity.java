/*
 * Single-pane activity hosting LockingSettingsFragment. start adds FLAG_ACTIVITY_NEW_TASK for
 * non-Activity contexts. createIntent never adds that flag, so a caller outside an Activity must
 * add it itself.
 */
package com.avast.android.mobilesecurity.app.locking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

public class LockingSettingsActivity extends BaseSinglePaneActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LockingSettingsActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LockingSettingsActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return new LockingSettingsFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
