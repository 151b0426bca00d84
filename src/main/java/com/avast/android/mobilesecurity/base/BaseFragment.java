package com.avast.android.mobilesecurity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

/**
 * Base fragment that handles injection and screen tracking, and by default declines back and
 * navigate-up presses.
 */
public abstract class BaseFragment extends Fragment implements BackPressHandler, NavigateUpHandler {

    @Application
    @Inject
    Context mContext;

    @Inject
    Lazy<FirebaseAnalytics> mFirebaseAnalytics;

    @Inject
    AnalyticsTracker2 mTracker;

    private boolean activityCreated;
    private boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate using the host activity, so the fragment must already be
        // attached.
        injectDependencies();

        super.onCreate(savedInstanceState);
    }

    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activityCreated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before started is set, so isStarted() is still false inside onScreenShown.
        onScreenShown();

        started = true;
    }

    /**
     * Called from onStart(). Override if you have special work to do when your fragment is displayed
     * to the user. By default it calls trackScreen().
     */
    protected void onScreenShown() {
        trackScreen();
    }

    /**
     * Track the user visiting your fragment. shouldTrackScreen() is also called,
     * so you can prevent some fragment from being tracked as user visiting them.
     */
    protected void trackScreen() {
        String screenName = getScreenName();
        // Null or empty screen names, or subclasses that opt out, are not tracked.
        if (!TextUtils.isEmpty(screenName) && shouldTrackScreen()) {
            mTracker.sendScreenView(screenName);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    /**
     * Override this method to be called you need to track some screen.
     *
     * @return name of the screen you want to track
     */
    protected abstract String getScreenName();

    /**
     * Override if you want to disable automatic tracking.
     *
     * @return false if you don't want to track this screen
     */
    protected boolean shouldTrackScreen() {
        return true;
    }

    /**
     * @return tracker instance for use in subclasses.
     */
    protected final AnalyticsTracker2 getTracker() {
        return mTracker;
    }

    /**
     * @return the Application context to be used in subclasses.
     */
    protected Context getAppContext() {
        return mContext;
    }

    public void closeFragment() {
        FragmentActivity activity = getActivity();

        // Does nothing when detached. Outside a MultiPaneActivity, closing the fragment finishes
        // its whole activity.
        if (activity != null) {
            if (activity instanceof MultiPaneActivity) {
                MultiPaneActivity mpa = (MultiPaneActivity) activity;
                mpa.removeFragment(this);
            } else {
                activity.finish();
            }
        }
    }

    protected void finishWithResult(int resultCode, Intent data) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The result is set before closing, because closing may finish the activity. When
            // detached, neither happens.
            activity.setResult(resultCode, data);
            closeFragment();
        }
    }

    /**
     * Override to handle back presses.
     *
     * @return true if this fragment handles backpress
     */
    @Override
    public boolean handlesBackPress() {
        return false;
    }

    /**
     * Override to handle navigate-up presses.
     *
     * @return true if this fragment handles navigate-up press
     */
    @Override
    public boolean handlesNavigateUp() {
        return false;
    }

    protected final boolean isStarted() {
        return started;
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    protected final boolean isActivityCreated() {
        return activityCreated;
    }

    protected void trackFirebaseScreen() {
        // On tablets the fragment class name is reported as the screen class; on phones null is
        // passed, so Firebase uses the activity's class.
        if (DeviceUtils.isTablet(getContext())) {
            mFirebaseAnalytics.get().setCurrentScreen(getActivity(), getScreenName(), getClass().getSimpleName());
        } else {
            mFirebaseAnalytics.get().setCurrentScreen(getActivity(), getScreenName(), null);
        }
    }
}
