/*
 * Full-screen activity where the user sets or changes the lock code through a LockView, optionally
 * forcing a lock mode given in an extra. On first creation it may launch an account chooser for
 * lock recovery and records that, so recreation does not prompt again. When the view reports the
 * lock as set, it posts a ResetLockDoneEvent and chooses a follow-up screen. It tracks activation
 * completion, opens the vault with the PIN hash in PIN mode, and finishes.
 */
package com.avast.android.mobilesecurity.app.locking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHardwareChecker;
import com.avast.android.mobilesecurity.tracking.TrackingEvents;
import com.avast.android.mobilesecurity.view.LockView;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper;
import ua.ixrorex.ams.pro.messages.PinLockActivity;
import ua.ixrorex.ams.pro.messages.ResetLockDoneEvent;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;
import ua.ixrorex.ams.pro.messages.VaultManager;

public class SetLockActivity extends PinLockActivity implements LockView.LockCallback {

    @Inject AnalyticsTracker2 mTracker;

    @Inject Settings2 mSettings;

    @Inject VaultManager mVaultInitializer;

    @Inject LockRecoveryAccountHelper mPinResetAccountHandler;

    @Inject EventBus mBus;

    @Inject
    FingerprintHardwareChecker mFingerprintProvider;

    @Inject
    Navigator mActivityRouter;

    private LockView lockView;

    /**
     * Saved in the instance state, so a rotation or recreation does not launch the account chooser
     * a second time.
     */
    private boolean accountPromptShown;

    public static void start(Context context) {
        startWithExtras(context, null);
    }

    public static void startWithExtras(Context context, Bundle extras) {
        Intent intent = new Intent(context, SetLockActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.keepContentBelowActionBar(this);

        Integer forceLockMode = null;
        final Intent intent = getIntent();
        // forceLockMode stays null when the extra is absent, so the 0 default is never used in
        // that case.
        if (intent.hasExtra("force_lock_mode_set")) {
            forceLockMode = intent.getIntExtra("force_lock_mode_set", 0);
        }

        lockView = new LockView(this);
        lockView.init(this, false, null, null, true, forceLockMode);

        setContentView(lockView);

        // Reads the flag saved in onSaveInstanceState; on a fresh start it is false.
        accountPromptShown = savedInstanceState != null && savedInstanceState.getBoolean("key_was_account_prompt", false);

        if (!accountPromptShown) {
            // The flag is set only when the helper reports that it launched the chooser.
            if (mPinResetAccountHandler.launchAccountChooser(this)) {
                accountPromptShown = true;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_was_account_prompt", accountPromptShown);
    }

    @Override
    protected void onDestroy() {
        // Releases the view's resources before the activity is torn down.
        if (lockView != null) {
            lockView.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result the helper does not accept closes the activity. An accepted one clears the
        // flag, so a later recreation may show the chooser again.
        if (!mPinResetAccountHandler.onAccountChosen(requestCode, resultCode, data)) {
            finish();
        } else {
            accountPromptShown = false;
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back while the code is being confirmed resets the view to first entry, without the
        // forced mode, instead of leaving.
        if (lockView.isConfirming()) {
            lockView.init(this, false, null, null, true);
        } else {
            super.onBackPressed();
        }
    }

    //----------------------------------------------------------------
    // LockView.LockCallback implementation
    //----------------------------------------------------------------
    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onLockSet(boolean savedSuccessfully, String oldCode, String newCode) {
        // Posted first and whether or not savedSuccessfully is true.
        mBus.post(new ResetLockDoneEvent());

        // True only when the launching intent carried this extra.
        boolean activationProcess = getIntent().getBooleanExtra("antitheft_return_to_activation", false);

        // lock type: 0 = PIN, 2 = pattern
        final int lockType = mSettings.getAppLocking().getCurrentLockMode();

        // Fingerprint setup is offered only outside activation, when hardware exists and no
        // fingerprint is enrolled. During activation the flow returns to screen 42 instead. If
        // neither holds, no screen is opened.
        if (mFingerprintProvider.isHardwareAvailable() && !mFingerprintProvider.hasEnrolledFingerprints() && !activationProcess) {
            // offer fingerprint setup
            mActivityRouter.openScreen(this, 56);
        } else if (activationProcess) {
            // return to the anti-theft activation flow
            mActivityRouter.openScreen(this, 42);

            // A lock type other than 0 or 2 sends no tracking event.
            if (lockType == 0) {
                mTracker.sendEvent(TrackingEvents.EventType2.ACTIVATION_PIN_COMPLETE.getEvent());
            } else if (lockType == 2) {
                mTracker.sendEvent(TrackingEvents.EventType2.ACTIVATION_PATTERN_COMPLETE.getEvent());
            }
        }

        // The vault is opened only in PIN mode, using the stored PIN hash.
        if (0 == lockType) {
            mVaultInitializer.openVault(mSettings.getPin().getPinHash());
        }

        // Reached on every path, so the activity always closes once the lock is set.
        finish();
    }

    @Override
    protected String getScreenName() {
        // Fixed name reported for this screen.
        return "set_lock_activity";
    }
}
