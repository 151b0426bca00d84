/*
 * Entry point for logging events. initialize builds the dependency graph from a BurgerConfig,
 * constructs the Burger instance and starts the core on a background pool. Construction checks
 * whether the stored BurgerJob state is expired; if so, it may schedule a one-off job and enables
 * a receiver. Events come in through logEvent, which forwards them straight to the core, or
 * through trackEvent, which drops an event that EventFormatter judges expired against the last
 * stored send time for its type. As an activity lifecycle callback, it tracks a TimestampEvent on
 * every activity resume.
 */
package com.avast.android.burger;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.avast.android.burger.event.EventFormatter;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TimedBurgerEvent;
import com.avast.android.burger.event.TimestampEvent;
import com.avast.android.burger.internal.AutoSenderBroadcastReceiver;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.dagger.AnalyticsModule;
import com.avast.android.burger.internal.dagger.BackendModule;
import com.avast.android.burger.internal.dagger.BurgerModule;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.dagger.ConfigModule;
import com.avast.android.burger.internal.dagger.DaggerBurgerComponent;
import com.avast.android.burger.internal.dagger.SchedulerModule;
import com.avast.android.burger.internal.dagger.StorageModule;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.ComponentEnabler;
import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.EventSender;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public final class Burger implements Application.ActivityLifecycleCallbacks, EventLogger {

    /**
     * Filled by ComponentHolder during the constructor; supplies the config that each activity
     * resume reads.
     */
    @Inject
    ConfigProvider mConfigProvider;
    @Inject
    Scheduler mScheduler;
    @Inject
    EventSender mDataSenderHelper;
    /**
     * Preference store holding the BurgerJob state, the referral-receiver flag and the per-type
     * last-send times used by trackEvent.
     */
    @Inject
    BurgerPreferences mSettings;

    private final BurgerCore core;
    /**
     * Set only after initialize gets through every step, so if an exception escapes earlier,
     * initialize can be called again.
     */
    private static boolean initialized = false;

    private Burger(Context applicationContext, BurgerCore core) {
        this.core = core;

        // Injection must happen first, because mSettings and mScheduler are read right below.
        ComponentHolder.get().inject(this);

        // When the stored job state is expired, a one-off job is scheduled only if a network is
        // connected, but the AutoSenderBroadcastReceiver is enabled either way.
        if(BurgerJob.isExpired(mSettings.getBurgerJob())) {
            if(NetworkUtils2.isNetworkConnected(applicationContext)) {
                mScheduler.scheduleOneOff("BurgerJob");
            }

            Logs.burgerLog.debug("Data are stale on start");
            ComponentEnabler.setComponentEnabled(applicationContext, true, new ComponentName(applicationContext, AutoSenderBroadcastReceiver.class));
        }

        // This branch only disables the receiver; a true flag leaves its current enabled state
        // untouched.
        if (!mSettings.isReferralReceiverEnabled()) {
            ComponentEnabler.setComponentEnabled(applicationContext, false, new ComponentName(applicationContext, ReferralReceiver.class));
        }
    }

    /**
     * Synchronized on the class, so concurrent callers cannot both pass the initialized check; the
     * second caller gets IllegalStateException.
     */
    public synchronized static Burger initialize(final Context applicationContext, final BurgerConfig config,
                                                 final AsyncBundleSource bundleProvider) throws IllegalStateException, IllegalArgumentException
    {
        if (initialized) {
            throw new IllegalStateException("Burger is already initialized!");
        }

        // Both loggers take their level from getDataRetentionDays. This runs before configure,
        // which queries burgerLog's verbose setting.
        Logs.burgerLog.level = config.getDataRetentionDays();
        Logs.burgerEventsLog.level = config.getDataRetentionDays();

        configure(applicationContext, config);

        // JobManager has already been created in configure, before the constructor below may
        // schedule a one-off job.
        final BurgerCore burgerCore = BurgerCore.create(DaggerBurgerComponent.builder()
                .setConfigModule(new ConfigModule(config, bundleProvider))
                .setBackendModule(new BackendModule())
                .setAnalyticsModule(new AnalyticsModule())
                .setBurgerModule(new BurgerModule(applicationContext))
                .setSchedulerModule(new SchedulerModule())
                .setStorageModule(new StorageModule())
                .build());

        Burger burger = new Burger(applicationContext, burgerCore);

        // finish core initialization in background
        new BackgroundTask() {
            @Override
            public void doWork() {
                burgerCore.start();
            }
        }.startOnPool();

        initialized = true;

        return burger;
    }

    private static void configure(Context context, BurgerConfig config){
        // Shorter intervals are allowed when isAnonymous is true, and android-job's logcat output
        // follows burgerLog's verbose setting; both are set before JobManager.create initializes
        // the library.
        JobConfig.setAllowSmallerIntervalsForMarshmallow(config.isAnonymous());
        JobConfig.setLogcatEnabled(Logs.burgerLog.isLoggable(Log.VERBOSE));

        JobManager.create(context);
    }

    /**
     * Log new event to Burger.
     *
     * @param event event to be logged
     * @throws IllegalArgumentException if the event type is not set
     */
    @Override
    public void logEvent(TemplateBurgerEvent event) throws IllegalArgumentException {
        // Requires at least two event types, the same check trackEvent makes, but no threshold
        // filter or timestamp update happens here.
        if (!EventFormatter.hasAtLeastTwoTypes(event.getEvent())) {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }

        core.sendEvent(event);
    }

    /**
     * Log new event to Burger unless the threshold filter ignores it.
     * <p>
     * The filter uses the time the last event of the same type was logged.
     *
     * @param event event to be tracked in Burger
     * @throws IllegalArgumentException if the event type is not set
     */
    public void trackEvent(TimedBurgerEvent event) throws IllegalArgumentException {

        if (!EventFormatter.hasAtLeastTwoTypes(event.getEvent())) {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }

        Logs.burgerEventsLog.debug("Adding event:\n%s", event.toString());

        // The type string is the key for the last-send time in mSettings, so all events of one
        // type share a single timestamp.
        String typeString = event.getTypeString();

        // isEventExpired receives the time stored for this type; for a type never tracked, it
        // receives whatever getLong returns by default.
        if (EventFormatter.isEventExpired(event, mSettings.getLong(typeString))) {
            Logs.burgerEventsLog.debug("Threshold filter - ignoring event:\n%s", event.toString());
            return;
        }

        core.sendEvent(event);

        // The time is stored only after the send, so an ignored event leaves the stored time
        // unchanged.
        mSettings.putLong(typeString, System.currentTimeMillis());
    }

    /**
     * Schedules the BurgerJob.
     */
    public void scheduleJob() {
        // Schedules the same one-off job as the constructor, but without its expiry or network
        // checks.
        mScheduler.scheduleOneOff("BurgerJob");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume tracks a TimestampEvent built from the config's getEventTypePrefix and
        // getMaxStorageBytes values, subject to trackEvent's threshold filter.
        trackEvent(new TimestampEvent(mConfigProvider.getConfig().getEventTypePrefix(), mConfigProvider.getConfig().getMaxStorageBytes()));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
