/*
 * LinearLayout hosting a WebView that runs a Google OAuth authorization-code sign-in. signIn first
 * clears all cookies, so no earlier session is reused. loadAuthPage then installs a WebViewClient
 * and opens the authorization page with the login hint. The client checks each page start for the
 * localhost redirect and reports the first code or access_denied error once through Callback, then
 * blanks the view; every page finish is reported as well.
 */
package com.avast.android.account.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * View hosting a WebView for the Google sign-in page.
 */
public class GoogleSignInWebView extends LinearLayout {
    private WebView webView;

    public GoogleSignInWebView(final Context context) {
        this(context, null);
    }

    public GoogleSignInWebView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoogleSignInWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    private void initWebView() {
        // The WebView is built on the application context, not on the view's own context.
        final Context context = getContext().getApplicationContext();
        webView = new WebView(context);
        addView(webView, 0, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Applies only up to API 18, where setSavePassword(false) stops the WebView from offering
        // to save form passwords.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            settings.setSavePassword(false);
        }

        // Strip the WebView markers from the user agent
        String userAgent = settings.getUserAgentString();
        // The first pattern drops a "; wv" token with any spacing and the second drops a
        // "Version/x.y" token, so "(Linux; Android 8.0; wv) ... Version/4.0 Chrome/..." becomes
        // "(Linux; Android 8.0) ... Chrome/...".
        userAgent = userAgent.replaceAll(";\\s*wv", "");
        userAgent = userAgent.replaceAll("\\s*Version/\\d+\\.\\d+", "");
        settings.setUserAgentString(userAgent);
    }

    public void signIn(final String loginHint, final Callback callback) {
        CookieManager cookieManager = CookieManager.getInstance();

        // From Lollipop on, cookie removal is asynchronous, so the page loads only from its
        // callback; older versions clear cookies synchronously and load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    loadAuthPage(loginHint, callback);
                }
            });
        } else {
            cookieManager.removeAllCookie();
            loadAuthPage(loginHint, callback);
        }
    }

    private void loadAuthPage(final String loginHint, final Callback callback) {
        webView.setWebViewClient(new WebViewClient() {
            // Belongs to this client, and each loadAuthPage installs a new client, so the flag
            // resets for every sign-in; once set, later redirects are ignored.
            private boolean handled;

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                if (callback != null) {
                    callback.onLoginPageFinished();
                }
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The OAuth redirect to localhost carries the authorization code
                final boolean code = url.startsWith("http://localhost") && url.contains("?code=");
                if (!handled) {
                    if (code) {
                        handled = true;
                        final Uri uri = Uri.parse(url);
                        view.loadUrl("about:blank");
                        if (callback != null) {
                            // getQueryParameter returns the decoded value of the "code" parameter
                            // from the parsed redirect.
                            callback.onAuthCodeReceived(uri.getQueryParameter("code"));
                        }
                    } else if (url.contains("error=access_denied")) {
                        handled = true;
                        view.loadUrl("about:blank");
                        if (callback != null) {
                            callback.onAccessDenied();
                        }
                    }
                }
            }
        });
        // Uri.encode keeps characters such as @ or & inside the login_hint parameter; the client
        // was installed just above, so the first page's events are already watched.
        webView.loadUrl("https://accounts.google.com/o/oauth2/auth?redirect_uri=http://localhost&response_type=code&client_id=YOUR_CLIENT_ID.apps.googleusercontent.com&scope=email&prompt=select_account&login_hint=" + Uri.encode(loginHint));
    }

    /**
     * Callers may pass a null Callback, since every call site checks for null before calling it.
     */
    public interface Callback {
        void onLoginPageFinished();
        void onAuthCodeReceived(final String code);
        void onAccessDenied();
    }
}
