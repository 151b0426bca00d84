/*
 * Client side of a Messenger link to a bound service. It is passed to bindService as the
 * ServiceConnection, registers itself with the service once connected, and then exchanges
 * integer-coded messages. Outgoing commands go through sendMessage with replyMessenger as the
 * reply address. Replies land in ConnectionHandler, which caches the connection status and premium
 * flag and passes both to the ConnectionListener. SecureLineMonitor calls unregisterClient before
 * it unbinds, and sendMessage does nothing while no service messenger is held.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

class SecureLineConnection implements ServiceConnection {

    private final ConnectionListener listener;

    /**
     * The last status the service reported in a message with code 3, or -1 until the first reply;
     * SecureLineMonitor treats -1 as not yet known.
     */
    private int connectionStatus = -1;
    /**
     * 1 or 0 once a reply with code 7 has arrived, -1 before that.
     */
    private int premiumState = -1;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while it is null, sends are
     * dropped.
     */
    private Messenger serviceMessenger = null;
    /**
     * Created once; its handler holds this object only weakly, so queued replies never keep the
     * connection alive.
     */
    private final Messenger replyMessenger;

    SecureLineConnection(ConnectionListener listener) {
        // The no-argument Handler constructor binds to the current thread's looper;
        // SecureLineMonitor builds this object inside bind(), which it always posts to the main
        // looper.
        this.replyMessenger = new Messenger(new ConnectionHandler(this));
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        serviceMessenger = new Messenger(service);
        FeatureNames.secureLine.debug("Service connected.");
        // Registration comes before the listener hears anything, so onRegistered can already send
        // requests through serviceMessenger.
        boolean registered = registerClient();
        if (listener != null) {
            if (registered) {
                listener.onRegistered();
            } else {
                listener.onRegistrationFailed();
            }
        }
    }

    private boolean registerClient() {
        FeatureNames.secureLine.debug("Registering client...");

        try {
            // MSG_REGISTER_CLIENT
            Message msg = Message.obtain(null, 1);
            msg.replyTo = replyMessenger;
            serviceMessenger.send(msg);

            FeatureNames.secureLine.debug("Client registered.");
            return true;
        } catch (RemoteException e) {
            FeatureNames.secureLine.error(e, "Can't register client.");
            return false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        FeatureNames.secureLine.debug("Service disconnected.");

        // Later sendMessage calls do nothing until onServiceConnected sets the messenger again.
        serviceMessenger = null;

        if (listener != null) {
            listener.onDisconnected();
        }
    }

    void unregisterClient() {
        FeatureNames.secureLine.debug("Unregistering client...");
        // MSG_UNREGISTER_CLIENT
        sendMessage(2);
    }

    void sendMessage(int command) {
        sendMessage(command, null);
    }

    void sendMessage(int command, Bundle data) {
        // With no service connected the send is skipped with no error, so callers get no sign that
        // the command was lost.
        if (serviceMessenger != null) {
            try {
                // The command code goes into both what and arg1; for example, sendMessage(5, data)
                // gives what=5, arg1=5, arg2=0.
                Message msg = Message.obtain(null, command, command, 0);
                msg.replyTo = replyMessenger;
                if (data != null) {
                    msg.setData(data);
                }

                FeatureNames.secureLine.verbose("Sending message: " + ConnectionHandler.describe(msg));

                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                FeatureNames.secureLine.error(e, "Can't send message to SecureLine service.");
            }
        }
    }

    /**
     * Static, with a weak owner reference, so messages still in the queue do not pin the
     * connection object.
     */
    private static class ConnectionHandler extends Handler {

        final WeakReference<SecureLineConnection> owner;

        ConnectionHandler(SecureLineConnection connection) {
            owner = new WeakReference<>(connection);
        }

        @Override
        public void handleMessage(Message msg) {
            SecureLineConnection connection = owner.get();
            // Replies that arrive after the connection has been collected are dropped.
            if (connection == null) return;

            FeatureNames.secureLine.verbose("Received message: " + describe(msg));

            switch (msg.what) {
                case 7: // MSG_IS_PREMIUM
                    // An arg1 of 1 means premium; any other value is stored as 0 and passed on as
                    // 0.
                    connection.premiumState = getPremiumFlag(msg) ? 1 : 0;
                    if (connection.listener != null) {
                        connection.listener.onPremiumChanged(connection.premiumState);
                    }
                    break;
                case 3: // MSG_GET_CONNECTION_STATUS
                    // arg1 is stored as it arrives; describe names 0 to 3 as init error,
                    // connected, connecting and disconnected.
                    connection.connectionStatus = getConnectionStatusArg(msg);
                    if (connection.listener != null) {
                        connection.listener.onStatusChanged(connection.connectionStatus);
                    }
                    break;
                default:
                    // Any other code, including 4 (trial days remaining), is not acted on and goes
                    // to the base Handler.
                    super.handleMessage(msg);
            }
        }

        private static boolean getPremiumFlag(Message msg) {
            return msg.arg1 == 1;
        }

        private static int getConnectionStatusArg(Message msg) {
            return msg.arg1;
        }

        private static int getTrialDaysArg(Message msg) {
            return msg.arg1;
        }

        /**
         * Builds a readable form for verbose logs: what=3 with arg1=1 gives
         * "MSG_GET_CONNECTION_STATUS(CONNECTION_STATUS_CONNECTED)", what=5 gives "MSG_CONNECT()",
         * and unknown codes fall back to Message.toString().
         */
        private static String describe(Message msg) {
            String msgName;
            String arg1Value = null;

            switch (msg.what) {
                case 4:
                    msgName = "MSG_GET_TRIAL_DAYS_REMAINING";
                    arg1Value = String.valueOf(getTrialDaysArg(msg));
                    break;
                case 1:
                    msgName = "MSG_REGISTER_CLIENT";
                    break;
                case 2:
                    msgName = "MSG_UNREGISTER_CLIENT";
                    break;
                case 3:
                    msgName = "MSG_GET_CONNECTION_STATUS";
                    switch (msg.arg1) {
                        case 0:
                            arg1Value = "CONNECTION_STATUS_INIT_ERROR";
                            break;
                        case 1:
                            arg1Value = "CONNECTION_STATUS_CONNECTED";
                            break;
                        case 2:
                            arg1Value = "CONNECTION_STATUS_CONNECTING";
                            break;
                        case 3:
                            arg1Value = "CONNECTION_STATUS_DISCONNECTED";
                            break;
                        default:
                            arg1Value = String.valueOf(msg.arg1);
                            break;
                    }
                    break;
                case 5:
                    msgName = "MSG_CONNECT";
                    break;
                case 6:
                    msgName = "MSG_DISCONNECT";
                    break;
                case 7:
                    msgName = "MSG_IS_PREMIUM";
                    arg1Value = String.valueOf(getPremiumFlag(msg));
                    break;
                default:
                    return msg.toString();
            }
            return arg1Value == null ? msgName + "()" : msgName + "(" + arg1Value + ")";
        }
    }

    /**
     * onRegistered or onRegistrationFailed follows onServiceConnected, status and premium calls
     * follow service replies, and onDisconnected follows onServiceDisconnected; each call site
     * first checks for a null listener.
     */
    interface ConnectionListener {
        void onRegistered();

        void onStatusChanged(int status);

        void onDisconnected();

        void onPremiumChanged(int premium);

        void onRegistrationFailed();

    }

    /**
     * The cached status, which stays -1 until the service has answered a status request.
     */
    int getConnectionStatus() {
        return connectionStatus;
    }
}
