/*
 * Empty marker event; its type alone carries the meaning.
 */
package com.avast.android.feed.events;

public class NetworkConnectedEvent {

    public NetworkConnectedEvent() {
    }
}
