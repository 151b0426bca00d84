/*
 * Runs one background worker that waits for update requests, downloads a configuration when one is
 * due or forced, and announces each finished pass with a package-local broadcast. requestUpdate
 * adds a semaphore permit per call, and the loop in run takes one per pass, so passes run one
 * after another on this thread. downloadConfig builds the request from stored tags, sends it,
 * stores scheduling and metadata headers in ShepherdPreferences on success and hands the body or
 * the failure to the weakly held listener.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd2.Shepherd2ReferralReceiver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;

class ConfigDownloadThread extends Thread {
    private static final Random random = new Random();
    private final Context appContext;
    private final ShepherdPreferences prefs;
    /**
     * Starts with no permits, so run blocks until the first requestUpdate call; each release
     * allows one pass.
     */
    private final Semaphore updateRequests = new Semaphore(0);
    /**
     * Forced requests are counted apart from the permits: a pass is forced whenever the count is
     * above zero, whichever permit woke the loop.
     */
    private final AtomicInteger forcedCount = new AtomicInteger(0);
    /**
     * Held weakly, so a listener nobody else references can be collected and its callbacks are
     * then skipped.
     */
    private WeakReference<ConfigUpdateManager.ConfigUpdateListener> listenerRef = null;
    private String serverUrl;
    private AnalyticsHelper configSource;

    ConfigDownloadThread(Context appContext,AnalyticsHelper configSource)
    {
        // The application context outlives any Activity, so keeping it ties no screen to this
        // endless thread.
        this.appContext = appContext.getApplicationContext();
        this.prefs = ShepherdPreferences.getInstance(appContext);
        this.configSource = configSource;
    }

    @Override
    public void run() {
        do {
            try {
                this.updateRequests.acquire();
            } catch (InterruptedException ignored) {
            }
            final boolean forcedUpdate;
            if (this.forcedCount.get() > 0) {
                this.forcedCount.decrementAndGet();
                forcedUpdate = true;
            } else {
                forcedUpdate = false;
            }

            final Bundle extras = new Bundle();
            // A stored next-update time of -1, meaning never scheduled, is below any current time,
            // so the first pass downloads; when not due and not forced, the broadcast still goes
            // out with no extras.
            if (this.prefs.getNextUpdateTime() <= System.currentTimeMillis() || forcedUpdate) {
                boolean downloadFailed;
                if (!prefs.isNetworkConnectionsEnabled()) {
                    com.avast.android.shepherd2.Shepherd2Log.log.debug("Skipping download new config, network connection is disabled");
                    // Disabled networking counts as success, so the broadcast cancels the fallback
                    // instead of scheduling one.
                    downloadFailed = false;
                } else {
                    downloadFailed = !downloadConfig(forcedUpdate);
                }
                if (downloadFailed) {
                    extras.putBoolean("com.avast.android.shepherd2.SCHEDULE_FALLBACK", true);
                } else {
                    extras.putBoolean("com.avast.android.shepherd2.CANCEL_FALLBACK", true);
                }
            }

            com.avast.android.shepherd2.Shepherd2Log.log.debug("Going to inform the broadcast receiver now");
            Intent intent = new Intent("com.avast.android.shepherd2.UPDATE_ATTEMPT_FINISHED");
            // Setting the package limits delivery of the broadcast to this app.
            intent.setPackage(appContext.getPackageName());
            intent.putExtras(extras);

            appContext.sendBroadcast(intent);
        } while (true);
    }

    /**
     * versionUpgrade carries the forced flag of the pass; returns true only for a 2xx response
     * with a non-empty body.
     */
    private boolean downloadConfig(boolean versionUpgrade) {
        com.avast.android.shepherd2.Shepherd2Log.log.debug("Downloading new config...");
        // Throws IllegalStateException when no server URL is configured; the pass then fails.
        try {
            resolveServerUrl();
        } catch (IllegalStateException e) {
            com.avast.android.shepherd2.Shepherd2Log.log.error(e.getMessage());
            return false;
        }
        // Null or empty when no source provides it; then null is passed and the forwarder header
        // is left out of the request.
        String originalIp = getOriginalIp();
        ShepherdRequestBuilder requestBuilder = new ShepherdRequestBuilder(appContext, prefs.getTags());
        ShepherdProtos.ClientParameters protoRequest = requestBuilder.buildRequest();
        boolean hasOriginalIp = !TextUtils.isEmpty(originalIp);
        if (hasOriginalIp) {
            com.avast.android.shepherd2.Shepherd2Log.log.verbose("Setting forwarder header", new Object[0]);
        }
        com.avast.android.shepherd2.Shepherd2Log.log.verbose(com.avast.android.shepherd2.RequestFormatter.describeRequest(protoRequest), new Object[0]);

        // The attempt time is recorded before the network call, so it is set even when the request
        // throws.
        prefs.setLastUpdateAttemptTime(System.currentTimeMillis());
        Response<String> response = null;
        Exception responseError = null;
        try {
            ConfigApiClient labsNetworkService = ConfigApiClient.getInstance(configSource, this.serverUrl);
            response = labsNetworkService.requestConfig(protoRequest, !hasOriginalIp ? null : originalIp);
        } catch (RuntimeException e) {
            responseError = e;
        } catch (IOException e) {
            responseError = e;
        }

        if (response != null && response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
            String configString = response.body();
            long contentLength = configString.getBytes().length;
            // TTL and TTL-Spread are seconds; a missing TTL means 8 hours, 28800 seconds.
            long ttl = Long.parseLong(response.raw().header("TTL", Long.toString(TimeUnit.HOURS.toSeconds(8))));
            long ttlSpread = Long.parseLong(response.raw().header("TTL-Spread", Long.toString(0)));
            String testVariants = response.raw().header("AB-Tests", null);
            String configName = response.raw().header("Config-Name", "");
            int configVersion = Integer.parseInt(response.raw().header("Config-Version", "-1"));
            long configId = Long.parseLong(response.raw().header("Config-Id", "-1"));
            String segments = response.raw().header("Segments", "");
            // Spreads the delay uniformly over [-spread, spread]: with spread 600, nextInt(1201)
            // gives 0..1200, minus 600 gives -600..600.
            if (ttlSpread > 0L) {
                ttlSpread = this.random.nextInt((int)(ttlSpread * 2L + 1L)) - ttlSpread;
            }

            // Example: TTL 28800 and spread -600 give 28200 seconds, so the next update is 7 h 50
            // min from now, stored in milliseconds.
            long nextUpdateAt = System.currentTimeMillis() + (ttl + ttlSpread) * 1000L;
            this.prefs.setNextUpdateTime(nextUpdateAt);
            this.prefs.setConfigName(configName);
            this.prefs.setConfigVersion(configVersion);
            this.prefs.setConfigId(configId);
            // testVariants is null when the AB-Tests header is absent; SharedPreferences treats a
            // null string as removal, so stored variants are cleared.
            this.prefs.setTestVariants(testVariants);
            this.prefs.setSegments(segments);
            // Only a request that carried a referrer disables the referral receiver and sets the
            // first-referrer flag.
            this.handleReferral(protoRequest.hasReferrer());
            com.avast.android.shepherd2.Shepherd2Log.log.debug("Response hasContent= " + (contentLength > 0L));
            // Locks the same monitor as setListener, so the reference cannot be swapped while the
            // callback runs.
            synchronized (this) {
                ConfigUpdateManager.ConfigUpdateListener listener = this.listenerRef.get();
                if (listener != null) {
                    listener.onConfigUpdated(this.appContext, configString);
                }
            }
            // Clears the connectivity-receiver flag after each successful download.
            this.prefs.setConnectivityReceiverEnabled(false);
            com.avast.android.shepherd2.Shepherd2Log.log.debug("Config downloaded");
            return true;
        } else {
            String errorMessage;
            if (response != null) {
                // response.message() is the HTTP status text, which may be empty.
                errorMessage = response.message();
                com.avast.android.shepherd2.Shepherd2Log.log.error(errorMessage);
            } else {
                errorMessage = "Failed to download config from Shepherd";
                com.avast.android.shepherd2.Shepherd2Log.log.error("Failed to download config from Shepherd");
            }

            // A failed unforced pass backs off for 8 hours once a non-zero config version is
            // stored; otherwise the next update time stays as it was, so a time already due lets
            // the next request retry at once.
            if (!versionUpgrade && this.prefs.getConfigVersion() != 0) {
                this.prefs.setNextUpdateTime(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(8));
            }

            synchronized (this) {
                ConfigUpdateManager.ConfigUpdateListener listener = this.listenerRef.get();
                if (listener != null) {
                    listener.onConfigUpdateFailed(this.appContext, responseError, errorMessage);
                }

                return false;
            }
        }
    }

    /**
     * Non-blocking and callable from any thread; the counter is bumped before the permit is
     * released so the pass it wakes already sees the forced request.
     */
    void requestUpdate(boolean forceUpgrade) {
        if (forceUpgrade) {
            this.forcedCount.incrementAndGet();
        }

        this.updateRequests.release();
    }

    /**
     * Replaces any earlier listener; only one is notified.
     */
    synchronized void setListener(ConfigUpdateManager.ConfigUpdateListener configUpdateListener) {
        this.listenerRef = new WeakReference<>(configUpdateListener);
    }

    /**
     * Stores the URL in the field read by downloadConfig; an empty or missing setting throws,
     * which downloadConfig turns into a failed pass.
     */
    private void resolveServerUrl() {
        String resolvedServerUrl = this.readSetting("intent.extra.internal.SHEPHERD2_SERVER", "");
        if (TextUtils.isEmpty(resolvedServerUrl)) {
            throw new IllegalStateException("No Shepherd 2 URL defined.");
        } else {
            this.serverUrl = resolvedServerUrl;
        }
    }

    private String getOriginalIp() {
        return this.readSetting("intent.extra.common.ORIGINAL_IP", null);
    }

    /**
     * Checks the common parameters first, then each registration's bundle in map iteration order;
     * the first non-empty value wins. If none has one, the value from the common parameters is
     * returned unchanged, which may be the default.
     */
    private String readSetting(String name, String defaultValue) {
        String setting = com.avast.android.shepherd2.d.getCommonParams().getString(name, defaultValue);
        if (TextUtils.isEmpty(setting)) {
            Map<com.avast.android.shepherd2.d.App, Bundle> productRegistrations = com.avast.android.shepherd2.d.getRegistrations();
            if (productRegistrations != null) {
                Iterator<Bundle> iterator = productRegistrations.values().iterator();

                while(iterator.hasNext()) {
                    Bundle extras = iterator.next();
                    String s = extras.getString(name, defaultValue);
                    if (!TextUtils.isEmpty(s)) {
                        setting = s;
                        break;
                    }
                }
            }
        }

        return setting;
    }

    /**
     * found comes from the request's hasReferrer, so a request without a referrer changes nothing.
     */
    private void handleReferral(boolean found) {
        if(found) {
            Shepherd2ReferralReceiver.disableReceiver(this.appContext);
            this.prefs.setFirstReferrer(true);
        }
    }}
