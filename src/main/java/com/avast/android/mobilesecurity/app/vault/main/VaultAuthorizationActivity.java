/*
 * Shows a full-screen lock view with the app name and icon, and reports the outcome to its caller
 * only through the activity result. A normal entry returns the typed passcode in the "passcode"
 * extra with RESULT_OK, while cancel or back gives RESULT_CANCELED. When the lock view asks for a
 * reset, the injected helper launches an account chooser. The chooser's result is handed to that
 * helper in onActivityResult, and then the activity finishes with RESULT_OK.
 */
package com.avast.android.mobilesecurity.app.vault.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.base.BaseActivity;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.mobilesecurity.view.LockView;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

public class VaultAuthorizationActivity extends BaseActivity implements LockView.Listener {

    private LockView lockView;

    /**
     * Set by injectDependencies and used by both the reset path and onActivityResult.
     */
    @Inject
    LockRecoveryAccountHelper mPinResetAccountHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lockView = new LockView(this);

        // When the "isForRecovery" extra is true this is 3, and it is passed as the reset action
        // value. Otherwise it is null and the navigation button is shown, so the two never appear
        // together.
        final Integer resetActionText = onAccountDisconnected();
        String title = getString(R.string.app_name);
        boolean showNavigatonButton = (resetActionText == null);
        Drawable appIcon = PackageUtils.getAppIcon(this, getPackageName());
        lockView.setup(this, showNavigatonButton, title, appIcon, false, resetActionText);

        setContentView(lockView);

        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.keepContentBelowActionBar(this);

        // Padding is added only when the fullscreen layout actually took effect, so content is not
        // pushed down without need.
        if (StatusBarUtils.isFullscreenLayout(getWindow())) {
            StatusBarUtils.applyStatusBarPadding(lockView);
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    private Integer onAccountDisconnected() {
        Intent originIntent = getIntent();
        return originIntent.getBooleanExtra("isForRecovery", false) ? Integer.valueOf(3) : null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    @Override
    public void onCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPasscodeEntered(boolean isResetRequired, String cancelButtonText, String passcode) {
        if (isResetRequired) {
            // When the chooser is not launched (the helper returns false), no result will arrive,
            // so the activity ends with OK at once.
            if (!mPinResetAccountHandler.launchAccountChooser(this)) {
                finishWithOk();
            }
        } else {
            // Sanity checks
            if (passcode == null) {
                // A null passcode leaves the activity open with no result set.
                return;
            }

            // Return entered passcode back to the requester
            final Intent intent = new Intent();
            intent.putExtra("passcode", passcode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded, whatever its request or result code, and the activity always
        // ends with RESULT_OK afterwards, even when the chooser was cancelled.
        mPinResetAccountHandler.onAccountChosen(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        finishWithOk();
    }

    private void finishWithOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
