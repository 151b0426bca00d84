/*
 * Receives the full new tile array each time the presenter's states change, together with a flag
 * saying whether the change counts as significant.
 */
package ua.ixrorex.ams.pro.messages;

interface CtaStateListener {
    void onItemsChanged(CtaItem[] ctaItemArr, boolean significantChange);
}
