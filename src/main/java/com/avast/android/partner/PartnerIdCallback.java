/*
 * Receives resolved partner IDs; a getSource() of 1 suppresses delivery of the built-in default.
 */
package com.avast.android.partner;

public interface PartnerIdCallback {

    void onPartnerIdReceived(String partnerId);

    int getSource();
}
