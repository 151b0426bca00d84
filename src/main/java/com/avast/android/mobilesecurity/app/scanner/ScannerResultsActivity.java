/*
 * Opens the screen that hosts a ScannerResultsFragment. start checks the extras with the
 * fragment's validation and returns without launching if they fail. createArguments builds the
 * extras that ScannerFragment passes to the router, while createIntent builds an Intent directly
 * through IntentFactory.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class ScannerResultsActivity extends BaseSinglePaneActivity {
    public static void start(Context context, Bundle extras) {
        if (!validateArguments(extras)) {
            FeatureNames.scanner.debug("The extras must contain all needed parameters.");
            return;
        }
        Intent intent = new Intent(context, ScannerResultsActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        overridePendingTransitionIfRequested(context, extras);
    }

    private static boolean validateArguments(Bundle extras) {
        return ScannerResultsFragment.validateArguments(extras);
    }

    @Override
    protected Fragment createFragment() {
        return new ScannerResultsFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }

    /**
     * isRunningTransition sets both run_transition_animation and skip_activity_animation to the
     * same value.
     */
    public static Bundle createArguments(int origin, boolean isRunningTransition) {
        Bundle b = new Bundle();
        b.putInt("origin", origin);
        b.putBoolean("run_transition_animation", isRunningTransition);
        b.putBoolean("skip_activity_animation", isRunningTransition);
        return b;
    }

    /**
     * Unlike createArguments, this writes no skip_activity_animation key.
     */
    public static Intent createIntent(Context context, int origin, boolean isRunningTransition) {
        Bundle extras = new Bundle();
        extras.putInt("origin", origin);
        extras.putBoolean("run_transition_animation", isRunningTransition);
        return IntentFactory.createIntent(context, ScannerResultsActivity.class, 2, extras);
    }
}
