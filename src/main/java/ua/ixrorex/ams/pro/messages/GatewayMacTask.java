/*
 * Background task that looks up the gateway MAC address once and reports it to the callbacks
 * attached to it. doInBackground asks the library's network helpers for the MAC only while Wi-Fi
 * is connected and returns null otherwise. onPostExecute hands the result to notifyListeners on
 * the UI thread, which calls onGatewayFound with the address, or onNoResult when it is null.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.NetworkSecurity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class GatewayMacTask extends AsyncTask<Void, Void, String> {

    /**
     * Callbacks are held weakly, so a pending task does not keep its callers alive; entries that
     * have been cleared are skipped when notifying.
     */
    private final List<WeakReference<SecurityScanner.Callback>> listeners = new ArrayList<>();

    @Override
    protected String doInBackground(Void... params) {
        return fetchGatewayMac(params);
    }

    @Override
    protected void onPostExecute(String s) {
        notifyListeners(s);
    }

    synchronized void addListener(final SecurityScanner.Callback callback) {
        listeners.add(new WeakReference<>(callback));
    }

    protected String fetchGatewayMac(Void... params) {
        NetworkHelpers helpers = NetworkSecurity.getNetworkHelpers();
        if (helpers.isWifiConnected()) {
            return helpers.getGatewayMAC();
        }

        return null;
    }

    /**
     * Synchronized with addListener, so a callback added during delivery waits until this loop has
     * ended.
     */
    protected synchronized void notifyListeners(String s) {
        if (s != null) {
            for (int i = 0, size = listeners.size(); i < size; i++) {
                SecurityScanner.Callback callback = listeners.get(i).get();
                if (callback != null) {
                    callback.onGatewayFound(s);
                }
            }
        } else {
            for (int i = 0, size = listeners.size(); i < size; i++) {
                SecurityScanner.Callback callback = listeners.get(i).get();
                if (callback != null) {
                    callback.onNoResult();
                }
            }
        }
    }

}
