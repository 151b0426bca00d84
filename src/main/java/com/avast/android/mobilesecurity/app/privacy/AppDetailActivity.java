/*
 * Single-pane activity that hosts a new AppDetailFragment. start() launches it only when
 * AppDetailFragment.validateArguments accepts the given extras, and copies those extras into the
 * launch intent.
 */
package com.avast.android.mobilesecurity.app.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class AppDetailActivity extends BaseSinglePaneActivity {

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    public static void start(Context context, Bundle extras) {
        // Invalid extras are only logged at debug level; nothing is thrown and the caller is not
        // told the screen did not open.
        if (!hasRequiredExtras(extras)) {
            FeatureNames.ui.debug("The extras must contain all needed parameters.");
            return;
        }

        Intent intent = new Intent(context, AppDetailActivity.class);
        intent.putExtras(extras);

        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    private static boolean hasRequiredExtras(Bundle extras) {
        return AppDetailFragment.validateArguments(extras);
    }

    @Override
    protected Fragment createFragment() {
        return new AppDetailFragment();
    }
}
