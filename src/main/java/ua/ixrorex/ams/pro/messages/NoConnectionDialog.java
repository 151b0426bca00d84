/*
 * Dialog with the no-internet title and message whose positive button opens the system Settings
 * screen and whose cancel button only closes it. Unlike EnableConnectionDialog, neither button
 * notifies any listener.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;
import android.view.View;

import ua.ixrorex.ams.pro.R;

public class NoConnectionDialog extends BaseConnectionDialog {

    public static void showDialog(android.support.v4.app.FragmentManager fm) {
        // Each call shows a new instance under the tag "no_connection_dialog".
        new NoConnectionDialog().show(fm, "no_connection_dialog");
    }

    @Override
    protected BaseDialog.DialogBuilder buildDialog(BaseDialog.DialogBuilder builder) {
        builder.setTitle(R.string.no_internet_connection_dialog_title)
                .setMessage(R.string.no_internet_connection_dialog_message)
                .setPositiveButton(R.string.no_internet_connection_dialog_settings,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent settingsIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                // FLAG_ACTIVITY_NEW_TASK lets Settings start in its own task
                                // instead of joining this app's back stack.
                                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(settingsIntent);
                                // The dialog closes right after the Settings activity is started.
                                dismiss();
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
        return builder;
    }
}
