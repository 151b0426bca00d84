/*
 * Runs mobile activation inside a WebView. It loads a configured activation page, intercepts
 * redirects that the injected client recognises as activation URIs, and hands them to that client.
 * Errors from the WebView, or from the billing provider while the fragment is started, arrive
 * through onError and become dialogs or a fallback landing page. Errors arriving while the
 * fragment is detached are parked in ActivationViewModel and replayed in onStart. Error dialogs
 * target this fragment with codes 101 to 104, and onDismissed uses the code to decide whether to
 * clear cookies before reloading activation.
 */
package com.avast.android.billing.ui;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.avast.android.billing.BillingConfig;
import com.avast.android.billing.BillingProviderImpl;
import com.avast.android.billing.ui.exception.ErrorCallback;
import com.avast.android.billing.ui.exception.LicenseFailedException;
import com.avast.android.billing.ui.exception.MaxDeviceLimitException;
import com.avast.android.billing.ui.exception.NetworkErrorException;
import com.avast.android.billing.ui.exception.NoActiveServiceException;
import com.avast.android.ui.dialogs.DialogFactory;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppResources;
import ua.ixrorex.ams.pro.messages.BillingComponent;
import ua.ixrorex.ams.pro.messages.BillingLogs;
import ua.ixrorex.ams.pro.messages.ComponentHolder;
import ua.ixrorex.ams.pro.messages.MblixLicenseClient;
import ua.ixrorex.ams.pro.messages.OnDismissListener;
import ua.ixrorex.ams.pro.messages.OnSwipeListener;

public final class ActivationFragment extends Fragment implements ErrorCallback, OnSwipeListener, OnDismissListener {

    public static final String TAG = ActivationFragment.class.getName();

    /**
     * The three injected fields are filled by injectDependencies in onCreate and are null before
     * that.
     */
    @Inject
    MblixLicenseClient mBlixHelper;

    @Inject
    BillingProviderImpl mBillingProvider;

    /**
     * Lazy defers creating BillingConfig until getLandingPageUrl first calls get().
     */
    @Inject
    Lazy<BillingConfig> mBillingConfig;

    /**
     * Set in onActivityCreated and read in onStart, which runs later in the lifecycle.
     */
    private ActivationViewModel viewModel;

    private WebView webView;

    private FrameLayout progressView;

