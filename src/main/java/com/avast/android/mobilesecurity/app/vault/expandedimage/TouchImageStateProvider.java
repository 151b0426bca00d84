package com.avast.android.mobilesecurity.app.vault.expandedimage;

/**
 * Exposes a TouchImageView's current TouchImageState.
 */
public interface TouchImageStateProvider {
    TouchImageView.TouchImageState getTouchImageState();
}
