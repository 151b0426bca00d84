/*
 * Shows a full-screen scan in progress, runs it through a bound SmartScannerService and moves on
 * to results or the feed when it ends. onStart binds the service and subscribes to the results
 * summary. Once the service connects, SmartScannerConnection either starts a new scan, asking for
 * storage permission where needed, or, if an earlier scan has ended, goes straight to
 * navigateAfterScan. ScannerListener passes the service's progress and completion callbacks to the
 * SmartScanViewModel. scanRunning, scanFinished, permissionRequested and scanType survive
 * recreation through the saved state, and onStop unbinds the service and disposes the subscription
 * set up in onStart.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.feed.FeedActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseToolbarFragment;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelper;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelperFactory;
import com.avast.android.mobilesecurity.scanner.SmartScannerListener;
import com.avast.android.mobilesecurity.scanner.SmartScannerProgress;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.scanner.rx.ScannerObservableSource;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.PermissionUtils;
import com.avast.android.mobilesecurity.util.ViewAnimationUtils;
import com.avast.android.ui.dialogs.DialogFactory;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.OnDismissListener;
import ua.ixrorex.ams.pro.messages.OnSwipeListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.ScannerBinding;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.SmartScanViewModel;
import ua.ixrorex.ams.pro.messages.WidgetException;

public class ScannerFragment extends BaseToolbarFragment implements FeedProgressAdHelper.Callback, OnSwipeListener, OnDismissListener {

    /**
     * Read once in onCreate and then removed from the arguments. After that, the type comes from
     * the saved scan_type value.
     */
    static final String ARG_SCAN_TYPE = "arg_scan_type";

    /**
     * Read only when the saved state holds no background_color.
     */
    static final String ARG_INITIAL_BG_COLOR = "arg_initial_background_color";

    /**
     * Stays null for premium users; navigateToResults treats a null helper as having no ad to wait
     * for.
     */
    private FeedProgressAdHelper adHelper;

    @Inject
    FeedProgressAdHelperFactory mFeedProgressAdHelperFactory;

    @Inject
    Lazy<Feed> mFeed;

    @Inject
    FeedIdProvider mFeedIdResolver;

    @Inject
    Navigator mActivityRouter;

    @Inject
    ScannerObservableSource mScannerObservables;

    @Inject
    Observable<ScannerResultsSummary> mScannerResultsSummaryObservable;

    @Inject
    Settings2 mSettings;

    @Inject
    LicenseCheckHelper mLicenseCheckHelper;

    @Inject
    Lazy<AnalyticsTracker2> mTracker;

    /**
     * One connection and one listener per fragment, so the same objects are passed to bind and
     * unbind and to addListener and removeListener.
     */
    private final ServiceConnection serviceConnection = new SmartScannerConnection();

    private final ScannerListener scannerListener = new ScannerListener();

    private Unbinder unbinder;

    private ScannerBinding binding;
    /**
     * True only when bindService succeeded; it guards unbindService in onStop.
     */
    private boolean serviceBound;
    /**
     * Set on connect and cleared on disconnect or stop. Each scan call checks it for null first.
     */
    private SmartScannerService.ScannerBinder scannerService;
    /**
     * Set by onScanComplete and restored from saved state, so that onAdFinished and a later
     * reconnect go to results instead of starting another scan.
     */
    private boolean scanFinished;
    /**
     * Blocks a second permission request until onRequestPermissionsResult clears it.
     */
    private boolean permissionRequested;
    private SmartScanViewModel adapter;
    /**
     * Records whether the service was scanning when the fragment stopped. On reconnect, a scan
     * that was running then but has since ended leads to results, not to a new scan.
     */
    private boolean scanRunning;
    private int scanType;
    private Disposable summarySubscription;

    /**
     * A null bundle or a missing key passes; a key fails only if it is present with a non-Integer
     * value, for example a String scan type.
     */
    public static boolean validateArguments(Bundle args) {
        if (args != null) {
            if (args.containsKey(ARG_SCAN_TYPE)) {
                if (!(args.get(ARG_SCAN_TYPE) instanceof Integer)) {
                    return false;
                }
            }
            if (args.containsKey(ARG_INITIAL_BG_COLOR)) {
                if (!(args.get(ARG_INITIAL_BG_COLOR) instanceof Integer)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Once removed, the key is not read again. The saved scan_type value then takes over, and
        // it falls back to the value read here.
        if (args != null && args.containsKey(ARG_SCAN_TYPE)) {
            scanType = args.getInt(ARG_SCAN_TYPE, 0);
            args.remove(ARG_SCAN_TYPE);
        }
        if (savedInstanceState != null) {
            scanRunning = savedInstanceState.getBoolean("scan_running");
            scanFinished = savedInstanceState.getBoolean("scan_finished");
            permissionRequested = savedInstanceState.getBoolean("permission_requested");
            scanType = savedInstanceState.getInt("scan_type", scanType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScannerBinding.inflate(inflater, container, false);
        adapter = new SmartScanViewModel(getActivity(), readBackgroundColor(savedInstanceState));
        binding.setViewModel(adapter);
        return binding.getRoot();
    }

    /**
     * A saved background_color wins over the argument colour; with neither present, the colour is
     * 0.
     */
    private int readBackgroundColor(Bundle savedInstanceState) {
        int bgColor = 0;
        if (savedInstanceState != null && savedInstanceState.containsKey("background_color")) {
            bgColor = savedInstanceState.getInt("background_color");
        } else if (getArguments() != null) {
            bgColor = getArguments().getInt(ARG_INITIAL_BG_COLOR, 0);
        }
        return bgColor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Only non-premium users get an ad helper. It is tied to this fragment's lifecycle and
        // reports back through onAdLoaded and onAdFinished.
        if (!mLicenseCheckHelper.isPremium()) {
            adHelper = mFeedProgressAdHelperFactory.createHelper(getLifecycle(),
                    this, binding.adLayout.adContainer, 4, FeedProgressAdHelper.Duration.LONG);
        }
    }

    @Override
    protected Boolean isFullscreen() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding here and unbinding in onStop keeps the scanner listener attached only between
        // start and stop.
        bindScannerService();
        subscribeToSummary();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackFirebaseScreen();
    }

    @Override
    protected void onScreenShown() {
        super.onScreenShown();
        trackWidgetOrigin();
    }

    /**
     * Sends one event when the screen was opened with origin_widget set; arguments without that
     * flag read as false.
     */
    private void trackWidgetOrigin() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        if (args.getBoolean("origin_widget")) {
            mTracker.get().sendEvent(new WidgetException("avscan_tapped"));
        }
    }

    private void bindScannerService() {
        Intent intent = new Intent(getActivity(), SmartScannerService.class);
        // bindService returns false when the service cannot be bound, and onStop then skips
        // unbinding.
        serviceBound = getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void subscribeToSummary() {
        // Each summary emitted while started is shown on the main thread. The subscription ends in
        // onStop, or earlier when navigateAfterScan takes over.
        summarySubscription = mScannerResultsSummaryObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(summary -> {
                    showSummary(summary);
                });
    }

    private void showSummary(ScannerResultsSummary summary) {
        adapter.setScanResult(summary);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Asks the live service instead of reading the scanRunning field, so the saved value
        // matches the scan's state at save time.
        outState.putBoolean("scan_running", isScanRunning());
        outState.putBoolean("scan_finished", scanFinished);
        // The view model's state is saved under background_color and read back by
        // readBackgroundColor.
        outState.putInt("background_color", adapter.getViewState());
        outState.putBoolean("permission_requested", permissionRequested);
        outState.putInt("scan_type", scanType);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Captured before unbinding, because isScanRunning returns false once scannerService has
        // been cleared.
        scanRunning = isScanRunning();
        unbindScannerService();
        disposeSummarySubscription();
    }

    private void unbindScannerService() {
        if (serviceBound) {
            if (scannerService != null) {
                // Removes the listener before unbinding so no scan callbacks reach a stopped
                // fragment; the flag matches the one given to addListener.
                scannerService.removeListener(scannerListener, true);
                scannerService = null;
            }
            getActivity().unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    private void disposeSummarySubscription() {
        if (summarySubscription != null) {
            summarySubscription.dispose();
            summarySubscription = null;
        }
    }

    private boolean isScanRunning() {
        // Also false while the service is not connected, so it cannot tell a finished scan from an
        // unbound service.
        return scannerService != null && scannerService.isRunning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any running fade on the content view before the view bindings are released.
        ViewAnimationUtils.cancelAnimation(binding.contentView);
        unbinder.unbind();
    }

    /**
     * Type 0 goes through the storage permission check first. Every other value starts as type 1;
     * for example, a type of 5 runs as 1.
     */
    private void startScan(int scanType) {
        if (scanType == 0) {
            checkStoragePermission();
        } else {
            startScanWithPermissionCheck(1);
        }
    }

    private void checkStoragePermission() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            startScanWithPermissionCheck(0);
        } else {
            requestStoragePermissions(2);
        }
    }

    /**
     * Does nothing until the service is connected. Type 0 starts at once without checking
     * permission again. Type 1 checks storage permission only on Android M and newer, where it is
     * granted at run time. Other types do nothing.
     */
    private void startScanWithPermissionCheck(int scanType) {
        if (scannerService == null) {
            return;
        }
        if (scanType == 0) {
            scannerService.startScan(scanType, 2);
        } else if (scanType == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                scannerService.startScan(scanType, 2);
            } else {
                if (PermissionUtils.hasStoragePermission(getActivity())) {
                    scannerService.startScan(scanType, 2);
                } else {
                    requestStoragePermissions(1);
                }
            }
        }
    }

    /**
     * Asks for read and write storage together. Request code 2 comes from the type 0 path and code
     * 1 from the type 1 path, and onRequestPermissionsResult branches on them.
     */
    private void requestStoragePermissions(int requestCode) {
        if (!permissionRequested) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    requestCode);
            permissionRequested = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 goes on to start the type 0 scan without looking at grantResults.
        if (requestCode == 2) {
            startScanWithPermissionCheck(0);
        } else if (requestCode == 1) {
            // Code 1 checks the permission again itself; if it is refused, the permission settings
            // dialog is shown.
            if (PermissionUtils.hasStoragePermission(getActivity())) {
                if (scannerService != null) {
                    startScanWithPermissionCheck(1);
                }
            } else {
                View view = getView();
                if (view != null) {
                    // The settings dialog is deferred through the view's queue rather than shown
                    // inside the permission callback. Its request code 4 comes back to
                    // onSwipe.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            PermissionUtils.showPermissionSettingsDialog(getActivity(), getFragmentManager(),
                                    null, R.string.storage_scanner_dialog_permission_settings_text,
                                    ScannerFragment.this, 4);
                        }
                    });
                }
            }
        }
        // Cleared after every result so that a later scan can ask again.
        permissionRequested = false;
    }

    @Override
    public boolean onBackPressed() {
        // Back and home both open the stop dialog and report the press as handled.
        showStopScanDialog();
        return true;
    }

    @Override
    public boolean onHomePressed() {
        showStopScanDialog();
        return true;
    }

    private void showStopScanDialog() {
        // Shown only while resumed, so no dialog appears while the fragment is in the background.
        if (isResumed()) {
            // Request code 3 routes the dialog's answers back to onDismissed and onSwipe, and the
            // tag lets dismissStopScanDialog find the dialog again.
            DialogFactory.createBuilder(getActivity(), getFragmentManager())
                    .setTitle(R.string.scanner_stop_dialog_title)
                    .setMessage(R.string.scanner_stop_dialog_message)
                    .setPositiveButton(R.string.scanner_stop_dialog_yes)
                    .setNegativeButton(R.string.scanner_stop_dialog_no)
                    .setTargetFragment(this, 3)
                    .setTag("stop_scan_dialog")
                    .show();
        }
    }

    private void dismissStopScanDialog() {
        // Used when a reconnect finds that the scan has already ended, so a stop dialog left over
        // from before does not stay on screen.
        Fragment fragment = getFragmentManager().findFragmentByTag("stop_scan_dialog");
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    @Override
    public void onDismissed(int requestCode) {
        // For the stop dialog, this stops the scan first and then closes the screen.
        if (requestCode == 3) {
            stopSmartScan();
            finishActivity();
        }
    }

    @Override
    public void onSwipe(int requestCode) {
        // Both the stop dialog (3) and the permission settings dialog (4) close the screen here
        // without stopping the scan.
        if (requestCode == 3) {
            finishActivity();
        } else if (requestCode == 4) {
            finishActivity();
        }
    }

    private void stopSmartScan() {
        if (scannerService == null) {
            return;
        }
        // stopScan returns false when nothing was running, and that case is only logged.
        if (!scannerService.stopScan()) {
            FeatureNames.scanner.debug("Smart Scan is already stopped.");
        }
    }

    @SuppressFBWarnings(value = "RV_RETURN_VALUE_IGNORED",
            justification = "Returned Disposable is auto-disposed because we take just 1 item from the stream.")
    @SuppressLint("CheckResult")
    private void navigateAfterScan(boolean startedByUser) {
        // Ends the ongoing summary subscription so that only this one-shot stream updates the view
        // from here on.
        disposeSummarySubscription();
        // take(1) lets only the first summary through. It is shown and animated on the main
        // thread, and navigation follows only if it arrived within the 1000 ms timeout. A timeout
        // or an error is only logged.
        mScannerObservables.getResultsSummaryObservable()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<ScannerResultsSummary>) summary -> {
                    handleScanResult(startedByUser, summary);
                })
                .timeout(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(summary -> {
                    onSummaryUpdate(summary);
                }, throwable -> {
                    FeatureNames.scanner.debug("Smart Scan results summary not received.");
                });
    }

    private void handleScanResult(boolean startedByUser, ScannerResultsSummary summary) throws Exception {
        adapter.showScanResult(summary, startedByUser);
        animateViews();
    }

    private void onSummaryUpdate(ScannerResultsSummary summary) throws Exception {
        navigateToResults(summary.hasIssues());
    }

    /**
     * Shrinks and fades out the progress view, while the results view is set to zero size and
     * transparency and then grows and fades in to full size.
     */
    private void animateViews() {
        binding.progressView.animate().alpha(0f).scaleX(0f).scaleY(0f);
        binding.resultsView.setAlpha(0f);
        binding.resultsView.setScaleX(0f);
        binding.resultsView.setScaleY(0f);
        binding.resultsView.animate().alpha(1f).scaleX(1f).scaleY(1f);
    }

    private void navigateToResults(final boolean hasIssues) {
        // Does nothing if the fragment is detached or an ad has already loaded; in the ad case,
        // onAdFinished later calls navigateAfterScan again.
        if (isAdded() && isActivityCreated()) {
            if (adHelper == null || !adHelper.isAdLoaded()) {
                ViewAnimationUtils.fadeOut(binding.contentView, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Checked again because the fragment may have been detached while the fade
                        // was running.
                        if (isAdded() && isActivityCreated()) {
                            // Route 2 shows the issue list and route 23 the feed. The main
                            // activity shows them in this screen's place; a screen of its own
                            // closes afterwards.
                            if (hasIssues) {
                                mActivityRouter.openScreen(getActivity(), 2,
                                        ScannerResultsActivity.createArguments(mapToResultsOrigin(scanType),
                                                true));
                            } else {
                                mActivityRouter.openScreen(getActivity(), 23,
                                        FeedActivity.createExtras(mapToFeedOrigin(scanType), 3));
                            }
                            if (!(getActivity() instanceof MainActivityV2)) {
                                finishActivity();
                            }
                        }
                    }
                });
            }
        }
    }

    private void updateScanProgress(SmartScannerProgress progress, boolean startedByUser) {
        adapter.showScanProgress(progress, startedByUser);
        // The binding's progress is reset after every progress update.
        binding.resetProgress();
    }

    @Override
    public void onAdLoaded() {
        // Shows the ad view only while attached, because this callback can arrive after the
        // fragment is detached.
        if (isAdded()) {
            binding.adLayout.adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFinished() {
        // Acts only once the scan has finished. It passes whether the last smart scan succeeded as
        // the startedByUser argument.
        if (scanFinished) {
            navigateAfterScan(!mSettings.getScanInfo().isLastSmartScanFailed());
        }
    }

    /**
     * Scan type 1 maps to results origin 2 and any other type to 1; mapToFeedOrigin below gives 10
     * and 0 in the same way.
     */
    private int mapToResultsOrigin(int scanType) {
        if (scanType != 1) {
            return 1;
        }
        return 2;
    }

    private int mapToFeedOrigin(int scanType) {
        if (scanType != 1) {
            return 0;
        }
        return 10;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected String getTrackingScreenName() {
        return "avscan_progress";
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    private class SmartScannerConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder leaves scannerService unset, so no scan starts.
            if (service == null) {
                return;
            }
            scannerService = (com.avast.android.mobilesecurity.scanner.SmartScannerService.ScannerBinder) service;
            FeatureNames.scanner.debug("Smart scan running: %s", scannerService.isRunning());
            // The listener is attached before deciding what to do, so progress from a scan started
            // here, or from one already running, reaches the view.
            scannerService.addListener(scannerListener, true);
            if (!scannerService.isRunning()) {
                // If nothing ran and nothing finished before, a new scan starts. Otherwise the
                // scan ended while this fragment was stopped, so the result is shown instead.
                if (!scanRunning && !scanFinished) {
                    startScan(scanType);
                } else {
                    dismissStopScanDialog();
                    navigateAfterScan(!mSettings.getScanInfo().isLastSmartScanFailed());
                }
            }
            if (isAdded()) {
                ViewAnimationUtils.fadeIn(binding.contentView);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the binder makes isScanRunning return false and stops further scan calls
            // until the service reconnects.
            scannerService = null;
        }
    }

    private class ScannerListener implements SmartScannerListener {

        /**
         * Set by onScanStarted and after each progress event, and reset when a scan completes or
         * stops.
         */
        boolean startedByUser = false;

        @Override
        public void onScanStarted(int scanType) {
            FeatureNames.scanner.debug("Smart Scan started by user, scan type: %d", scanType);
            startedByUser = true;
        }

        @Override
        public void onProgress(int scanType, SmartScannerProgress scanProgress) {
            // The first update after attaching to a scan that is already running is shown with
            // false, unless onScanStarted came first; later updates are shown with true.
            updateScanProgress(scanProgress, startedByUser);
            startedByUser = true;
        }

        @Override
        public void onCountChanged(int scanType, int numberOfIssues) {
        }

        @Override
        public void onScanComplete(int scanType, boolean cancelled) {
            // Marked before navigating, so a later reconnect or onAdFinished goes to results
            // instead of scanning again.
            scanFinished = true;
            navigateAfterScan(cancelled);
            startedByUser = false;
        }

        @Override
        public void onScanStopped(int scanType) {
            // A stopped scan closes the screen without navigating to any results. The scanner
            // tells of the stop on its own thread; the screen closes on the main one.
            AndroidSchedulers.mainThread().scheduleDirect(ScannerFragment.this::finishActivity);
            startedByUser = false;
        }
    }
}
