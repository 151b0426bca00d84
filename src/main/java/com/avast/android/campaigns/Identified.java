/*
 * Contract for objects that expose a string identifier through getId.
 */
package com.avast.android.campaigns;

public interface Identified {

    public String getId();
}
