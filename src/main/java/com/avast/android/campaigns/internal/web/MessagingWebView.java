/*
 * WebView that shows a cached campaign page with its offer placeholders filled in, and reports
 * page actions and errors to a WebActionListener. Construction turns on JavaScript and cache-first
 * loading and installs a BaseCampaignsWebViewClient. That client's listener is a
 * ParentCallbackForwarder, which relays to this view's own listener. Callers set the content file
 * name and the offers, then call loadContent. LoadPageTask reads and fills the page off the main
 * thread, then either loads the HTML, records the visible offer SKUs and notifies the content load
 * listener, or passes the error text to the listener.
 */
package com.avast.android.campaigns.internal.web;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.avast.android.campaigns.ActionCallback;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.PositionListener;
import com.avast.android.campaigns.PurchaseItem;
import com.avast.android.campaigns.SubscriptionOffer;
import com.avast.android.campaigns.WebActionListener;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.avast.android.campaigns.internal.web.actions.ActionKind;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FileUtils;
import ua.ixrorex.ams.pro.messages.Result;
import ua.ixrorex.ams.pro.messages.TextFormatter;

public class MessagingWebView extends WebView {

    /**
     * May be null or replaced at any time; ParentCallbackForwarder and LoadPageTask read it when
     * each event happens.
     */
    protected WebActionListener listener;

    @Inject
    protected EventBus mEventBus;

    protected BaseCampaignsWebViewClient webViewClient;

    protected ArrayList<SubscriptionOffer> offers;
    private MessagingKey messagingKey;
    private String contentFilename;
    /**
     * Null until a page has loaded successfully; after that it holds the SKU of each purchase item
     * placed into the page, in collection order.
     */
    private ArrayList<String> visibleOffersSkuList;
    private ActionCallback contentLoadListener;
    private PositionListener contentScrollListener;

    public MessagingWebView(Context context) {
        this(context, null);
    }

