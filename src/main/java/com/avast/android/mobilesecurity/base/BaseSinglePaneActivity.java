/*
 * Base activity that shows one fragment at a time in the single_pane_content container. onCreate
 * runs the BaseActivity setup, inflates the layout, applies the fullscreen status-bar settings and
 * the up button, and on a fresh start adds the fragment from createFragment, with the intent
 * extras merged into its arguments if the subclass asks for that. Back and up presses go to the
 * fragment in the container when it implements the matching handler interface; otherwise
 * BaseActivity's default handling applies. Subclasses can swap the fragment with replaceFragment
 * and read it with getCurrentFragment.
 */
package com.avast.android.mobilesecurity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

/**
 * Single pane activity to support fragments. Extend and implement createFragment() to create the Fragment to use.
 */
public abstract class BaseSinglePaneActivity extends BaseActivity {

    /**
     * Turns off the transition animation when the extras set skip_activity_animation to true; it
     * does nothing for a context that is not an Activity or for null extras.
     */
    public static void overridePendingTransitionIfRequested(Context context, Bundle intentExtras) {
        if (context instanceof Activity && intentExtras != null && intentExtras.getBoolean("skip_activity_animation", false)) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity injects dependencies here and may call finish; the steps below run either
        // way.
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.keepContentBelowActionBar(this);
        setupActionBar();

        // On a restore the fragment manager re-creates the earlier fragment itself, so adding
        // another here would place a second copy in the container.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            // Arguments are set before the transaction adds the fragment, while the fragment is
            // not yet attached.
            addIntentArguments(fragment);

            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction trans = fm.beginTransaction();
            trans.add(R.id.single_pane_content, fragment);
            trans.commit();
        }
    }

    /**
     * Override this method if you want Fragment to be able to have arguments via this activity intent.
     */
    protected boolean shouldPassIntentExtras() {
        // The default false keeps the fragment's arguments exactly as createFragment set them.
        return false;
    }

    /**
     * Create an instance of a fragment by this activity.
     *
     * @return The fragment that this activity should host
     */
    protected abstract Fragment createFragment();


    protected int getLayoutResId() {
        return R.layout.activity_single_pane;
    }

    /**
     * Intent extras are copied after the fragment's own arguments, so the intent value wins when a
     * key is in both; with neither present, the fragment still gets an empty Bundle.
     */
    private void addIntentArguments(Fragment fragment) {
        if (shouldPassIntentExtras()) {
            // set fragment arguments (via intent extras)
            final Bundle args = new Bundle();
            if (fragment.getArguments() != null) {
                args.putAll(fragment.getArguments());
            }
            if (getIntent().getExtras() != null) {
                args.putAll(getIntent().getExtras());
            }
            fragment.setArguments(args);
        }
    }

    protected void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        // The theme may provide no action bar, and then the up arrow is not set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returns the fragment currently shown in the single pane container.
     */
    protected Fragment getCurrentFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentById(R.id.single_pane_content);
    }

    protected void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.single_pane_content, fragment);
        // commit runs the transaction later, so getCurrentFragment may still return the old
        // fragment until it executes.
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        trans.commit();
    }

    @Override
    protected BackPressHandler getBackPressHandler() {
        // Only the fragment in the container is consulted; BaseActivity falls back to the default
        // back behaviour unless that fragment's handlesBackPress returns true.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
        if (fragment instanceof BackPressHandler) {
            return (BackPressHandler) fragment;
        } else {
            return super.getBackPressHandler();
        }
    }

    @Override
    protected NavigateUpHandler getNavigateUpHandler() {
        // If the fragment does not implement NavigateUpHandler, the superclass result applies,
        // which is null, and BaseActivity goes on to its own up handling.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.single_pane_content);
        if (fragment instanceof NavigateUpHandler) {
            return (NavigateUpHandler) fragment;
        } else {
            return super.getNavigateUpHandler();
        }
    }
}
