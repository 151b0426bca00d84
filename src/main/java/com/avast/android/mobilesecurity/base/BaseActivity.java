package com.avast.android.mobilesecurity.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.gdpr.dialog.AdConsentActivityDialog;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.util.DeviceUtils;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.MenuUtils;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.ProductBurgerEvent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base class for all Activities in the app. Contains useful common code including menu keys handling,
 * tracking and injection.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    AnalyticsTracker2 mTracker;

    @Inject
    BurgerEventSink mBurgerTracker;

    @Inject
    EulaManager2 mEulaHelper;

    @Inject
    Lazy<KillSwitchChecker> mKillswitchOperator;

    @Inject
    PopupVisibility mAdConsentChecker;

    @Inject
    Lazy<DashboardPopupManager> mPopupController;

    private boolean resumed;
    private boolean started;
    private Locale lastLocale;

    /**
     * The time in millis when activity was last stopped.
     * -1 until the activity is stopped for the first time. Not thread safe.
     */
    private long stopTimeMillis;


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the context before it is attached, so Calligraphy applies to everything this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the injected fields exist when the kill
        // switch check below runs.
        MenuUtils.forceOverflowMenu(this);
        injectDependencies();

        // Orientation is requested before super.onCreate.
        setRequestedOrientation(getPreferredOrientation());
        super.onCreate(savedInstanceState);
        // The kill switch is checked only after the EULA is accepted. When it applies, the
        // activity finishes and the state resets below are skipped.
        if (mEulaHelper.isEulaAccepted()) {
            if (mKillswitchOperator.get().isEnabled() &&
                    mKillswitchOperator.get().isEnabledFor(this)) {
                finish();
                return;
            }
        }
        started = false;
        resumed = false;
        // Stays -1 until the first onStop.
        stopTimeMillis = -1;
    }

    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    protected int getPreferredOrientation() {
        return DeviceUtils.getScreenOrientation(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String screenName = getScreenName();
        // Screens without a name are not tracked.
        if (screenName != null) {
            mTracker.startActivityScreen(this, screenName);
        }
        started = true;

        // Runs on every start and recreates the activity if the locale changed while it was
        // stopped.
        onAccountDisconnected();
    }

    private void onAccountDisconnected() {
        // If locale has changed, the activity is re-created.
        Locale currentLocale = getResources().getConfiguration().locale;
        // lastLocale is set only in onStop, so the first start never triggers recreation.
        if (currentLocale != null && lastLocale != null && !currentLocale.equals(lastLocale)) {
            recreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Subclasses can return false to skip the resume event.
        if (shouldTrackResume()) {
            mBurgerTracker.track(new ProductBurgerEvent(getApplicationContext()));
        }

        // Runs on every resume, so a pending consent dialog shows as soon as the activity comes
        // back.
        checkAdConsent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTracker.stopActivityScreen(this);
        started = false;
        // Time and locale are recorded at stop and compared on the next start.
        stopTimeMillis = System.currentTimeMillis();

        lastLocale = getResources().getConfiguration().locale;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu key presses are consumed on key down so that key up can handle them.
        return MenuUtils.isMenuKeyCode(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, final KeyEvent event) {
        return MenuUtils.handleMenuKey(this, keyCode) || super.onKeyUp(keyCode, event);
    }

    /**
     * If subclass needs to handle back press event, it should return appropriate BackPressHandler from getBackPressHandler()
     * method override. By default Activity takes care of the back press and delegates it to the handler it has returned.
     * If the handler doesn't handle it, Activity will handle it too.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler backPressHandler = getBackPressHandler();
        // The default back behaviour runs when there is no handler or the handler declines.
        if (backPressHandler != null ? !backPressHandler.handlesBackPress() : true) {
            super.onBackPressed();
        }
    }

    /**
     * Override this method if this activity needs to handle back press events.
     * Return a BackPressHandler instance to take care of the events. When you return null, the Activity will take care of
     * the back press events.
     *
     * @return BackPressHandler if this activity needs to handle back press events.
     */
    protected BackPressHandler getBackPressHandler() {
        return null;
    }

    protected void checkAdConsent() {
        if (mAdConsentChecker.isShown()) {
            AdConsentActivityDialog.show(this);
            mPopupController.get().onPopupShown();
        }
    }

    /**
     * Returns a NavigateUpHandler if this activity needs to handle navigate up events.
     * Return a NavigateUpHandler instance to take care of the events. When you return null, the Activity will take care of
     * the navigate up events.
     *
     * @return NavigateUpHandler if this activity needs to handle navigate up events.
     */
    protected NavigateUpHandler getNavigateUpHandler() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The handler gets first refusal; the tablet check and the default behaviour follow only
        // if it declines.
        NavigateUpHandler navigateUpHandler = getNavigateUpHandler();
        if (navigateUpHandler != null && navigateUpHandler.handlesNavigateUp()) {
            return true;
        }

        if (DeviceUtils.isTablet(this) && getSupportFragmentManager().popBackStackImmediate()) {
            return true;
        }
        return super.onSupportNavigateUp();
    }

    protected abstract String getScreenName();

    public boolean shouldTrackResume() {
        return true;
    }

    protected boolean useAnonymousAnalytics() {
        return false;
    }

}
