package com.avast.android.campaigns;

/**
 * Notified when the selected page changes among pageCount pages.
 */
public interface PositionListener {
    /**
     * @param index The index of selected page
     * @param pageCount The total number of pages
     */
    void onPositionChanged(int index, int pageCount);
}
