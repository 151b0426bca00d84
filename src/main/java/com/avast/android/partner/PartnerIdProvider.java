/*
 * Process-wide singleton that resolves a partner ID and hands it to callbacks on a background
 * pool. initialize() injects the resolver, server sender and store through the Dagger component,
 * stores the config, then replays listeners queued while it was unconfigured. Resolution prefers
 * the resolver's current ID, then the stored ID, then one from resources, then a built-in default.
 * While the store is not yet marked both restored and backed up, a background job fetches the ID
 * from the server and saves it, or else reports the locally resolved ID; a one-permit semaphore
 * keeps at most one such job running.
 */
package com.avast.android.partner;

import android.text.TextUtils;

import com.avast.android.partner.internal.api.PartnerIdSender;
import com.avast.android.partner.internal.dagger.ApiModule;
import com.avast.android.partner.internal.dagger.DaggerPartnerComponent;
import com.avast.android.partner.internal.dagger.PartnerModule;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.PartnerIdProvider2;
import ua.ixrorex.ams.pro.messages.PartnerIdStore;
import ua.ixrorex.ams.pro.messages.PartnerLog;

public class PartnerIdProvider {

    private static volatile PartnerIdProvider instance;
    /**
     * One permit: tryAcquire in the restore job lets a second concurrent job exit at once instead
     * of waiting.
     */
    private final Semaphore asyncSemaphore = new Semaphore(1);
    private PartnerConfig config;
    /**
     * Listeners registered before initialize(). It is volatile so the unlocked null check in
     * getPendingListeners sees another thread's assignment.
     */
    private volatile Set<PartnerIdCallback> pendingListeners;
    @Inject
    PartnerIdProvider2 mResolver;
    @Inject
    PartnerIdSender mSender;
    @Inject
    PartnerIdStore mSettings;

    private PartnerIdProvider() {
        // private constructor due to a singleton class
    }

    /**
     * Double-checked locking on the class; the volatile field makes the published object visible
     * to threads that skip the lock.
     */
    public static PartnerIdProvider getInstance() {
        if (instance == null) {
            synchronized (PartnerIdProvider.class) {
                if (instance == null) {
                    instance = new PartnerIdProvider();
                }
            }
        }

        return instance;
    }


    public void initialize(PartnerConfig config) {
        // Dependencies are injected only once. A second initialize() keeps the sender, store and
        // resolver built from the first config and only replaces the config field.
        if (!hasDependencies()) {
            injectDependencies(config);
        }

        // Assigned after injection, so isConfigured() turns true only when both the config and the
        // dependencies are present.
        this.config = config;

        Set<PartnerIdCallback> queued;
        // Swaps the queue out under the same lock addListener uses. A listener is therefore either
        // queued before the swap and replayed here, or sees the configured state and is dispatched
        // directly.
        synchronized (this) {
            queued = pendingListeners;
            pendingListeners = null;
        }
        if (queued != null && !queued.isEmpty()) {
            addListeners(queued);
        }
    }

    private void injectDependencies(PartnerConfig config) {
        DaggerPartnerComponent.builder()
                .setPartnerModule(new PartnerModule(config))
                .setApiModule(new ApiModule())
                .build()
                .inject(this);
    }

    /**
     * The second isConfigured() check under the lock avoids queuing after initialize() has already
     * drained the queue.
     */
    public void addListener(final PartnerIdCallback listener) {
        if (!isConfigured()) {
            synchronized (this) {
                if (!isConfigured()) {
                    getPendingListeners().add(listener);
                    return;
                }
            }
        }

        // Resolution touches storage and may start network work, so it runs on the pool and the
        // callback is invoked on that pool thread.
        new BackgroundTask() {
            @Override
            public void doWork() {
                notifyListener(resolvePartnerId(), listener);
            }
        }.startOnPool();
    }


    /**
     * One resolution is shared by every listener in the batch; an empty collection is ignored.
     */
    public void addListeners(final Collection<PartnerIdCallback> listeners) {
        if (listeners.isEmpty()) {
            return;
        }

        if (!isConfigured()) {
            synchronized (this) {
                if (!isConfigured()) {
                    getPendingListeners().addAll(listeners);
                    return;
                }
            }
        }

        new BackgroundTask() {
            @Override
            public void doWork() {
                String partnerId = resolvePartnerId();
                for (PartnerIdCallback listener : listeners) {
                    notifyListener(partnerId, listener);
                }
            }
        }.startOnPool();
    }


    void notifyListener(String partnerId, PartnerIdCallback listener) {
        // A listener whose getSource() returns 1 gets no callback when only the built-in default
        // resolved. partnerId is never null here because resolvePartnerId always falls back to the
        // default.
        if (!((1 == listener.getSource()) && partnerId.equals("avast"))) {
            listener.onPartnerIdReceived(partnerId);
        }
    }

