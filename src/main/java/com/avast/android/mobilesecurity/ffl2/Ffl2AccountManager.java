/*
 * Configures the shared Ffl2Manager singleton lazily, once, on the first getAccount() call, while
 * holding this instance's lock. Accounts are allowed only when the is_account_allowed resource and
 * the usage setting are both true. If usage is off, the manager subscribes to the event bus. A
 * later EulaAcceptedEvent then re-checks the resource on a pool thread, calls allowAccount, and
 * unsubscribes.
 */
package com.avast.android.mobilesecurity.ffl2;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.dagger.Application;
import com.avast.android.ffl2.account.AccountTypeConflictException;
import com.avast.android.mobilesecurity.eula.EulaAcceptedEvent;
import com.avast.android.mobilesecurity.util.FeatureFlags;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Ffl2Config;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

@Singleton
public class Ffl2AccountManager {

    private final Context context;
    private final Settings2 settings;
    private final EventBus eventBus;

    private final Ffl2Manager account;
    /**
     * Set only after init succeeds; it guards against configuring the manager twice.
     */
    private boolean initialized;

    @Inject
    public Ffl2AccountManager(@Application Context context, Settings2 settings, EventBus eventBus) {
        this.context = context;
        this.settings = settings;
        this.eventBus = eventBus;
        this.account = Ffl2Manager.getInstance();
    }

    // the method must be run inside a lock because we use the flag "initialized"
    private synchronized void initAccount() {

        final boolean isUsageStatsOn = settings.getSecurity().getUsage();
        // Both flags must hold; for example, resource true with usage false gives false, so
        // accounts start disallowed.
        final boolean isAccountAllowed = context.getResources().getBoolean(R.bool.is_account_allowed) & isUsageStatsOn;

        // FeatureFlags picks the test identifier over the production one.
        final String appID = FeatureFlags.isEnabled() ? "auth-test.ff.vendor.example" : "auth2.ff.vendor.example";

        try {
            final Ffl2Config config = Ffl2Config.newBuilder().setContext(context)
                .setAppIdentifier(appID)
                .setAccountsAllowed(isAccountAllowed)
                .build();
            account.init(config);
        } catch (AccountTypeConflictException e) {
            // A type conflict is rethrown unchecked before initialized is set, so the next
            // getAccount() call tries init again.
            throw new RuntimeException(e);
        }

        // if usage stats are off, we listen for the change and enable the account
        if (!isUsageStatsOn) {
            // Registration lets onEulaAccepted receive the event later; with usage on, no
            // subscription is made.
            eventBus.register(this);
        }

        initialized = true;
    }

    /**
     * The method intentionally synchronized because we do always reuse the same instance but we should avoid race condition during
     * {@see initAccount}
     */
    synchronized Ffl2Manager getAccount() {
        // getAccount and initAccount both lock this instance, so concurrent first calls run init
        // only once.
        if (!initialized) {
            initAccount();
        }
        return account;
    }

    @Subscribe
    public synchronized void onEulaAccepted(EulaAcceptedEvent event) {
        // refreshAccount runs off the bus thread and reenters getAccount, which waits for this
        // synchronized method to return before taking the lock.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(this::refreshAccount);

        // Unsubscribing here means only the first EulaAcceptedEvent after registration is handled.
        eventBus.unregister(this);
    }

    private void refreshAccount() {
        if (context.getResources().getBoolean(R.bool.is_account_allowed)) {
            // Calls getAccount rather than the field, so init runs first if it has not happened
            // yet.
            getAccount().allowAccount();
        }
    }
}
