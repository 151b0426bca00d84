/*
 * Hosts PaginatedPromoMainFragment in the single-pane base activity and offers a static start
 * helper that works from any Context. getScreenName returns null, and checkAdConsent is overridden
 * as a no-op.
 */
package com.avast.android.mobilesecurity.app.subscription.paginatedpromo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

public class PaginatedPromoMainActivity extends BaseSinglePaneActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PaginatedPromoMainActivity.class);
        // cast by instanceof doesn't fail if object is null.
        if (!(context instanceof Activity)) {
            // Without an Activity there is no existing task to launch into, so NEW_TASK is
            // required for startActivity to succeed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void checkAdConsent() {
        // do nothing - no Ads shown
    }

    @Override
    protected Fragment createFragment() {
        return new PaginatedPromoMainFragment();
    }
}
