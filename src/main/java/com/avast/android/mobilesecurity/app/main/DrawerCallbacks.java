package com.avast.android.mobilesecurity.app.main;

/**
 * Lets the host drive the drawer's loading indicator, selected item and visibility.
 */
public interface DrawerCallbacks {
    /**
     * Show visual feedback for loading items.
     *
     * @param loading Whether loading should be displayed
     */
    void setLoading(final boolean loading);

    /**
     * Set menu item as selected
     *
     * @param itemResId menuItemResId
     */
    void setSelectedItem(final int itemResId);

    /**
     * Set menu visibility.
     *
     * @param visible If menu should be drawn
     */
    void setVisible(final boolean visible);
}
