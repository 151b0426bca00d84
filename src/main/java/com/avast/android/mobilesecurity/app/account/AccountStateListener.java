/*
 * Callbacks that account fragments use to switch their host between connected and disconnected
 * screens.
 */
package com.avast.android.mobilesecurity.app.account;

public interface AccountStateListener {
    void onAccountConnected();

    void onAccountDisconnected();
}