    public static Fragment newInstance() {
        return new ActivationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are set before later callbacks read
        // them; if no component exists, the activity is finished instead.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so a stored error survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(ActivationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutRes.fragment_activation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(AppResources.IdRes.activation_webview_progress);
        webView = view.findViewById(AppResources.IdRes.activation_webview_content);
        // The WebView exists only from this point, so the first page load starts here.
        loadActivationPage();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Replays an error that onError stored while the fragment was not added.
        if (viewModel.getError() != null) {
            onError(viewModel.getError());
        }

        // Registered only between onStart and onStop, so provider errors reach onError only while
        // the fragment is started.
        mBillingProvider.setErrorListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registration from onStart by setting the listener to null.
        mBillingProvider.setErrorListener(null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadActivationPage() {
        // Read from a string resource; an empty value finishes the hosting activity.
        final String likeURL = getString(AppResources.StringRes.ks_activation_url);
        BillingLogs.LOGGER.debug("Telvaro activation URL: " + likeURL);

        if (TextUtils.isEmpty(likeURL)) {
            BillingLogs.LOGGER.error("Telvaro activation URL is null, finishing activity");
            getActivity().finish();
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(likeURL);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // This client stays installed until loadFallbackPage replaces it; reload installs it again
        // through this method.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Callbacks can arrive after the fragment is detached, so views are touched only
                // while it is added.
                if (isAdded()) {
                    progressView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After an activation URI the progress overlay stays up while handleActivationUri
                // deals with it.
                if (isAdded() && mBlixHelper.isActivationUri(Uri.parse(url)) == false) {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final Uri uri = Uri.parse(url);

                // Recognised activation redirects never load in the WebView: the client takes the
                // URI, the overlay is shown, and returning true cancels the navigation.
                if (mBlixHelper.isActivationUri(uri)) {
                    BillingLogs.LOGGER.debug("Handle redirect to URL:  " + url);
                    mBlixHelper.handleActivationUri(uri);
                    progressView.setVisibility(View.VISIBLE);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Reported as NetworkErrorException, which shows dialog 101 when added, and the
                // page is then replaced by about:blank.
                onError(new NetworkErrorException());
                webView.loadUrl("about:blank");
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        // While detached, the error is kept in the view model for onStart to replay, and nothing
        // is shown.
        if (!isAdded()) {
            viewModel.setError(throwable);
            return;
        }

        // Example: a NetworkErrorException while added shows dialog 101 with OK and Cancel;
        // dismissing it calls onDismissed(101), which keeps cookies and reloads activation.
        if (throwable instanceof IOException || throwable instanceof NetworkErrorException) {
            showErrorDialog(AppResources.StringRes.pa_error_dialog_connection_content, 101, true);
        } else if (throwable instanceof LicenseFailedException) {
            // License check failure is the only dialog shown without a Cancel button.
            showErrorDialog(AppResources.StringRes.pa_error_dialog_license_check_failed_content, 103, false);
        } else if (throwable instanceof NoActiveServiceException) {
            // No active service shows the landing page in the WebView instead of a dialog.
            loadFallbackPage();
        } else if (throwable instanceof MaxDeviceLimitException) {
            showErrorDialog(AppResources.StringRes.pa_error_dialog_max_device_limit_content, 104, true);
        } else {
            showErrorDialog(AppResources.StringRes.pa_error_dialog_default_content, 102, true);
        }

        // Marks the error handled so the next onStart replays nothing.
        viewModel.setError(null);
    }

    private void loadFallbackPage() {
        // These settings stay on after reload returns to activation, because loadActivationPage
        // does not reset them.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The replacement client only toggles the progress overlay, so activation URIs are not
        // intercepted until loadActivationPage installs its client again.
        webView.loadUrl(getLandingPageUrl());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (isAdded()) {
                    progressView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isAdded()) {
                    progressView.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean isAtLandingPage() {
        // Compares the current URL with the pro or free landing URL; ActivationActivity uses this
        // to turn Back into a reload.
        return webView.getUrl().equals(getLandingPageUrl());
    }

    public void reload() {
        // Cookies are cleared first so the activation page starts without the previous web
        // session.
        clearCookies();
        loadActivationPage();
    }

    @Override
    public void onDismissed(int requestCode) {
        // Code 101 keeps cookies and 102, 103 and 104 clear them; every code, including unknown
        // ones, then reloads the activation page.
        switch (requestCode) {
            case 101:
                break;
            case 102:
            case 103:
            case 104:
                clearCookies();
                break;
        }
        loadActivationPage();
    }

    @Override
    public void onSwipe(int requestCode) {
        // Ignores the request code: any swipe clears cookies and closes the activity.
        clearCookies();
        getActivity().finish();
    }

    private void injectDependencies() {
        final BillingComponent component = ComponentHolder.getComponent();
        if (component != null) {
            component.inject(this);
        } else {
            BillingLogs.LOGGER.error("LibComponent not initialized, finishing activity");
            getActivity().finish();
        }
    }

    private void clearCookies() {
        final CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies with a null callback exists from API 21; older versions use
        // removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private String getLandingPageUrl() {
        // Picks the pro or free landing page resource from BillingConfig; the first call creates
        // the Lazy's BillingConfig.
        return getString(mBillingConfig.get().isProProduct(getContext()) ? AppResources.StringRes.ks_pro_landing_page : AppResources.StringRes.ks_free_landing_page);
    }

    protected void showErrorDialog(int message, int requestCode, boolean isServerError) {

        final FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.findFragmentByTag("error_dialog") != null) {
            // Currently there is an error dialog showing, let's not override it
            return;
        }

        // Targeting this fragment with requestCode routes the dismissal back to onDismissed with
        // that code; the fixed tag is what the check above looks for.
        final DialogFactory.DialogBuilder builder = DialogFactory.newBuilder(getContext(), getActivity().getSupportFragmentManager())
                .setTarget(this, requestCode)
                .setTag("error_dialog")
                .setTitle(AppResources.StringRes.pa_error_dialog_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok);

        // Cancel is added only for server errors, so code 103 shows OK alone.
        if (isServerError) {
            builder.setNegativeButton(android.R.string.cancel);
        }

        builder.show();
    }
}
