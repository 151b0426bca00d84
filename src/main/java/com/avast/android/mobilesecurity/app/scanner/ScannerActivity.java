/*
 * Opens the screen that hosts a ScannerFragment. Callers either build an Intent with createIntent
 * or createIntentWithOrigin, or call start with a Bundle that createArguments usually builds.
 * start checks the extras with the fragment's own validation and returns without launching if they
 * fail.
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

public class ScannerActivity extends BaseSinglePaneActivity {

    public static void start(Context context, Bundle extras) {
        if (!validateArguments(extras)) {
            FeatureNames.scanner.debug("The extras must contain all needed parameters.");
            return;
        }
        Intent intent = new Intent(context, ScannerActivity.class);
        // Starting an activity from a context that is not an Activity, such as a service or the
        // application, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        // Called right after startActivity, because a pending transition override can only affect
        // a launch that has already been requested.
        overridePendingTransitionIfRequested(context, extras);
    }

    public static Intent createIntent(Context context, Integer scanType, Integer initialBackgroundColor) {
        return createIntentWithOrigin(context, scanType, initialBackgroundColor, false);
    }

    /**
     * skipActivityAnimation is always false on this path; only the widget-origin flag varies.
     */
    public static Intent createIntentWithOrigin(Context context, Integer scanType, Integer initialBackgroundColor, boolean isOriginWidget) {
        return IntentFactory.createIntent(context, ScannerActivity.class, 1,
                createArguments(scanType, initialBackgroundColor, false, isOriginWidget));
    }

    /**
     * A null scanType or colour leaves its key out, and the fragment then uses its own default of
     * 0 for each. Both boolean flags are always written.
     */
    public static Bundle createArguments(Integer scanType, Integer initialBackgroundColor, boolean skipActivityAnimation,
                                         boolean isOriginWidget) {
        Bundle bundle = new Bundle();
        if (scanType != null) {
            bundle.putInt(ScannerFragment.ARG_SCAN_TYPE, scanType);
        }
        if (initialBackgroundColor != null) {
            bundle.putInt(ScannerFragment.ARG_INITIAL_BG_COLOR, initialBackgroundColor);
        }
        bundle.putBoolean("skip_activity_animation", skipActivityAnimation);
        bundle.putBoolean("origin_widget", isOriginWidget);
        return bundle;
    }

    private static boolean validateArguments(Bundle extras) {
        return ScannerFragment.validateArguments(extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the window background removed, only the fragment's own views paint the screen.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected Fragment createFragment() {
        return new ScannerFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }
}
