/*
 * Sends periodic heartbeat events: a LifecycleEvent, plus a ChargingInfoEvent when the config
 * carries a UserContextProvider. Each event type is rate limited by its own last-sent timestamp in
 * BurgerPreferences, keyed by the event's type string. onRunJob needs both injected fields and
 * reports SUCCESS only when sendHeartBeat returns true. sendHeartBeat is public and static, so it
 * can also run outside the job, with its own alreadySent value.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.UserContextProvider;
import com.avast.android.burger.event.ChargingInfoEvent;
import com.avast.android.burger.event.EventFormatter;
import com.avast.android.burger.event.LifecycleEvent;
import com.avast.android.burger.event.TimedBurgerEvent;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.evernote.android.job.Job;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.Logs;

public final class HeartBeatJob extends Job {
    @Inject
    BurgerConfig mBurgerConfig;
    @Inject
    BurgerPreferences mSettings;

    private void injectDependencies() {
        BurgerComponent component = ComponentHolder.get();
        if(component != null) {
            component.inject(this);
        }

    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        this.injectDependencies();
        if(this.mBurgerConfig != null && this.mSettings != null) {
            Context context = getContext();
            // The job passes true for alreadySent, which sendEvent hands to
            // EventFormatter.isOutdated as onlyDueEvents.
            return sendHeartBeat(this.mBurgerConfig, this.mSettings, context, true)?Job.Result.SUCCESS:Job.Result.FAILURE;
        } else {
            Logs.burgerLog.error("Failed to run job with tag " + params.getTag() + ". DI failed.");
            return Job.Result.FAILURE;
        }
    }

    /**
     * A prefix of 0 sends nothing and returns false. Otherwise the config's minimum send interval
     * goes into each event as its threshold, and the method returns true even when the filter in
     * sendEvent drops both events.
     */
    public static boolean sendHeartBeat(BurgerConfig config, BurgerPreferences settings, Context context, boolean alreadySent) {
        int type = config.getEventTypePrefix();
        if(type == 0) {
            Logs.burgerLog.debug("HeartBeatJob: Prefix not set", new Object[0]);
            return false;
        } else {
            long threshold = config.getMinSendIntervalMillis();
            sendEvent(settings, context, alreadySent, new LifecycleEvent(type, threshold));
            UserContextProvider identityProvider = config.getIdentityProvider();
            if(identityProvider != null) {
                sendEvent(settings, context, alreadySent, ChargingInfoEvent.create(type, identityProvider.getUserContextBuilder(), threshold));
            }

            return true;
        }
    }

    /**
     * After a send the current time is stored under the event's type string, so a later call
     * inside the threshold is logged and skipped.
     */
    private static void sendEvent(BurgerPreferences settings, Context context, boolean onlyDueEvents, TimedBurgerEvent burgerEvent) {
        String persistKey = burgerEvent.getTypeString();
        long lastAreSentTimestamp = settings.getLong(persistKey);
        if(EventFormatter.isOutdated(burgerEvent.getTimestamp(), lastAreSentTimestamp, onlyDueEvents)) {
            BurgerMessageService.sendEvent(context, burgerEvent);
            settings.putLong(persistKey, System.currentTimeMillis());
        } else {
            Logs.burgerEventsLog.debug("HeartBeatJob: Threshold filter - ignoring event:\n" + burgerEvent.toString(), new Object[0]);
        }

    }
}
