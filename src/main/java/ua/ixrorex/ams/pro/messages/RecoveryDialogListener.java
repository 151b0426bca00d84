/*
 * Receives positive and negative button callbacks that VaultAuthHelper dispatches by recovery
 * dialog request code.
 */
package ua.ixrorex.ams.pro.messages;

public interface RecoveryDialogListener {

    void onPositive();

    void onNegative();
}
