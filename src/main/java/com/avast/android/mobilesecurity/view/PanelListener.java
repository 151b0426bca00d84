/*
 * Callback with three no-argument hooks for a panel opening, closing and resetting.
 */
package com.avast.android.mobilesecurity.view;

public interface PanelListener {
    void onOpen();

    void onClose();

    void onReset();
}
