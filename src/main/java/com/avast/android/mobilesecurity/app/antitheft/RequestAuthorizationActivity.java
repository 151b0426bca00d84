/*
 * Shows a lock screen and ends either with a plain finish or with a return to the router's first
 * screen. The LockView reports to this activity through UnlockListener. An accepted attempt stops
 * the anti-theft siren and may launch an account chooser. Its result arrives in onActivityResult
 * and sets authorizationPending, and onResume turns that into a successful finish. Cancelling the
 * lock or pressing back takes the failure path in closeAuthorization.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseActivity;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.mobilesecurity.view.LockView;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

public class RequestAuthorizationActivity extends BaseActivity implements LockView.UnlockListener {
    @Inject
    Navigator mActivityRouter;
    @Inject
    LockRecoveryAccountHelper mPinResetAccountHandler;
    private boolean authorizationPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the LockView is built, so the router and account helper are set
        // before any unlock callback can arrive.
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);

        LockView lockView = new LockView(this);
        lockView.setup(this, true, getString(R.string.app_name), PackageUtils.getAppIcon(this, getPackageName()), false);
        setContentView(lockView);

        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.keepContentBelowActionBar(this);

        if (StatusBarUtils.isFullscreenLayout(getWindow())) {
            StatusBarUtils.applyStatusBarPadding(lockView);
        }
    }

    /**
     * The empty body means this screen skips the base class's ad-consent step.
     */
    @Override
    protected void checkAdConsent() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When this activity returns to the front, Android calls onActivityResult before onResume,
        // so the flag set there is seen here on that same return. It is cleared first so a later
        // resume does not finish again.
        if (authorizationPending) {
            authorizationPending = false;
            finishAuthorization(true);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; closeAuthorization then takes the failure path.
        super.onBackPressed();

        closeAuthorization(false, true);
    }

    @Override
    public void onUnlockCancelled() {
        finishAuthorization(false);
    }

    @Override
    public void onUnlockAttempt(boolean switchedToPro, String sourceFrom, String subscriptionCardVariation) {
        // A false switchedToPro does nothing and leaves the lock screen showing.
        if (switchedToPro) {
            AntiTheftManager.getInstance(this).getSirenControl().stop();

            // If launchAccountChooser returns false, no chooser result is awaited and
            // authorization succeeds at once. If it returns true, success waits for
            // onActivityResult and the following onResume.
            if (!mPinResetAccountHandler.launchAccountChooser(this)) {
                finishAuthorization(true);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPinResetAccountHandler.onAccountChosen(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Set for any request and result code, after the helper has handled the returned data.
        authorizationPending = true;
    }

    private void onAccountDisconnected() {
        mActivityRouter.openScreen(this, 0, null, true);
    }

    /**
     * @param success if false, the task's activities are finished and screen 0 is opened through the router
     */
    private void finishAuthorization(boolean success) {
        closeAuthorization(success, true);
    }

    private void closeAuthorization(boolean success, boolean finish) {
        // With finish false nothing happens. On failure, finishAffinity runs before the router
        // opens its screen, and finish() is called on both paths.
        if (finish) {
            if (!success) {
                finishAffinity();
                onAccountDisconnected();
            }
            finish();
        }
    }
}
