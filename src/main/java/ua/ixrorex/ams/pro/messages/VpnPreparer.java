/*
 * Runs the blocking preparation needed before the VPN can start. It refreshes the VPN name and the
 * locations in parallel, then, with the name in hand, the credentials and the server configuration
 * in parallel. It waits on semaphores for each callback and raises the first recorded error. Only
 * when every step succeeds does it store the wallet key and license id and mark itself connected,
 * notifying listeners on each change of that flag. A private lock serializes the calls, while the
 * flag uses the object monitor, so isConnected still answers during a preparation.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLinePrepareException;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles background preparations to start the VPN right away.
 * 
 */
@Singleton
public class VpnPreparer {

    @Inject
    public VpnPreparer(SecureLinePrefs settings,
                       LocationsManager locationsManager,
                       VpnNameManager clientInfoManager,
                       CredentialsManager credentialsManager,
                       ConfigurationManager serverConfigManager,
                       SecureLineConfigHolder vpnController) {

        this.settings = settings;
        this.locationsManager = locationsManager;
        this.clientInfoManager = clientInfoManager;
        this.credentialsManager = credentialsManager;
        this.serverConfigManager = serverConfigManager;
        this.vpnController = vpnController;

        connected = false;
    }

    synchronized public boolean isConnected() {
        return connected;
    }

    /**
     * Must not run on the UI thread: the fetch tasks report through onPostExecute on that thread,
     * which a blocked UI thread never reaches.
     */
    public void prepare(String walletKey, String vpnName, String vpnKey, ContainerMode cm, SecureLineTracker tracker)
            throws SecureLinePrepareException, SecureLineNetworkException {
        synchronized (lock) {
            prepareInternal(walletKey, vpnName, vpnKey, cm, tracker);
        }
    }

    private void prepareInternal(String walletKey, String vpnName, String vpnKey, ContainerMode cm, SecureLineTracker tracker)
            throws SecureLinePrepareException, SecureLineNetworkException {

        // Cleared first, so a running or failed preparation reports not connected.
        setConnected(false);

        final String lastWalletKey = settings.getWalletKey();
        final String lastLicenseId = settings.getLicenseId();

        // A different wallet key or license id invalidates the name, credentials and
        // configuration; the saved pair is nulled, so a failure before the end forces this again
        // on the next call.
        if (!TextUtils.equals(lastWalletKey, walletKey) || !TextUtils.equals(lastLicenseId, vpnName)) {
            clientInfoManager.invalidateVpnName();
            credentialsManager.invalidate();
            serverConfigManager.invalidateConfiguration();

            settings.setWalletKey((String) null);
            settings.setLicenseId(null);
        }

        // Zero-permit semaphores still count a callback that fires synchronously before the wait
        // begins.
        final Semaphore refreshVpnNamesAvailable = new Semaphore(0);

        final Semaphore refreshGeoLocationAvailable = new Semaphore(0);

        // Fetch initial (required) data sync.
        final Semaphore refreshCompleted = new Semaphore(-1);

        final VpnNameResult vpnNamesResult = new VpnNameResult();
        clientInfoManager.refreshVpnName(vpnNamesResult, new VpnNameManager.RefreshCallback() {
            @Override
            public void onComplete() {
                refreshVpnNamesAvailable.release();
            }
        }, walletKey, vpnName, tracker);

        final LocationsOutcome locationsOutcome = new LocationsOutcome();
        locationsManager.refresh(locationsOutcome, new LocationsManager.LocationsRefreshCallback() {
            @Override
            public void onDone() {
                refreshGeoLocationAvailable.release();
            }
        }, walletKey, vpnName, vpnKey, cm, tracker);

        // The name is needed by the credentials and configuration requests, so only it is awaited
        // here; the locations may still be loading.
        refreshVpnNamesAvailable.acquireUninterruptibly();

        rethrow(vpnNamesResult);
        // Raises a locations error only if one is already recorded; the outcome is checked again
        // after the final wait.
        rethrow(locationsOutcome);

        final CredentialsOutcome credentialsOutcome = new CredentialsOutcome();
        credentialsManager.refresh(credentialsOutcome, new CredentialsManager.CredentialsManagerCallback() {
            @Override
            public void onDone() {
                refreshCompleted.release();
            }
        }, vpnNamesResult.getVpnName(), walletKey, vpnName, tracker);

        final ErrorListener configResult = new ErrorListener();
        serverConfigManager.prepare(configResult, new ConfigurationManager.Callback() {
            @Override
            public void onComplete() {
                refreshCompleted.release();
            }
        }, vpnNamesResult.getVpnName(), walletKey, vpnName, tracker);

        // The semaphore starts at -1, so the first release only brings it to 0; this acquire
        // passes once both credentials and configuration have called back.
        refreshCompleted.acquireUninterruptibly();

        rethrow(credentialsOutcome);
        rethrow(configResult);

        // The locations are awaited last because no other step depends on them.
        refreshGeoLocationAvailable.acquireUninterruptibly();

        rethrow(locationsOutcome);

        settings.setWalletKey(walletKey);
        settings.setLicenseId(vpnName);
        tracker.onVpnNameReady(vpnNamesResult.getVpnName());

        setConnected(true);
    }

    /**
     * Notifies only on an actual change, so repeated calls with the same value stay silent.
     */
    private synchronized void setConnected(boolean b) {
        if (connected == b) {
            return;
        }

        connected = b;
        SecureLineNotifier.notifyPrepareStateChanged(connected);
    }

    /**
     * A prepare error wins over a network error when both are set.
     */
    private void rethrow(OutcomeBase outcome)
            throws SecureLinePrepareException, SecureLineNetworkException {

        if (outcome.getPrepareError() != null) {
            throw outcome.getPrepareError();
        }

        if (outcome.getNetworkError() != null) {
            throw outcome.getNetworkError();
        }

    }

    private final SecureLinePrefs settings;
    private final LocationsManager locationsManager;
    private final VpnNameManager clientInfoManager;
    private final CredentialsManager credentialsManager;
    private final ConfigurationManager serverConfigManager;
    private final SecureLineConfigHolder vpnController;

    private boolean connected;

    /**
     * Serializes prepare calls.
     */
    private final Object lock = new Object();
}
