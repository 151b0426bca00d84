/*
 * Contract for a VPN controller that is itself a listener for location refreshes, the VPN monitor
 * and SDK state through the interfaces it extends. It pairs add and remove calls for state and
 * session listeners, and exposes the current session, status, location choice, reset and a
 * connected check.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.vpn.OptimalLocationRefresher;
import com.avast.android.mobilesecurity.vpn.VpnMonitor;
import com.avast.android.sdk.secureline.SecureLineListener;
import com.avast.android.sdk.secureline.SecureLineStateListener;
import com.avast.android.sdk.secureline.model.Location;

public interface VpnController extends OptimalLocationRefresher.RefreshListener, VpnMonitor.Listener, SecureLineListener, SecureLineStateListener {
    void addStateListener(VpnStateListener listener);
    void removeStateListener(VpnStateListener listener);
    void addSessionListener(VpnSessionListener listener);
    void removeSessionListener(VpnSessionListener listener);

    void reset();

    VpnSession getSession();

    SelectedLocation getStatus();

    void selectLocation(Location location);

    boolean isConnected();

}
