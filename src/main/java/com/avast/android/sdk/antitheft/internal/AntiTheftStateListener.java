package com.avast.android.sdk.antitheft.internal;

/**
 * Listener of AntiTheft instance.
 */
public interface AntiTheftStateListener {
    /**
     * Called when turn on action finished.
     */
    void onTurnedOn();

    /**
     * Called when turn off action finished.
     */
    void onTurnedOff();
}
