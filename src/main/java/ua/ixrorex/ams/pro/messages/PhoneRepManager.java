/*
 * Starts the PhoneRep library and connects it to the call-filter pieces. init is synchronized and
 * runs only while PhoneRep is uninitialized. It passes PhoneRep the config reporter, the blacklist
 * manager and Burger, reports the config, and then registers the blacklist manager on the bus.
 * shutdown re-reports the config and requests a blacklist rebuild without tearing PhoneRep down.
 * Accepted phone permissions trigger init, and enabling call blocking triggers shutdown.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.otto.Subscribe;
import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.dagger.Application;
import com.avast.android.phonerep.PhoneRep;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages PhoneRep instance. Provides necessary initialization as PhoneRep library
 * user.
 */
@Singleton
public class PhoneRepManager {

        private final Context context;

        private final Lazy<CallFilterBlacklistManager> callFilterBlacklist;

        private final Lazy<Burger> burger;
        private final Lazy<EventBus> eventBus;
        private final Lazy<CallFilterConfigReporter> phoneRepCallback;

        @Inject
        public PhoneRepManager(
                @Application Context context,
                Lazy<CallFilterBlacklistManager> callFilterBlacklist,
                Lazy<Burger> burger,
                Lazy<EventBus> eventBus,
                Lazy<CallFilterConfigReporter> phoneRepCallback)
        {
            this.context = context;
            this.callFilterBlacklist = callFilterBlacklist;
            this.burger = burger;
            this.eventBus = eventBus;
            this.phoneRepCallback = phoneRepCallback;
        }

        /** Initialize PhoneRep library unless it is already initialized. */
        public synchronized void init() {
            // Lazy dependencies are resolved only here, so nothing is built once PhoneRep is
            // already initialized.
            if (!PhoneRep.isInitialized()) {
                CallFilterBlacklistManager blacklistManager = callFilterBlacklist.get();

                final CallFilterConfigReporter configReporter = phoneRepCallback.get();
                PhoneRep.init(context, configReporter, blacklistManager, burger.get());
                configReporter.reportConfig();

                // Registration comes last, so CallFilterAddNumberEvent is handled only after
                // PhoneRep.init has run.
                eventBus.get().register(blacklistManager);
            }
        }

        /**
         * Not synchronized and not guarded by PhoneRep.isInitialized, so it runs even if init
         * never did.
         */
        public void shutdown() {
            // push the current config to PhoneRep
            phoneRepCallback.get().reportConfig();

            // rebuild the blacklist
            callFilterBlacklist.get().rebuildBlacklist();
        }

        /**
         * Enabling call blocking re-reports the config and rebuilds the blacklist.
         */
        @Subscribe
        public void onCallBlockingEnabled(CallBlockingEnabledEvent event) {
            shutdown();
        }

        /**
         * Safe to receive repeatedly, because init returns early once PhoneRep is initialized.
         */
        @Subscribe
        public void onPhonePermissionsAccepted(PhonePermissionsAcceptedEvent event) {
            init();
        }
}
