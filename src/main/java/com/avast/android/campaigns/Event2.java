/*
 * Marker interface with no members, used as the event argument type of EventHandler.
 */
package com.avast.android.campaigns;

public interface Event2 {
}
