package com.avast.android.mobilesecurity.app.vault.expandedimage;

import android.view.View;

/**
 * Receives the view that was clicked.
 */
public interface OnViewClickListener {
    void onViewClicked(View view);
}
