/*
 * Periodic job that sends queued analytics through EventSender and turns the returned status code
 * into a Job.Result. schedule derives the next delay from a stored timestamp and the configured
 * interval. onRunJob first injects from ComponentHolder, then skips the send when compression is
 * on or the device is offline, and otherwise maps the send code to optional NetworkDataEvent
 * notifications. A RESCHEDULE result may re-enable AutoSenderBroadcastReceiver and queue a
 * BurgerRetryJob 10 seconds later; runs of the retry job stop after five failures. A SUCCESS
 * result resets the stored timestamp and disables the receiver.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.ComponentName;
import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.NetworkDataEvent;
import com.avast.android.burger.internal.AutoSenderBroadcastReceiver;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.evernote.android.job.Job;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.ComponentEnabler;
import ua.ixrorex.ams.pro.messages.EventSender;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public final class BurgerJob extends Job {
    public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    /**
     * Thirteen hours: one hour plus twelve. isExpired measures stored job timestamps against this.
     */
    private static final long STALE_MILLIS = BurgerJob.HOUR_MILLIS + TimeUnit.HOURS.toMillis(12L);
    @Inject
    EventSender mHelper;
    @Inject
    BurgerConfig mConfig;
    @Inject
    BurgerPreferences mSettings;
    @Inject
    Scheduler mScheduler;

    /**
     * A null component schedules nothing. The tag "BurgerJob" must match the tag onRunJob tests
     * before it queues a retry.
     */
    public static void schedule(BurgerComponent component) {
        if(component == null) {
            return;
        }

        long nextEvaluateTimestamp = component.storage().getBurgerJobRegular();
        long defaultDelayMs = component.configHolder().getConfig().getSettingsTimeout();
        long delayMs = computeDelay(defaultDelayMs, nextEvaluateTimestamp);
        String tag = "BurgerJob";
        component.scheduler().scheduleJob(delayMs, tag);
    }

    /**
     * Aligns the next run to the interval grid. Example: an interval of 3600000 and a last
     * evaluation 9000000 ms ago give next = now − 5400000, which is in the past, so the result is
     * 3600000 − (9000000 % 3600000) = 1800000. An interval below 1, or next exactly equal to now,
     * gives 1 ms.
     */
    private static long computeDelay(long defaultDelayMs, long nextEvaluateTimestamp) {
        long nowMs;
        if(defaultDelayMs < 1L) {
            Logs.burgerLog.warn("Too small value was supplied for burgerSendingInterval, planning immediate job.");
            return 1L;
        } else {
            nowMs = System.currentTimeMillis();
            long next = nextEvaluateTimestamp + defaultDelayMs;
            if(next < nowMs) {
                return defaultDelayMs - (nowMs - nextEvaluateTimestamp) % defaultDelayMs;
            } else if(next == nowMs) {
                return 1L;
            } else {
                return next - nowMs;
            }
        }
    }


    public static boolean isExpired(long timestamp) {
        return System.currentTimeMillis() > timestamp + STALE_MILLIS;
    }

    private static void setReceiverEnabled(Context context, boolean enabled) {
        ComponentName name = new ComponentName(context, AutoSenderBroadcastReceiver.class);
        ComponentEnabler.setComponentEnabled(context, enabled, name);
    }

    /**
     * Returns false when no component is held yet; after injection it is true only if helper,
     * settings and config all arrived.
     */
    private boolean injectDependencies() {
        BurgerComponent component = ComponentHolder.get();
        if(component == null) {
            return false;
        } else {
            component.inject(this);
            return this.mHelper != null && this.mSettings != null && this.mConfig != null;
        }
    }

    @Override
    @SuppressFBWarnings(
            value = "SF_SWITCH_FALLTHROUGH",
            justification = "Fallthrough is intended"
    )
    protected Job.Result onRunJob(Job.Params params) {
        // A failed injection returns RESCHEDULE so the job framework runs the job again later.
        if(!this.injectDependencies()) {
            Logs.burgerLog.debug("Job DI failed. " + this.toString(), new Object[0]);
            return Job.Result.RESCHEDULE;
        } else {
            Job.Result result = null;
            Context context = getContext();
            int eventType = 0;
            int networkDataEventType;
            // With compression enabled no send is attempted; the run counts as SUCCESS with
            // eventType 2.
            if(this.mConfig.isCompressionEnabled()) {
                result = Job.Result.SUCCESS;
                eventType = 2;
            } else if(!NetworkUtils2.isNetworkConnected(context)) {
                if(isExpired(this.mSettings.getBurgerJob())) {
                    networkDataEventType = 1;
                    this.notifyEvent(networkDataEventType, context);
                }

                result = Job.Result.RESCHEDULE;
                eventType = 8;
            }

            // result is still null only when the device is online and compression is off.
            if(result == null) {
                eventType = this.mHelper.send();
                result = Job.Result.RESCHEDULE;
                // Send codes: 0 and unknown codes notify 0 and fail; 1 to 3 succeed quietly; 4
                // notifies 2 and succeeds; 5 reschedules quietly; 6 to 9 notify 4 to 7 and
                // reschedule; 10 notifies 8 and fails.
                switch(eventType) {
                    case 0:
                    default:
                        this.notifyEvent(0, context);
                        result = Job.Result.FAILURE;
                        break;
                    case 1:
                    case 2:
                    case 3:
                        result = Job.Result.SUCCESS;
                        break;
                    case 4:
                        this.notifyEvent(2, context);
                        result = Job.Result.SUCCESS;
                        break;
                    case 5:
                        break;
                    case 6:
                        this.notifyEvent(4, context);
                        break;
                    case 7:
                        this.notifyEvent(5, context);
                        break;
                    case 8:
                        this.notifyEvent(6, context);
                        break;
                    case 9:
                        this.notifyEvent(7, context);
                        break;
                    case 10:
                        this.notifyEvent(8, context);
                        result = Job.Result.FAILURE;
                }
            }

            // result is never null here. FAILURE has no case, so a failed run leaves the stored
            // timestamps and the receiver as they are.
            switch(result) {
                case RESCHEDULE:
                    // The receiver is enabled only when the last stored job run is more than 13
                    // hours old.
                    if(isExpired(this.mSettings.getBurgerJob())) {
                        setReceiverEnabled(context, true);
                    }

                    String networkStateDuration = params.getTag();
                    byte i = -1;
                    // String switch on params.getTag(). The hashCode cases only preselect; equals()
                    // decides. Renaming a tag means changing both the literal and its case value.
                    switch(networkStateDuration.hashCode()) {
                        case -351725654:
                            if(networkStateDuration.equals("BurgerRetryJob")) {
                                i = 1;
                            }
                            break;
                        case -140777752:
                            if(networkStateDuration.equals("BurgerJob")) {
                                i = 0;
                            }
                    }

                    int maxRetries;
                    // i stays −1 for any other tag, and then neither branch runs.
                    switch(i) {
                        case 0:
                            // For the regular job, a retry is queued 10000 ms out unless the send
                            // returned 6 or a BurgerRetryJob is already pending.
                            if(eventType != 6 && !this.mScheduler.hasActiveJob("BurgerRetryJob")) {
                                maxRetries = 10000;
                                this.mScheduler.scheduleJob((long)maxRetries, "BurgerRetryJob");
                                break;
                            }
                            break;
                        case 1:
                            maxRetries = 5;
                            // Once params.getFailureCount() exceeds 5, the retry run gives up as FAILURE.
                            if(params.getFailureCount() > maxRetries) {
                                Logs.burgerLog.info("bRJ: Reached max number of retries.");
                                result = Job.Result.FAILURE; // number of retries reached its max!
                            }
                    }
                    break;
                case SUCCESS:
                    // A success stores either the regular or the reset timestamp, depending on
                    // params.isExact(), and disables the receiver. FAILURE changes no stored state.
                    if(!params.isExact()) {
                        this.mSettings.resetBurgerJobRegular();
                    } else {
                        this.mSettings.resetBurgerJob();
                    }

                    setReceiverEnabled(context, false);
            }

            return result;
        }
    }

    /**
     * Wraps the code in a NetworkDataEvent and always logs it, but passes it to
     * BurgerMessageService only when the config reports isEncrypted.
     */
    private void notifyEvent(int networkChangedOrDataEventType, Context context) {
        NetworkDataEvent desiredResult = NetworkDataEvent.create(networkChangedOrDataEventType);
        Logs.burgerLog.debug("bJR: " + desiredResult.toString(), new Object[0]);
        if(this.mConfig.isEncrypted()) {
            BurgerMessageService.sendEvent(context, desiredResult);
        }

    }
}
