/*
 * Callback taking an event type string and an Event2, allowed to throw any checked exception.
 */
package com.avast.android.campaigns;

public interface EventHandler {

    public void handleEvent(String eventType, Event2 event) throws Exception;
}
