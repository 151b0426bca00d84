/*
 * Opens the card's url in one of two ways. By default it sends a view intent to an external
 * browser; when useInAppBrowser is set, it opens a custom tab that shows the page title, a share
 * item and, if the card has a style, its toolbar color. BrowserFallback is passed to the tab
 * helper and routes any uri it receives to the same external-browser path.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.feed.actions.customtab.CustomTabActivityHelper;
import com.avast.android.feed.cards.Card;
import com.google.gson.annotations.SerializedName;

import android.support.customtabs.CustomTabsIntent;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.IntentLauncher;
import ua.ixrorex.ams.pro.messages.IntentUtils;

public class OpenBrowserAction extends AbstractCardAction {

    @SerializedName("url")
    private String url;

    /**
     * Defaults to false, so JSON without this key opens the external browser.
     */
    @SerializedName("useInAppBrowser")
    private boolean useInAppBrowser = false;

    public OpenBrowserAction() {
    }

    public OpenBrowserAction(String url, boolean useInAppBrowser) {
        this.url = url;
        this.useInAppBrowser = useInAppBrowser;
    }

    @Override
    public void call(Card card, Context cardContext) {
        if (!useInAppBrowser) {
            openInBrowser(cardContext, Uri.parse(url));
            return;
        }

        CustomTabsIntent.Builder configBuilder = new CustomTabsIntent.Builder();
        // The title and the default share item are set first. The toolbar color is added only when
        // the card supplied a style.
        configBuilder.setShowTitle(true).addDefaultShareMenuItem();

        if (getColor() != null) {
            configBuilder.setToolbarColor(getColor().getColor());
        }

        CustomTabActivityHelper.openCustomTab(cardContext, configBuilder.build(), Uri.parse(url), new BrowserFallback());
    }

    /**
     * Static, so the fallback holds no reference to the action.
     */
    private static class BrowserFallback implements CustomTabActivityHelper.CustomTabFallback {

        @Override
        public void openUri(Context cardContext, Uri uri) {
            openInBrowser(cardContext, uri);
        }
    }

    @Override
    public String toString() {
        return "OpenBrowserAction: [ url:" + url + "]";
    }

    private static void openInBrowser(Context cardContext, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting only when a handler exists avoids ActivityNotFoundException. Otherwise the
        // click is only logged.
        if (IntentUtils.canHandleIntent(cardContext, intent)) {
            IntentLauncher.addNewTaskFlag(cardContext, intent);
            cardContext.startActivity(intent);
        } else {
            FeedLog.feedLogger.debug("No activity found for " + intent.toString(), new Object[0]);
        }
    }
}
