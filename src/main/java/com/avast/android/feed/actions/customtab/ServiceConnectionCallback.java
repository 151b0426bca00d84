package com.avast.android.feed.actions.customtab;

import ua.ixrorex.ams.pro.messages.CustomTabsConnector;

/**
 * Receives the connect and disconnect events forwarded by ServiceConnection.
 */
public interface ServiceConnectionCallback {

    void onServiceConnected(CustomTabsConnector client);

    void onServiceDisconnected();
}
