/*
 * Wraps the service's blockUrl call for one URL and browser in a Runnable, so the block happens on
 * whichever thread later runs it.
 */
package ua.ixrorex.ams.pro.messages;

class UrlBlockRunnable implements Runnable {
    final Browser browser;
    final UrlBlockerService.BlockRequest request;
    final String url;

    UrlBlockRunnable(UrlBlockerService.BlockRequest request, String url, Browser browser) {
        this.request = request;
        this.url = url;
        this.browser = browser;
    }

    @Override
    public void run() {
        this.request.service.blockUrl(this.url, this.browser);
    }
}
