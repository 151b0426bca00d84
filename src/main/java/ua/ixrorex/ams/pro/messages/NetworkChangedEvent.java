/*
 * Wraps the active NetworkInfo for a network-change notification; no getter exposes it.
 */
package ua.ixrorex.ams.pro.messages;

import android.net.NetworkInfo;

public class NetworkChangedEvent {
    private NetworkInfo networkInfo;

    public NetworkChangedEvent(NetworkInfo activeNetwork) {
        networkInfo = activeNetwork;
    }
}
