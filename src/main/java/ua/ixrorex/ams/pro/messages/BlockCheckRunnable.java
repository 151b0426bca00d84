/*
 * Runs one check for a navigation event in the URL-blocker service. It first decides whether the
 * URL counts as visited and reports new URLs to the service's listener. Then, if the URL is in the
 * service's blockedUrls map, it tries to leave the page. Through the event it reads and writes the
 * service's shared fields navigationPending, lastUrl and backButtonNode.
 */
package ua.ixrorex.ams.pro.messages;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

class BlockCheckRunnable implements Runnable {
    final com.avast.android.sdk.engine.obfuscated.BrowserScreenReader checker;
    final UrlBlockerService.NavigationEvent event;
    final String url;

    BlockCheckRunnable(UrlBlockerService.NavigationEvent event, com.avast.android.sdk.engine.obfuscated.BrowserScreenReader checker, String url) {
        this.event = event;
        this.checker = checker;
        this.url = url;
    }

    @Override
    public void run() {
        // A URL counts as visited only for WebView events, while a navigation is pending, or when
        // checker.isUrlBarEditable() is false; the pending flag is cleared on that path.
        if (WebView.class.getName().equals(this.event.className) || this.event.service.navigationPending || !this.checker.isUrlBarEditable()) {
            // Clearing the flag means a later run passes the test above through this flag only if
            // something sets it again.
            this.event.service.navigationPending = false;
            // A URL is reported only when it differs from lastUrl, so repeated events for the same
            // page notify the listener once; lastUrl must be non-null here.
            if (this.url != null && !this.event.service.lastUrl.equals(this.url)) {
                com.avast.android.sdk.engine.obfuscated.Loggers.webShieldLog.debug(this.event.browser + " went to " + this.url);
                this.event.service.lastUrl = this.url;
                this.event.service.urlListener.onUrlVisited(this.url, this.event.browser);
            }
        }
        // Blocking is tried in this order: the system back action when the checker asks for it,
        // then a click on the stored back button node, and otherwise the service's blockUrl; only
        // the first two call onUrlBlocked here.
        if (this.url != null && this.event.service.blockedUrls.containsKey(this.url)) {
            com.avast.android.sdk.engine.obfuscated.BlockedSite siteInfo = this.event.service.blockedUrls.get(this.url);
            if (this.checker.blocksWithBack()) {
                com.avast.android.sdk.engine.obfuscated.Loggers.webShieldLog.debug("Clicking system back button to block " + this.url);
                this.event.service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                this.event.service.onUrlBlocked(siteInfo, this.event.browser);
            } else if (this.event.service.backButtonNode != null) {
                com.avast.android.sdk.engine.obfuscated.Loggers.webShieldLog.debug("Clicking back to block " + this.url);
                this.event.service.backButtonNode.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                this.event.service.onUrlBlocked(siteInfo, this.event.browser);
            } else {
                com.avast.android.sdk.engine.obfuscated.Loggers.webShieldLog.debug("Url " + this.url + " cannot be blocked");
                this.event.service.blockUrl(this.url, this.event.browser);
            }
        }
    }
}
