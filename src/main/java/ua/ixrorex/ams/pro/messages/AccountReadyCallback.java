/*
 * Callback, extending BaseCallback, that is handed an account once it is ready.
 */
package ua.ixrorex.ams.pro.messages;

public interface AccountReadyCallback extends BaseCallback {

    void onAccountReady(AvastAccount account);

}
