package com.avast.android.mobilesecurity.app.results;

import com.avast.android.ui.dialogs.HeaderDialog;

import ua.ixrorex.ams.pro.messages.OnClickListener;
import ua.ixrorex.ams.pro.messages.OnDismissListener;
import ua.ixrorex.ams.pro.messages.OnItemSelectListener;
import ua.ixrorex.ams.pro.messages.OnSwipeListener;

/**
 * Contract for finished-scan dialogs: build the dialog, report its display, and validate and read
 * the launch extras.
 */
interface FinishedDialogListener extends OnItemSelectListener, OnSwipeListener, OnDismissListener, OnClickListener {

    HeaderDialog.Builder configureDialog(HeaderDialog.Builder builder);

    /**
     * Implementations may ignore isRedState and track their own state.
     */
    void onPopupShown(boolean isRedState);

    /**
     * @return true if all required extras were found
     */
    boolean hasRequiredExtras();

    /**
     * Reads extras that were provided with the Intent that triggered this class.
     */
    void readExtras();
}