    public MessagingWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessagingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs only in this constructor, which the other two reach through this(...) calls, so
        // each instance is configured once.
        configureWebView();
    }

    private void injectDependencies() {
        ComponentHolder.getComponent().injectMessagingWebView(this);
    }

    private void configureWebView() {
        injectDependencies();
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);

        final WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(false);

        webSettings.setSupportMultipleWindows(false);

        webSettings.setJavaScriptEnabled(true);

        // use cached content when available, otherwise load from network
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // A subclass that overrides getBaseCampaignsWebViewClient is called here during
        // construction, before the subclass's own field initializers have run.
        setWebViewClient(getBaseCampaignsWebViewClient());

        // The forwarder is attached rather than the view's listener, so setListener works before
        // or after construction without rewiring the client.
        getBaseCampaignsWebViewClient().setListener(new ParentCallbackForwarder());
    }

    public void loadContent() {
        // The task captures the current offers list when it is created, while the file name is
        // read later on the background thread, so set both before calling this.
        new LoadPageTask(MessagingWebView.this, offers).execute();
    }

    public void setContentFilename(String filename) {
        contentFilename = filename;
    }

    public void setListener(WebActionListener listener) {
        this.listener = listener;
    }

    protected BaseCampaignsWebViewClient getBaseCampaignsWebViewClient() {
        // Created lazily, so every call returns the same client instance.
        if (webViewClient == null) {
            webViewClient = new BaseCampaignsWebViewClient();
        }

        return webViewClient;
    }

    public void setMessagingKey(MessagingKey key) {
        messagingKey = key;
    }

    public MessagingKey getMessagingKey() {
        return messagingKey;
    }

    public void setOffers(ArrayList<SubscriptionOffer> offers) {
        this.offers = offers;
    }

    public ArrayList<String> getVisibleOffersSkuList() {
        return visibleOffersSkuList;
    }

    public void setContentLoadListener(ActionCallback listener) {
        this.contentLoadListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (contentScrollListener != null) {
            // l and t are the new horizontal and vertical scroll origins.
            contentScrollListener.onPositionChanged(l, t);
        }
    }

    public void setContentScrollListener(PositionListener listener) {
        contentScrollListener = listener;
    }

    private static final class LoadPageTask extends AsyncTask<Void, Void, Result<Void, String>> {
        private final ArrayList<SubscriptionOffer> offers;
        /**
         * Filled on the background thread and read in onPostExecute; AsyncTask orders these two
         * steps, so no extra synchronisation is used.
         */
        private final StringBuilder html = new StringBuilder();
        private String filename = null;
        private ArrayList<Object> parsedItems;
        /**
         * Held weakly so a pending task does not keep a discarded view alive; each phase checks it
         * again and gives up when it is gone.
         */
        private final WeakReference<MessagingWebView> viewRef;

        LoadPageTask(MessagingWebView view, ArrayList<SubscriptionOffer> offers) {
            viewRef = new WeakReference<>(view);
            this.offers = offers;
        }

        protected Result<Void, String> doInBackground(Void... v) {
            return parseContent(v);
        }

        protected void onPostExecute(Result<Void, String> result) {
            applyResult(result);
        }

        protected Result<Void, String> parseContent(Void... voids) {
            try {
                MessagingWebView view = viewRef.get();
                if (view != null) {
                    filename = view.contentFilename;

                    if (TextUtils.isEmpty(filename)) {
                        return Result.failure("No page available!");
                    }

                    parsedItems = new ArrayList<>();

                    final String content = FileUtils.readFileToString(CampaignFileCache.getCacheFile(view.getContext(), filename), "UTF-8");
                    // Every placeholder in the file is replaced through OfferVariableMapper, and
                    // the items it resolves are collected into parsedItems for the SKU list.
                    TextFormatter.replaceMatchesCollecting(html, content, TextFormatter.placeholderPattern, parsedItems, new OfferVariableMapper(offers));

                    return Result.success(null);
                } else {
                    return Result.failure("PurchaseWebView not available anymore");
                }
            } catch (IOException e) {
                // A read failure surfaces as a failure result carrying the exception message.
                return Result.failure(e.getMessage());
            }
        }

        protected void applyResult(Result<Void, String> result) {
            final MessagingWebView view = viewRef.get();
            if (view != null) {
                if (result.isOk()) {
                    view.visibleOffersSkuList = new ArrayList<>(parsedItems.size());
                    // Each collected item is treated as the PurchaseItem that OfferVariableMapper
                    // attaches to a successful result.
                    for (PurchaseItem item : (ArrayList<PurchaseItem>)(ArrayList)parsedItems) {
                        view.visibleOffersSkuList.add(item.getSku());
                    }

                    // The cache URL is the base, so relative references in the page resolve
                    // against the cached files.
                    view.loadDataWithBaseURL(CampaignFileCache.getCacheUrl(view.getContext()), html.toString(), "text/html", "UTF-8", "");

                    if (view.contentLoadListener != null) {
                        view.contentLoadListener.loadMetadata();
                    }
                } else {
                    if (view.listener != null) {
                        // Errors go to the view's listener through handleUrl, not to
                        // contentLoadListener.
                        view.listener.handleUrl(result.getError());
                    }
                }
            }
        }
    }

    /**
     * Lets the client keep one fixed listener while the view's listener changes; every call is
     * dropped when no listener is set.
     */
    private final class ParentCallbackForwarder implements WebActionListener {

        @Override
        public void getOriginType() {
            if (listener != null) {
                listener.getOriginType();
            }
        }

        @Override
        public void loadMetadataAsync() {
            if (listener != null) {
                listener.loadMetadataAsync();
            }
        }

        @Override
        public void handleWebAction(ActionKind action) {
            if (listener != null) {
                listener.handleWebAction(action);
            }
        }

        @Override
        public void handleUrl(String url) {
            if (listener != null) {
                listener.handleUrl(url);
            }
        }
    }
}
