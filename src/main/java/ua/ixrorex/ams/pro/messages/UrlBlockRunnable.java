package ua.ixrorex.ams.pro.messages;

/**
 * Defers blockUrl so it runs wherever this runnable is posted; the browser is forwarded unchanged.
 */
class UrlBlockRunnable implements Runnable {
    final Browser decision;
    final UrlBlockerService.BlockRequest request;
    final String url;

    UrlBlockRunnable(UrlBlockerService.BlockRequest blockRequest, String str, Browser browser) {
        this.request = blockRequest;
        this.url = str;
        this.decision = browser;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.request.service.blockUrl(this.url, this.decision);
    }
}
