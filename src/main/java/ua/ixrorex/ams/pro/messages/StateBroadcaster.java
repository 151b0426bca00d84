/*
 * Rewrites VPN state extras into a new Bundle and delivers them through one shared VpnStateQueue,
 * either by enqueueing and flushing or by notifying the listener directly.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.sdk.secureline.model.OverallVpnState;

public class StateBroadcaster {

    /**
     * Static and shared by both methods, so every broadcast goes through the same queue object.
     */
    private static final VpnStateQueue sender = new VpnStateQueue();

    public static void broadcast(ConnectionState state, Bundle extras) {
        Bundle newExtras = translateExtras(extras);
        sender.enqueueAndFlush(state, newExtras);
    }

    public static void broadcastLocal(ConnectionState state, Bundle extras) {
        Bundle newExtras = translateExtras(extras);
        // The state is mapped by its enum name, and unlike broadcast this path does not call
        // enqueueAndFlush.
        sender.notifyListener(OverallVpnState.get(state.name()), newExtras);
    }

    /**
     * Copies only four known keys: the server address is renamed to connected_server_address, the
     * other three keep their names, and any other key is dropped. Null input yields an empty
     * Bundle.
     */
    private static Bundle translateExtras(Bundle oldExtras) {

        Bundle newExtras = new Bundle();

        if (oldExtras != null) {
            for (String key : oldExtras.keySet()) {
                switch (key) {
                    case "openvpn_server_address":
                        newExtras.putString("connected_server_address", oldExtras.getString("openvpn_server_address"));
                        break;
                    case "stopping_connection_code":
                        // Bundle.getInt returns 0 when the stored value is not an int.
                        newExtras.putInt("stopping_connection_code", oldExtras.getInt("stopping_connection_code"));
                        break;
                    case "stopping_error_code":
                        newExtras.putInt("stopping_error_code", oldExtras.getInt("stopping_error_code"));
                        break;
                    case "stopping_log":
                        newExtras.putString("stopping_log", oldExtras.getString("stopping_log"));
                        break;
                }
            }
        }
        return newExtras;
    }

}
