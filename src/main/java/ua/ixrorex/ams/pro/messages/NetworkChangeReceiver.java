package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Listens for connectivity changes and notifies the listener when the state or type of the active network changes.
 */

class NetworkChangeReceiver extends BroadcastReceiver {

    // Intent action constants
    private static final String ACTION_CONNECTIVITY_CHANGED = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Interface for listeners of network changes.
     */
    interface NetworkChangeListener {
        void onNetworkChanged();
    }

    /**
     * Application context.
     */
    private Context context;

    /**
     * Listener to be notified about network changes.
     */
    private NetworkChangeListener listener;

    /**
     * {@code true} iff the broadcast receiver has been registered.
     */
    private boolean registered;

    /**
     * The network info last seen, first captured at registration.
     */
    private volatile NetworkInfo lastNetworkInfo;

    /**
     * Creates a new instance with the given context and listener.
     */
    NetworkChangeReceiver(Context context, NetworkChangeListener listener) {
        // The application context is kept, since the registration can outlive the caller's
        // component.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.registered = false;
    }

    /**
     * Registers broadcast receiver for connectivity action changes.
     */
    public synchronized void register() {
        // Repeated calls are no-ops while registered.
        if (registered) {
            return;
        }

        IntentFilter filter = new IntentFilter(ACTION_CONNECTIVITY_CHANGED);
        context.registerReceiver(this, filter);

        // Set here as the baseline; later changes are measured against the last seen network state.
        lastNetworkInfo = getActiveNetworkInfo2();
        registered = true;
    }

    /**
     * Unregister broadcast receiver
     */
    public synchronized void unregister() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, hence
        // the flag.
        if (!registered) {
            return;
        }

        context.unregisterReceiver(this);
        registered = false;
    }

    /**
     * Handles change of network condition.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (ACTION_CONNECTIVITY_CHANGED.equals(action)) {
            // The listener fires only if state or type differs from the last seen network.
            if (isNetworkChanged()) {
                listener.onNetworkChanged();
            }
            return;
        }
    }

    @SuppressLint("MissingPermission")
    private NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Checks if the current network status differs from the stored one.
     *
     * @return {@code true} iff the network status has changed
     */
    private boolean isNetworkChanged() {
        NetworkInfo current = getActiveNetworkInfo2();
        boolean networkChanged = !isSameNetwork(lastNetworkInfo, current);
        lastNetworkInfo = current;
        return networkChanged;
    }

    /**
     * Checks if two network info objects represent the same state of the network. This takes the type of the network
     * into account.
     *
     * @param o1
     *         the first network info object
     * @param o2
     *         the second network info object
     * @return {@code true} iff the network info objects represent the same network
     */
    private boolean isSameNetwork(NetworkInfo o1, NetworkInfo o2) {
        // Null means no active network. Two nulls are equal, so losing or gaining connectivity
        // counts as a change.
        if (o1 == null || o2 == null) {
            return o1 == o2;
        } else {
            // Only state and type are compared, so moving between two networks of the same type
            // and state goes unnoticed.
            return o1.getState() == o2.getState() && o1.getType() == o2.getType();
        }
    }
}
