/*
 * Intercepts every link the campaign page tries to open and turns its query parameters into
 * actions for a WebActionListener, instead of letting the WebView navigate. Both
 * shouldOverrideUrlLoading overloads feed handleUri, which asks parseAction for an ActionKind and
 * passes any result to the listener. Load errors, page start and page finish are forwarded to the
 * same listener. The listener is optional and may be set at any time, since every callback checks
 * it for null when it runs.
 */
package com.avast.android.campaigns.internal.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.avast.android.campaigns.WebActionListener;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.avast.android.campaigns.internal.web.actions.ActionKind;
import com.avast.android.campaigns.internal.web.actions.ActionParser;
import com.avast.android.campaigns.internal.web.actions.CloseAction;

import java.util.Set;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Optional;

public class BaseCampaignsWebViewClient extends WebViewClient {

    /**
     * Filled by the dependency component in the constructor, so it can be used as soon as the
     * client exists; the purchase, action and event parsing is delegated to it.
     */
    @Inject
    ActionParser mPageActionParser;

    protected WebActionListener listener;

    public BaseCampaignsWebViewClient() {
        ComponentHolder.getComponent().injectWebViewClient(this);
    }

    public void setListener(WebActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            handleUri(Uri.parse(url));
        }

        // Returning true stops the WebView from loading any URL itself, even when no action was
        // found; empty URLs are dropped without any call.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Unlike the String overload, this one passes the request URL on without an emptiness
        // check.
        handleUri(request.getUrl());
        return true;
    }

    private void handleUri(Uri uri) {
        Optional<? extends ActionKind> result = parseAction(uri);
        // A parsed action is discarded when no listener is set.
        if (result.isPresent() && listener != null) {
            listener.handleWebAction(result.get());
        }
    }

    /**
     * Parses provided URL to the {@link ActionKind} instance.
     *
     * @param uri URI representing the {@link ActionKind}
     * @return {@link Optional} with a {@link ActionKind} instance in case of success, {@link Optional} without value otherwise
     */
    protected Optional<? extends ActionKind> parseAction(Uri uri) {
        // Non-hierarchical URIs, such as mailto: links, carry no query parameters to read.
        if (!uri.isHierarchical()) {
            return Optional.absent();
        }
        final Set<String> queryParameters = uri.getQueryParameterNames();
        // Parameters are checked in the fixed order close, purchase, action, event, and the first
        // match wins: a URL with both event and close query parameters yields a CloseAction.
        if (queryParameters.contains("close")) {
            // if close parameter is present value does not matter
            return Optional.of(new CloseAction());
        } else if(queryParameters.contains("purchase")) {
            // purchase
            final String pageContent = uri.getQueryParameter("purchase");
            return mPageActionParser.parsePurchase(pageContent);
        } else if (queryParameters.contains("action")) {
            // generic action, Base64 encoded
            final String pageContent = uri.getQueryParameter("action");
            // The action value is Base64-decoded without line wrapping and turned into a String
            // with the platform default charset before it is parsed.
            String decodedContent = new String(Base64.decode(pageContent, Base64.NO_WRAP));

            return mPageActionParser.parseActionEvent(decodedContent);
        } else if (queryParameters.contains("event")) {
            // event
            final String event = uri.getQueryParameter("event");
            return mPageActionParser.parsePageEvent(event);
        } else {
            return Optional.absent();
        }
    }

    /**
     * Passes the error description, not a URL, to the listener through handleUrl.
     */
    public void notifyError(String description) {
        if (listener != null) {
            listener.handleUrl(description);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        notifyError(description);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The default implementation already forwards main-frame errors to the older overload.
        if (!request.isForMainFrame()) {
            notifyError(error.getDescription().toString());
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            // The call only tells the listener that a page began loading.
            listener.getOriginType();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.loadMetadataAsync();
        }
    }
}
