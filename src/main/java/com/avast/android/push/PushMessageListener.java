package com.avast.android.push;

import android.os.Bundle;

/**
 * Callback for incoming push messages.
 */
public interface PushMessageListener {
    /**
     * Called when new message arrives.
     *
     * @param extras Message extras.
     */
    void onMessage(Bundle extras);
}
