/*
 * Hosts HelpFragment as the single pane of a screen, forwards the launching intent's extras to it,
 * and can start itself from any context.
 */
package com.avast.android.mobilesecurity.app.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

public class HelpActivity extends BaseSinglePaneActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        // A context that is not an Activity has no task to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }

    @Override
    protected Fragment createFragment() {
        return new HelpFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

}
