/*
 * Callbacks fired once the user confirms either a delete or an export.
 */
package ua.ixrorex.ams.pro.messages;

public interface DeleteDialogListener {

    void onDeleteConfirmed();

    void onExportConfirmed();
}
