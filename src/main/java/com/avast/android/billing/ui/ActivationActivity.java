/*
 * Hosts ActivationFragment in a container and routes Back through it: on the landing page, Back
 * reloads the activation flow instead of leaving.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ua.ixrorex.ams.pro.messages.AppResources;

public final class ActivationActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, ActivationActivity.class);

        // Starting an activity from a non-Activity context, such as an application or service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_activation);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the tagged fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(AppResources.IdRes.root_container, ActivationFragment.newInstance(), ActivationFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        final ActivationFragment fragment = (ActivationFragment) getSupportFragmentManager().findFragmentByTag(ActivationFragment.TAG);

        // When the fragment is absent or not on the landing page, Back falls through to the
        // default handling.
        if (fragment != null && fragment.isAtLandingPage()) {
            fragment.reload();
        } else {
            super.onBackPressed();
        }
    }
}
