package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.net.VpnService;
import android.os.Bundle;

/**
 * Manages the openVPN service. It is responsible for:
 * <ul>
 * <li> Starting/stopping connection to OpenVPN server.
 * <li> Stopping the VPN connection when a network change is detected.
 * </ul>
 *
 * This class is implemented as a singleton. Synchronization is there to prevent race conditions and java memory
 * model related problems.
 *
 */
public class VpnManager2 implements NetworkChangeReceiver.NetworkChangeListener, StateReporter {

    // Static stuff

    /**
     * Context used to access system resources, register broadcast receivers, start VPN/master thread, ...
     */
    private static Context appContext;

    /**
     * Must be set before the first getInstance(), because the constructor passes appContext to
     * NetworkChangeReceiver, which calls getApplicationContext on it.
     */
    public static void setAppContext(Context appContext) {
        VpnManager2.appContext = appContext;
    }

    // Singleton stuff

    /**
     * The only instance of the 'VpnManager'.
     */
    private static VpnManager2 instance;

    /**
     * Returns an instance of the 'VpnManager' class.
     */
    public static synchronized VpnManager2 getInstance() {
        // Created lazily under the class lock.
        if (instance == null) {
            instance = new VpnManager2();
        }
        return instance;
    }

    /**
     * Stops VPN with the reason defined by the event raising it.
     */
    public static synchronized void stopWithReason(StopReason reason) {
        // Never creates the instance; if none was ever made, nothing happens.
        if (instance == null) {
            return;
        }

        // Takes the instance lock while holding the class lock.
        instance.stopInternal(reason);
    }

    // Singleton - end

    /**
     * To monitor network changes.
     */
    private NetworkChangeReceiver networkMonitor;

    /**
     * The master thread.
     */
    private MasterThread masterThread;

    /**
     * The whole configuration of service.
     */
    private VpnConfig config;

    /**
     * System service to be notified when VPN is created.
     */
    private VpnService vpnService;

    /**
     * Creates a new instance of this class.
     */
    private VpnManager2() {
        networkMonitor = new NetworkChangeReceiver(appContext, this);
    }

    // Public API

    /**
     * Starts master thread which manages startup of OpenVPN. If some servers are stopping then waits for them.
     *
     * @param config
     *         the configuration for OpenVPN
     * @param vpnService
     *         system VPN service
     */
    public void start(VpnConfig config, VpnService vpnService) {
        VpnLog.logMaster("Start request");
        synchronized (this) {
            // Config is stored first: if a master thread is still running or stopping, onStopped
            // starts the next one from this field.
            this.config = config;
            this.vpnService = vpnService;
            if (masterThread == null) {
                startMasterThread();
            } else if (masterThread.isStopped()) {
                // master thread is already stopping, the new one with config will start after the old one stops
            } else if (masterThread.isSameServer(config)) {
                // the new config is the same than the old one => ignore
                this.config = null;
                // Clearing config keeps onStopped from restarting the same server later.
                return;
            } else {
                broadcastState(ConnectionState.STOPPING_USER, null);
                // Different server: stop the current thread, and onStopped then starts the new one
                // from config.
                masterThread.stopMaster();
            }
        }
        VpnLog.logMaster("Start request finished");
    }

    public void stopByUser() {
        stopInternal(StopReason.USER_ACTION);
    }

    // Public API - end

    private void stopInternal(StopReason reason) {
        VpnLog.logMaster("Stop request");

        synchronized (this) {
            // Unregistered first, so a network change during shutdown cannot trigger a second
            // stop.
            networkMonitor.unregister();
            vpnService = null;
            // Clearing config also cancels a start that was waiting for the old thread to finish.
            config = null; // do not start again after stopping master thread

            if (masterThread != null) {
                // The reason only selects the broadcast state; the stop itself is the same for all
                // reasons.
                switch (reason) {
                    case USER_ACTION:
                        broadcastState(ConnectionState.STOPPING_USER, null);
                        break;
                    case REVOKED_VPN_RIGHTS:
                        broadcastState(ConnectionState.STOPPING_REVOKED, null);
                        break;
                    case KILLED_BY_SYSTEM:
                        broadcastState(ConnectionState.STOPPING_SYSTEM, null);
                        break;
                }

                masterThread.stopMaster();
            }
        }

        VpnLog.logMaster("Stop request finished");
    }

    /**
     * Called when master thread stops successfully.
     */
    @Override
    public void onStopped() {
        // Broadcast outside the lock, before masterThread is cleared.
        broadcastState(ConnectionState.DESTROYED, null);

        VpnLog.logMaster("onMasterThreadFinished");
        synchronized (this) {
            // Cleared under the lock, so start() sees either the old thread or none.
            masterThread = null;

            // if the other thread requested start than start it now
            if (config != null) {
                // A config left by start() while this thread was stopping launches the next thread
                // now.
                startMasterThread();
            }
        }
        VpnLog.logMaster("onMasterThreadFinished finished");
    }

    @Override
    public void onStateChanged(ConnectionState state, Bundle extras) {
        broadcastState(state, extras);
    }

    @Override
    public void onStateFailed(ConnectionState state, Bundle extras) {
        // Failures go only to the local listener, not through enqueueAndFlush.
        StateBroadcaster.broadcastLocal(state, extras);
    }

    /**
     * Called from {@link NetworkChangeReceiver} when network change is detected. Closes current VPN.
     */
    @Override
    public void onNetworkChanged() {
        broadcastState(ConnectionState.STOPPING_CONNECTION, null);

        synchronized (this) {
            // config is left as is, so a start() still pending runs once the thread stops.
            networkMonitor.unregister();

            if (masterThread != null) {
                masterThread.stopMaster();
            }
        }
    }

    /**
     * Callers hold the instance lock.
     */
    private void startMasterThread() {
        masterThread = new MasterThread(appContext, config, vpnService, this);
        broadcastState(ConnectionState.CONNECTING, null);
        // The monitor registers before the thread starts, so its baseline is the network the
        // connection begins on.
        networkMonitor.register();
        masterThread.start();
        // Cleared after use, so onStopped does not restart this same server.
        config = null; // prevent next try to start this server (before this will be stopped)
    }

    private void broadcastState(ConnectionState state, Bundle extras) {
        StateBroadcaster.broadcast(state, extras);
    }

    public enum StopReason {
        USER_ACTION,
        REVOKED_VPN_RIGHTS,
        KILLED_BY_SYSTEM
    }
}