    /**
     * Example: with no current ID, no stored ID and an ID "x" in resources, this returns "x". A
     * non-empty current ID returns early and skips the restore check entirely.
     */
    String resolvePartnerId() {
        String partnerId = mResolver.getPartnerId();
        if (!TextUtils.isEmpty(partnerId)) {
            return partnerId;
        }

        partnerId = mResolver.getStoredPartnerId();
        if (TextUtils.isEmpty(partnerId)) {
            partnerId = mResolver.getPartnerIdFromResources();
        }
        if (TextUtils.isEmpty(partnerId)) {
            partnerId = "avast";
        }

        // Locally resolved partner doesn't mean we already sent it to server.
        if (!mSettings.isRestored() || !mSettings.isBackupComplete()) {
            restorePartnerIdAsync();
        }

        return partnerId;
    }

    /**
     * Any number of these jobs may be queued, but only one body runs at a time; a later job that
     * finds the permit taken logs and returns.
     */
    private void restorePartnerIdAsync() {
        new BackgroundTask() {
            @Override
            public void doWork() {
                if (!asyncSemaphore.tryAcquire()) {
                    PartnerLog.LOG.debug("runAsyncTask(): Another async task is running, exiting", new Object[0]);
                    return;
                }

                try {
                    // Check, if partner ID is there. If so, do nothing.
                    if (!TextUtils.isEmpty(mSettings.getPartnerId())) {
                        // Released here because this path returns before the final release below.
                        asyncSemaphore.release();
                        return;
                    }

                    // True means the server gave no usable ID and the backup is still incomplete,
                    // so the local ID must be resolved and reported instead.
                    boolean needsLocalResolve = restoreFromServer();

                    if (needsLocalResolve) {
                        resolveLocally();
                    }
                } catch (Throwable e) {
                    PartnerLog.LOG.error(e, "Unable to finish runAsyncTask");
                }

                asyncSemaphore.release();
            }

            private boolean restoreFromServer() {
                boolean needsLocalResolve = !mSettings.isBackupComplete();
                try {
                    String partnerId = mSender.fetchPartnerId();

                    // The sender returns this string when the request failed. Returning here marks
                    // nothing restored and skips the local resolve, so the next resolvePartnerId()
                    // starts another attempt.
                    if ("!restore_err!".equals(partnerId)) {
                        return false;
                    }

                    if (!TextUtils.isEmpty(partnerId)) {
                        // If saving fails, the IOException skips both marks and the initial
                        // needsLocalResolve is returned.
                        savePartnerId(partnerId);

                        if (!mSettings.markBackupComplete()) {
                            PartnerLog.LOG.error("Unable to store that backup of partner ID is not needed.");
                        }
                        needsLocalResolve = false;
                    }

                    // Reached both for a server ID and for an empty or null answer; an empty
                    // answer leaves needsLocalResolve unchanged.
                    if (!mSettings.markRestored()) {
                        PartnerLog.LOG.error("Unable to store that partner ID was restored.");
                    }
                } catch (IOException e) {
                    PartnerLog.LOG.error(e, "Unable to restore partner ID");
                }

                return needsLocalResolve;
            }

            // Only an ID taken from resources is saved here; the default is never saved, but
            // whichever ID is chosen is reported.
            private void resolveLocally() {
                String partnerId = mResolver.getStoredPartnerId();
                if (TextUtils.isEmpty(partnerId)) {
                    partnerId = mResolver.getPartnerIdFromResources();
                    if (!TextUtils.isEmpty(partnerId)) {
                        try {
                            savePartnerId(partnerId);
                        } catch (IOException e) {
                            PartnerLog.LOG.error(e, "Unable to store partner ID");
                        }
                    } else {
                        partnerId = "avast";
                    }
                }

                reportPartnerId(partnerId);
            }
        }.startOnPool();
    }

    private void reportPartnerId(String partnerId) {
        // The backup flag is set only when the send raised no Retrofit error; a failed send leaves
        // it unset, so a later resolution retries.
        if (mSender.sendPartnerId(partnerId)) {
            if (!mSettings.markBackupComplete()) {
                PartnerLog.LOG.error("Unable to save that Partner ID was stored.");
            }
        }
    }

    /**
     * Turns the store's false return into an IOException, so callers handle a failed save through
     * one path.
     */
    private void savePartnerId(String partnerId) throws IOException {
        if (!mSettings.setPartnerId(partnerId)) {
            throw new IOException("Couldn't save partner ID");
        }
    }

    private boolean hasDependencies() {
        return mSettings != null && mSender != null && mResolver != null;
    }

    public boolean isConfigured() {
        return config != null && hasDependencies();
    }

    /**
     * Lazily created HashSet, so the same listener added twice (by equals) is queued once.
     */
    private Set<PartnerIdCallback> getPendingListeners() {
        if (pendingListeners == null) {
            synchronized (this) {
                if (pendingListeners == null) {
                    pendingListeners = new HashSet<>();
                }
            }
        }

        return pendingListeners;
    }
}
