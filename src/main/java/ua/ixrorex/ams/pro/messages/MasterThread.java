/*
 * Supervises one VPN session. It starts the management thread, waits for its onReady, then starts
 * the process thread and waits until either child ends or stopMaster interrupts it. It implements
 * both listener interfaces, so child callbacks arrive on the children's threads; they null the
 * matching field and release the semaphores under this object's monitor. On the way out it asks
 * any live child to stop, waits until both are accounted for, and reports onStopped. Connection,
 * timeout and error events are forwarded to the StateReporter.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.net.VpnService;
import android.os.Bundle;

import java.util.concurrent.Semaphore;

public class MasterThread extends Thread implements ManagementListener, ProcessListener {

    /**
     * Released by onReady, or by releaseAll when a child ends before that.
     */
    private Semaphore startSemaphore;
    /**
     * Released by releaseAll when either child ends; run waits on it for the session's lifetime.
     */
    private Semaphore processSemaphore;
    /**
     * Needs two permits in all: one per child, from its termination callback or from run when that
     * child was never started.
     */
    private Semaphore stopSemaphore;

    /**
     * Set by stopMaster, by releaseAll or on interrupt, and never reset.
     */
    private volatile boolean stopped;

    private StateReporter callback;
    private Context context;
    private VpnService vpnService;
    private VpnConfig config;
    private ManagementThread managementThread;
    private VpnProcessThread vpnThread;
    private LogBuffer logBuffer;

    public MasterThread(Context context, VpnConfig config, VpnService vpnService, StateReporter callback) {
        super("MasterThread");
        startSemaphore = new Semaphore(0, true);
        processSemaphore = new Semaphore(0, true);
        stopSemaphore = new Semaphore(0, true);
        this.vpnService = vpnService;
        this.context = context.getApplicationContext();
        this.config = config;
        this.callback = callback;
        stopped = false;
    }

    public boolean isSameServer(VpnConfig other) {
        // Compares the 'openvpn_server_address' extras of the two launch intents; two missing
        // extras count as the same server.
        String serverThis = config.getIntent().getStringExtra("openvpn_server_address");
        String serverOth = other.getIntent().getStringExtra("openvpn_server_address");
        return StringUtils.equalsNullSafe(serverThis, serverOth);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void run() {
        try {
            VpnLog.logService("RUNNING");
            // Runs before the stop check, so a stop requested during it is caught just below.
            config.configureLaunchIntent(context);
            synchronized (MasterThread.this) {
                // Returning here still runs the finally block, which releases both stop permits
                // since neither child exists. onStopped is not called twice, because the return
                // skips the lines after finally.
                if (stopped) {
                    callback.onStopped();
                    return;
                }
                VpnLog.logService("Starting ManagementThread");
                managementThread = new ManagementThread(config, this, vpnService);
                managementThread.start();
            }

            startSemaphore.acquire();
            VpnLog.logService("Starting VpnThread");

            synchronized (MasterThread.this) {
                ProcessBuilder processBuilder = OpenVpnLauncher.createProcessBuilder(context, config);
                logBuffer = new LogBuffer();
                vpnThread = new VpnProcessThread(this, processBuilder, logBuffer);
                vpnThread.start();
            }
            // Blocks until a child ends or stopMaster interrupts this thread.
            processSemaphore.acquire();
        } catch (InterruptedException ex) {
            synchronized (MasterThread.this) {
                stopped = true;
            }
        } finally {
            synchronized (MasterThread.this) {
                // A live child is asked to stop and releases its permit from its own callback; a
                // missing one is counted here directly.
                if (managementThread != null) {
                    VpnLog.logService("Terminating ManagementThread");
                    managementThread.requestStop();
                } else {
                    stopSemaphore.release();
                }
            }

            synchronized (MasterThread.this) {
                if (vpnThread != null) {
                    VpnLog.logService("Terminating VpnThread");
                    vpnThread.stopProcess();
                } else {
                    stopSemaphore.release();
                }
            }

            try {
                // Example: with both children alive, requestStop leads to onTerminated and
                // stopProcess to onExited. Each releases one permit, so acquire(2) returns after
                // both. A child that ended earlier may leave an extra permit, which does not block
                // this wait.
                stopSemaphore.acquire(2);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        callback.onStopped();
        VpnLog.logService("TERMINATED");
    }

    public void stopMaster() {
        // Only the first call sets stopped and interrupts run's semaphore wait; later calls return
        // at once.
        synchronized (MasterThread.this) {
            if (stopped) {
                return;
            }
            stopped = true;
            interrupt();
        }
    }

    @Override
    public void onReady() {
        VpnLog.logService("RUNNING ManagementThread");
        synchronized (MasterThread.this) {
            startSemaphore.release();
        }
    }

    @Override
    public void onTerminated() {
        VpnLog.logService("TERMINATED ManagementThread");
        synchronized (MasterThread.this) {
            managementThread = null;
            releaseAll();
        }
    }

    /**
     * Releases every wait run might be blocked in, so a child ending at any stage unblocks run.
     * Always called under the monitor.
     */
    private void releaseAll() {
        startSemaphore.release();
        processSemaphore.release();
        stopSemaphore.release();
        stopped = true;
    }

    @Override
    public void onConnected(String vpnServerAddress) {
        // Passes on the server address from the STATE notification as the extra for CONNECTED.
        Bundle extra = new Bundle(1);
        extra.putString("openvpn_server_address", vpnServerAddress);
        callback.onStateChanged(ConnectionState.CONNECTED, extra);
    }

    @Override
    public void onStarted() {
        VpnLog.logService("RUNNING VpnThread");
    }

    @Override
    public void onExited() {
        VpnLog.logService("TERMINATED VpnThread");
        synchronized (MasterThread.this) {
            vpnThread = null;
            releaseAll();
        }
    }

    @Override
    public void onTimeout() {
        // Timeouts, connection stops and errors all carry the process output captured so far.
        callback.onStateChanged(ConnectionState.STOPPING_TIMEOUT, createStopBundle());
    }

    @Override
    public void onStopConnection(int code) {
        Bundle extra = createStopBundle();
        extra.putInt("stopping_connection_code", code);
        callback.onStateChanged(ConnectionState.STOPPING_CONNECTION, extra);
    }

    @Override
    public void onErrorCode(int code) {
        Bundle error = createStopBundle();
        error.putInt("stopping_error_code", code);

        // 1001 is an authentication failure
        if (code == 1001) {
            callback.onStateFailed(ConnectionState.STOPPING_ERROR, error);
        } else {
            callback.onStateChanged(ConnectionState.STOPPING_ERROR, error);
        }
    }

    private Bundle createStopBundle() {
        Bundle bundle = new Bundle(2);
        // logBuffer is created together with the process thread and holds the process output read
        // so far.
        bundle.putString("stopping_log", logBuffer.getText());
        return bundle;
    }
}
