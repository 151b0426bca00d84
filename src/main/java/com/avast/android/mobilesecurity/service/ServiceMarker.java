package com.avast.android.mobilesecurity.service;

/**
 * Marker interface.
 */
public interface ServiceMarker {
}
