/*
 * Turns Wi-Fi on or off through WifiManager and reports its state. requestState lazily starts a
 * single background RequestProcessor thread and enqueues the wanted state. That thread calls
 * applyWifiState, which issues the change and polls until it takes effect. setEnabled adds its own
 * wait on the caller's thread and then reports whether the state matches.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WifiController implements WifiSetting {
    private final Context context;
    private final Object stateMonitor = new Object();
    private final WifiManager wifiManager;

    private volatile RequestProcessor requestProcessor;
    private final Semaphore semaphore;

    private Object processorLock = new Object();

    @Inject
    public WifiController(Context appContext) {
        this.context = appContext;
        this.semaphore = new Semaphore(0);
        // Taken from the application context. A null manager makes queries report unavailable, off
        // or unknown.
        this.wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public boolean isAvailable() {
        return this.wifiManager != null;
    }

    public boolean isWifiEnabled() {
        if (!isAvailable()) {
            return false;
        }
        return this.wifiManager.isWifiEnabled();
    }

    @Override
    public boolean isEnabled() {
        if (!isAvailable()) {
            return false;
        }
        int state = getWifiState();
        // Unlike isWifiEnabled, a radio that is still switching on already counts as enabled here.
        return state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_ENABLING;
    }

    public void requestState(boolean wifiOn) {
        // Requests to turn Wi-Fi on are dropped while airplane mode is on; requests to turn it off
        // always go through.
        if (wifiOn && isAirplaneModeOn()) {
            DeviceSettingsLogger.logger.debug("Airplane mode is turned on, so we don't want to turn Wifi ON.");
            return;
        }
        startProcessor();
        DeviceSettingsLogger.logger.debug("Wifi change requested: " + wifiOn);
        this.requestProcessor.enqueue(wifiOn);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        requestState(enabled);
        // Blocks the caller for up to about 10 seconds. A request dropped for airplane mode still
        // waits here until the state matches or polling gives up.
        waitForState(enabled);
        return isWifiEnabled() == enabled;
    }

    protected int getWifiState() {
        if (!isAvailable()) {
            return WifiManager.WIFI_STATE_UNKNOWN;
        }
        return this.wifiManager.getWifiState();
    }

    /**
     * Runs on the processor thread. It is synchronized on the controller, so overlapping calls
     * apply one at a time, and each waits for its state before the next one starts.
     */
    protected synchronized void applyWifiState(boolean enabled) {
        try {
            this.wifiManager.setWifiEnabled(enabled);
        } catch (SecurityException e) {
            DeviceSettingsLogger.logger.warn(e, "Nonsense happened and described in ABS-318.");
        }
        waitForState(enabled);
    }

    private boolean isAirplaneModeOn() {
        return Settings.System.getInt(this.context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    // Polls the Wi-Fi state every 100 ms, giving up after 100 attempts.
    private void waitForState(boolean wifiOn) {
        long waited = 0;
        final long sleepTime = 100L;
        // waited counts attempts, so 100 attempts at 100 ms each cap the wait near 10 seconds. An
        // interrupted sleep still counts as one attempt.
        while (isWifiEnabled() != wifiOn && waited < 100L) {
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException ex) {}
            ++waited;
        }
        if (isWifiEnabled() == wifiOn) {
            DeviceSettingsLogger.logger.debug("Wifi state changed after " + (waited * sleepTime) + " ms.");
        } else {
            DeviceSettingsLogger.logger.debug("Wifi state changed timed out after " + (waited * sleepTime) + " ms.");
        }
    }

    private void startProcessor() {
        // Double-checked creation: the volatile field is read first without the lock. The thread
        // is started before it is published, so any caller that sees the field sees a running
        // thread.
        if (this.requestProcessor == null) {
            synchronized (this.processorLock) {
                if (this.requestProcessor == null) {
                    RequestProcessor newProcessor = new RequestProcessor();
                    newProcessor.start();
                    this.requestProcessor = newProcessor;
                }
            }
        }
    }

    // Applies only the most recent requested state; older pending requests are dropped.
    private class RequestProcessor extends Thread {
        private boolean pendingState;
        private final Semaphore requestSemaphore = new Semaphore(0);
        private final Object stateLock = new Object();

        RequestProcessor() {
            super("WifiSetting RequestProcessor");
        }

        void enqueue(boolean state) {
            synchronized (this.stateLock) {
                this.pendingState = state;
                // Each enqueue adds one permit to wake the worker, and the newest state overwrites
                // pendingState.
                this.requestSemaphore.release();
            }
        }

        @Override
        public void run() {
            while (true) {
                try {
                    this.requestSemaphore.acquire();
                } catch (InterruptedException ex) {
                    DeviceSettingsLogger.logger.warn(ex, getName() + " interrupted.");
                    return;
                }
                boolean state;
                synchronized (this.stateLock) {
                    state = this.pendingState;
                    // Draining inside the same lock folds every request queued so far into one
                    // pass. For example, true, false and true queued before the thread wakes leave
                    // three permits: one is acquired, two are drained, and only true is applied.
                    this.requestSemaphore.drainPermits();
                }
                DeviceSettingsLogger.logger.debug("Wifi change request taken: " + state);
                applyWifiState(state);
                DeviceSettingsLogger.logger.debug("Wifi change request finished.");
            }
        }
    }
}
