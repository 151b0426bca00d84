/*
 * Shows a confirmation dialog for deleting or exporting vault items and passes the user's choice
 * to a listener. showDialog picks the texts and a target code from the purpose. The button press
 * comes back through onDialogAction with that same code, which calls onDeleteConfirmed or
 * onExportConfirmed. For exports the dialog also carries a checkbox whose state is stored in the
 * usage settings, and once it is set, later export requests skip the dialog.
 */
package ua.ixrorex.ams.pro.messages;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.CompoundButton;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class DeleteExportDialog {

    private final Fragment fragment;
    private final DeleteDialogListener listener;
    private final Settings2 settings;

    DeleteExportDialog(DeleteDialogListener listener, Fragment fragment,
            @Provided Settings2 settings) {
        this.fragment = fragment;
        this.listener = listener;
        this.settings = settings;
    }

    /**
     * Any purpose other than the export code is treated as a delete request.
     */
    public void showDialog(int purpose) {
        boolean isExport = purpose == 11257907;
        // Once the export checkbox has been ticked, export requests are confirmed without
        // showing the dialog.
        if (isExport && settings.getUsage().isExportCheckboxChecked()) {
            listener.onExportConfirmed();
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // The tag lookup stops a second dialog from stacking on one already shown; in that case
        // the call does nothing and no listener method fires.
        if (fragmentManager.findFragmentByTag("delete_and_export_dialog") == null) {
            com.avast.android.ui.dialogs.DialogFactory.DialogBuilder fragmentBuilder = com.avast.android.ui.dialogs.DialogFactory.createBuilder(activity,
                    activity.getSupportFragmentManager());
            // The code given to setTarget is the one onDialogAction later compares against, so the
            // two must stay in step.
            fragmentBuilder
                    .setTitle(R.string.vault_delete_and_export_dialog_title).setMessage(
                            isExport ? R.string.vault_export_photos_dialog_body
                                    : R.string.vault_delete_photos_dialog_body).setPositiveButton(
                            isExport ? R.string.vault_export_photos_dialog_positive_button
                                    : R.string.vault_delete_photos_dialog_positive_button).setTarget(
                            fragment, isExport ? 11257907 : 11257906)
                    .setTag("delete_and_export_dialog").setCancelable(false);

            if (isExport) {
                InAppCheckboxDialogView dialogView = new InAppCheckboxDialogView(activity);
                dialogView.setCheckboxText(R.string.vault_delete_and_export_dialog_check_box);
                dialogView.setChecked(settings.getUsage().isExportCheckboxChecked());
                // Each tick or untick is written to settings at once, so the choice is kept even
                // if the user then presses the negative button.
                dialogView.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton view, boolean checked) {
                                settings.getUsage().setExportCheckboxChecked(checked);
                            }
                        });
                fragmentBuilder.setView(dialogView);
            }

            fragmentBuilder.setNegativeButton(R.string.vault_delete_and_export_dialog_negative_button);
            fragmentBuilder.show();
        }
    }

    /**
     * Codes other than the two known ones are ignored.
     */
    public void onDialogAction(int buttonCode) {
        if (buttonCode == 11257906) {
            listener.onDeleteConfirmed();
        } else if (buttonCode == 11257907) {
            listener.onExportConfirmed();
        }
    }

    public void onDialogCancelled(int requestCode) {
    }
}
