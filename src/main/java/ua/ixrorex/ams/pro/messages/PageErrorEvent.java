/*
 * Overlay event reporting an error on a page of the overlay; it carries the page value and reports
 * type "overlaypage_error".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.tracking.Analytics;

public class PageErrorEvent extends OverlayEvent {
    private final String page;

    public PageErrorEvent(Analytics analytics, MessagingKey messagingKey, String page) {
        super(analytics, messagingKey);
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    @Override
    public String getAction() {
        return "page_error";
    }
}
