/*
 * Singleton that keeps a binding to the VPN app's status service while anyone is listening or a
 * connect is pending, and relays that service's connection status and premium flag to
 * StatusListeners. addListener either posts a bind to the main looper or, when already bound, asks
 * the service for status (3) and premium state (7). The SecureLineConnection callbacks then feed
 * onStatusChanged and onPremiumChanged. Removing the last listener unbinds, unless connect() is
 * waiting for a status reply. When the package is absent, listeners get status 3 and the monitor
 * subscribes to the event bus, so that an install triggers a bind.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.avast.android.dagger.Application;
import com.squareup.otto.Subscribe;
import com.avast.android.mobilesecurity.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecureLineMonitor implements SecureLineConnection.ConnectionListener {

    public interface StatusListener {
        void onStatusChanged(int status);

        void onPremiumChanged(boolean premiumState);
    }

    private final Context context;
    private final List<StatusListener> listeners;
    private final EventBus eventBus;

    /**
     * Set by connect() when the connect command cannot be sent yet; the next status reply sends it
     * and clears the flag, and while the flag is set the monitor stays bound even with no
     * listeners.
     */
    private boolean pendingConnect;
    private SecureLineConnection connection;
    /**
     * True from a bindService call that returned true until unbind() or onDisconnected.
     */
    private boolean bound;
    /**
     * Whether this object is on the event bus, so that register and unregister each happen only
     * once.
     */
    private boolean registered;

    /**
     * Main-looper handler used for posted binds and for moving listener and bus calls onto the
     * main thread.
     */
    private final Handler handler;

    @Inject
    public SecureLineMonitor(@Application Context context, EventBus eventBus) {
        this.context = context;
        this.listeners = new ArrayList<>();
        this.eventBus = eventBus;

        handler = new Handler(Looper.getMainLooper());
    }

    public void addListener(StatusListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        synchronized (this) {
            if (bound) {
                // Ask for the connection status and the premium state.
                connection.sendMessage(3);
                connection.sendMessage(7);
            } else {
                // Not yet bound: the bind runs later on the main looper, and once the service
                // registers, onRegistered requests the status and premium state.
                scheduleBind();
            }
        }
    }

    public void removeListener(StatusListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
        // When this was the last listener, this can unbind and drop the event-bus subscription.
        unbindIfIdle();
    }

    private synchronized void scheduleBind() {
        // Binding always happens on the main looper, posted even from there, so that bind() never
        // takes the listener lock while a caller holds this.
        handler.post(this::bind);
    }

    private void bind() {
        boolean idle;
        synchronized (listeners) {
            idle = listeners.isEmpty();
        }
        synchronized (this) {
            // The listener count is read before the object lock is taken; a bind posted after the
            // last listener left and with no pending connect does nothing.
            if (!bound && (!idle || pendingConnect)) {
                if (PackageUtils.isPackageInstalled(context, "com.avast.android.vpn")) {
                    Intent intent = new Intent("com.avast.android.secureline.statusinformer");
                    intent.setPackage("com.avast.android.vpn");
                    connection =  new SecureLineConnection(this);
                    try {
                        // bound records whether bindService accepted the request.
                        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    } catch (Exception e) {
                        FeatureNames.secureLine.warn(e, "Can't bind to SecureLine.");
                        connection = null;
                        // A bind that throws reaches listeners as status 0, which describe names
                        // CONNECTION_STATUS_INIT_ERROR.
                        postStatus(0);
                    }
                } else {
                    // While not installed
                    postStatus(3);
                    // Subscribes to the event bus so that onAppInstalled can retry the bind once
                    // the package appears.
                    scheduleRegister();
                }
            }
        }
    }

    private void unbindIfIdle() {
        synchronized (this) {
            // A pending connect keeps the binding alive even with no listeners.
            if (pendingConnect) return;
        }
        synchronized (listeners) {
            if (listeners.size() == 0) {
                // Unbinding and dropping the bus subscription happen together, so a later
                // addListener has to bind again before any status arrives.
                unbind();
                scheduleUnregister();
            }
        }
    }

    private synchronized void unbind() {
        if (bound) {
            if (connection != null) {
                // Tells the service to drop this client while serviceMessenger can still send,
                // before the binding is released.
                connection.unregisterClient();
                context.unbindService(connection);
                connection = null;
            }

            bound = false;
        }

        // Cleared even when not bound, which cancels a connect that was still waiting for a bind.
        pendingConnect = false;
    }

    @Override
    public synchronized void onRegistered() {
        // Runs right after registration: it requests status and premium state, so listeners and a
        // pending connect get fresh values.
        connection.sendMessage(3);
        connection.sendMessage(7);
    }

    @Override
    public void onDisconnected() {
        synchronized (this) {
            connection = null;
            bound = false;
        }
        // Listeners see status 3 at once and a rebind is posted; bind() acts only if someone is
        // listening or a connect is pending.
        postStatus(3);
        scheduleBind();
    }

    @Override
    public void onRegistrationFailed() {
        unbind();
    }

    @Override
    public void onStatusChanged(int status) {
        boolean connected = false;
        synchronized (this) {
            // The first status after connect(): the handler has already cached it, so
            // sendSilentConnect can decide whether a connect command is needed.
            if (pendingConnect) {
                pendingConnect = false;
                sendSilentConnect();
                connected = true;
            }
        }
        // Called after the object lock has been released, so that lock is not held while
        // unbindIfIdle takes the listener lock; it drops the binding if the connect was the only
        // reason to keep it.
        if (connected) {
            unbindIfIdle();
        }

        postStatus(status);
    }

    private void postStatus(int status) {
        // Status reaches listeners only on the main thread: inline when already on it, posted
        // otherwise.
        runOnMain(() -> notifyStatusListeners(status));
    }

    private void notifyStatusListeners(int status) {
        synchronized (listeners) {
            List<StatusListener> pending = new ArrayList<>(listeners);
            for (int i = 0, size = pending.size(); i < size; i++) {
                pending.get(i).onStatusChanged(status);
            }
        }
    }

    @Override
    public void onPremiumChanged(int premium) {
        // Premium changes are delivered on the connection handler's thread; 1 maps to true and any
        // other value to false.
        synchronized (listeners) {
            List<StatusListener> pending = new ArrayList<>(listeners);
            for (int i = 0, size = pending.size(); i < size; i++) {
                pending.get(i).onPremiumChanged(premium == 1);
            }
        }
    }

    public synchronized void connect() {
        if (bound) {
            // With no status cached, sendSilentConnect could not tell whether the service is
            // already connected or connecting, so the connect is left to onStatusChanged.
            if (connection.getConnectionStatus() == -1) {
                pendingConnect = true;
                connection.sendMessage(3);
            } else {
                sendSilentConnect();
            }
        } else {
            // Not bound: the request is remembered and a bind is posted even with no listeners;
            // the status reply after registration completes it.
            pendingConnect = true;
            scheduleBind();
        }
    }

    private void sendSilentConnect() {
        int status = connection.getConnectionStatus();

        // Only connect when neither connected nor connecting.
        if (status != 1 && status != 2) {
            // For example, status 3 or 0 sends command 5 with the silent flag in the message's
            // data bundle.
            Bundle data = new Bundle();
            data.putBoolean("msg_data_silent_connect", true);
            connection.sendMessage(5, data);
        }
    }

    private void scheduleRegister() {
        runOnMain(this::registerBus);
    }

    private void registerBus() {
        synchronized (this) {
            if (!registered) {
                eventBus.register(this);
                registered = true;
            }
        }
    }

    private void scheduleUnregister() {
        runOnMain(this::unregisterBus);
    }

    private void unregisterBus() {
        synchronized (this) {
            if (registered) {
                eventBus.unregister(this);
                registered = false;
            }
        }
    }

    @Subscribe
    public void onAppInstalled(AppInstalledEvent event) {
        // Matches by package-name prefix: it drops the bus subscription and posts a bind, which
        // now finds the package installed.
        if (event.getPackageName().startsWith("com.avast.android.vpn")) {
            scheduleUnregister();
            scheduleBind();
        }
    }

    private void runOnMain(Runnable task) {
        // On the main thread the task runs inline, so it completes before the caller continues;
        // from any other thread it is posted and runs later.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            handler.post(task);
        } else {
            task.run();
        }
    }
}
