/*
 * Single-pane host whose content is always a new VaultMainFragment, with the launching intent's
 * extras passed on to it and anonymous analytics turned on.
 */
package com.avast.android.mobilesecurity.app.vault.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

public class VaultMainActivity extends BaseSinglePaneActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, VaultMainActivity.class);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        // Unlike start, this only builds the intent through IntentFactory, and the caller decides
        // how to launch it.
        return IntentFactory.createIntent(context,
                VaultMainActivity.class,
                63,
                null
        );
    }

    @Override
    protected boolean useAnonymousAnalytics() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }

    @Override
    protected Fragment createFragment() {
        return new VaultMainFragment();
    }
}
