package com.avast.android.mobilesecurity.app.subscription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.avast.android.campaigns.Campaigns2;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.base.BaseActivity;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.Loggers;
import ua.ixrorex.ams.pro.messages.Optional;

/**
 * A single-pane activity that can be easily opened from anywhere within the app, designed for purchase overlays, in a
 * situations where they should be shown by a request. If there is no fragment to be displayed in it, the activity
 * closes itself.
 *
 */
public class PurchaseOverlayActivity extends BaseActivity {

    /**
     * Null until showFragment runs the injection below, so nothing before that point may call
     * get() on it.
     */
    @Inject
    Lazy<DashboardPopupManager> mPopupController;

    /**
     * Create an intent to display a purchase overlay.
     *
     * @param extras Use data included here to show the campaign.
     * @return Intent that can be launched
     */
    public static Intent createIntent(
        Context context,
        Bundle extras
    ) {
        final Intent intent = new Intent(context, PurchaseOverlayActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    @SuppressLint({ "CheckResult" })
    @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED", justification = "Returned Disposable is auto-disposed.")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();
        // Without extras there is no campaign to look up, so the activity closes before inflating
        // anything.
        if (extras == null) {
            finish();
            return;
        }

        // Set before the saved-state return so a recreated activity still has the container the
        // fragment manager restores the earlier overlay into.
        setContentView(R.layout.activity_single_pane);

        // don't recreate campaigns and everything else on configuration changes
        if (savedInstanceState != null) {
            return;
        }

        // The result of loadOverlay is handed to showCampaign. No campaign means the activity
        // finishes instead of showing an empty pane.
        Single.fromCallable(() -> loadOverlay(extras))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showCampaign);
    }

    /**
     * Finishes when the Optional holds no fragment, so the activity never stays open blank.
     */
    private void showCampaign(Optional<Fragment> campaign) throws Exception {
        if (campaign.isPresent()) {
            showFragment(campaign.get());
        } else {
            finish();
        }
    }

    private Optional<Fragment> loadOverlay(Bundle extras) throws Exception {
        return findCampaign(extras);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // let the system handle navigation
        onBackPressed();
        return true;
    }

    @Override
    protected int getPreferredOrientation() {
        return 1;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public boolean shouldTrackResume() {
        return false;
    }

    /**
     * Maps a null lookup result to Optional.empty(), so showCampaign never gets a null fragment
     * wrapped in the Optional.
     */
    private Optional<Fragment> findCampaign(Bundle extras) {
        Fragment overlayFragment = Campaigns2.getOverlayFragment(extras);
        return overlayFragment == null ? Optional.empty() : Optional.of(overlayFragment);
    }

    private void showFragment(Fragment fragment) {
        // A null fragment closes the activity rather than leaving the pane empty.
        if (fragment == null) {
            finish();
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.single_pane_content, fragment);
        transaction.commit();

        // we have something to show, ensure other popups won't show at the same time
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
        Loggers.CAMPAIGNS.debug("Showing Purchase campaign overlay. Don't show other popup.");
        mPopupController.get().suppressPopups();
    }
}
