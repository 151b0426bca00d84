/*
 * Callback that receives a SelectedLocation status on state change.
 */
package ua.ixrorex.ams.pro.messages;

public interface VpnStateListener {
    void onStateChanged(SelectedLocation status);
}
