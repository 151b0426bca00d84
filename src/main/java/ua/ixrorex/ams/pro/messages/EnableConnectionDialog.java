/*
 * Dialog with the no-internet title and message that offers to turn on Wi-Fi. Its positive button
 * notifies the connection listeners, asks WifiSpeedUtils to enable Wi-Fi and then dismisses.
 * Cancel notifies a separate list of connectivity listeners and dismisses. Both lists come from
 * BaseConnectionDialog.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;

import com.avast.android.mobilesecurity.util.WifiSpeedUtils;

import java.util.List;

import ua.ixrorex.ams.pro.R;

public class EnableConnectionDialog extends BaseConnectionDialog {

    public static void showDialog(android.support.v4.app.FragmentManager fm) {
        // Each call shows a new instance under the tag "enable_connection_dialog".
        new EnableConnectionDialog().show(fm, "enable_connection_dialog");
    }

    @Override
    protected BaseDialog.DialogBuilder buildDialog(BaseDialog.DialogBuilder builder) {
        builder.setTitle(R.string.no_internet_connection_dialog_title)
                .setMessage(R.string.no_internet_connection_dialog_message)
                .setPositiveButton(R.string.no_internet_connection_dialog_enable_wifi,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Listeners are told before Wi-Fi is enabled, and both steps run
                                // before dismiss() while the dialog is still showing.
                                notifyListenersEnabled();
                                WifiSpeedUtils.enableWifi(getContext());
                                dismiss();
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notifyListenersDisabled();
                                dismiss();
                            }
                        });
        return builder;
    }

    /**
     * Enabled events go to getConnectionListeners(); a null list does nothing and null entries are
     * skipped. The size is read once, so listeners appended during the loop are not called.
     */
    private void notifyListenersEnabled() {
        List<ConnectionListener> list = getConnectionListeners();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ConnectionListener listener = list.get(i);
                if (listener != null) {
                    listener.onConnectionEnabled(mContext);
                }
            }
        }
    }

    /**
     * Disabled events use a different list, getConnectivityListeners(), with the same null
     * handling.
     */
    private void notifyListenersDisabled() {
        List<ConnectivityListener2> list = getConnectivityListeners();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ConnectivityListener2 listener = list.get(i);
                if (listener != null) {
                    listener.onConnectionDisabled(mContext);
                }
            }
        }
    }
}
