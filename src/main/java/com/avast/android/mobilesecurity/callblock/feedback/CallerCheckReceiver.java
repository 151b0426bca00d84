/*
 * Follows phone-state broadcasts through one call. On ringing it may start a caller check for the
 * number, on off-hook it notes when the call was answered, and on idle it takes the stored check
 * result and may open a feedback dialog. The number, the off-hook flag and the start time are
 * static and shared by all instances, so one call's states must arrive in the order ringing,
 * off-hook, idle. Dialog history, reply flags and results are kept in CallerCheckStore.
 */
package com.avast.android.mobilesecurity.callblock.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;
import ua.ixrorex.ams.pro.messages.Settings2;

@Singleton
public class CallerCheckReceiver extends KillSwitchReceiver {

    /**
     * Calls with unknown callers shorter than this may trigger a feedback request.
     */
    private static final long SHORT_CALL_MILLIS = TimeUnit.SECONDS.toMillis(60 * 2);

    private final static long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private final static long ONE_WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);

    /**
     * Static, so this state carries from one broadcast to the next even when they reach different
     * receiver instances; it is reset on idle.
     */
    private static boolean callOffhook = false;
    private static String incomingNumber;
    private static long callStartTime;

    private final Context context;
    private final Settings2 settings;

    @Inject
    public CallerCheckReceiver(@Application Context context, Settings2 settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("CallerCheckReceiver is disabled by killswitch.");
            return;
        }

        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            handlePhoneState(context, intent);
        }
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        context.registerReceiver(this, filter);
    }

    private void handlePhoneState(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // If the broadcast carries no number, no check starts and the later idle state asks
            // nothing.
            incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            callOffhook = false;

            if (incomingNumber != null) {
                // Checked in order: setting off, already replied for this number, then the dialog
                // limit; the check service starts only when none of these applies.
                if (!settings.getCallBlocking().isCallerCheckEnabled()) {
                    FeatureNames.callBlock.debug("PhoneRep dialog - disabled");
                } else if (isAlreadyReplied(context)) {
                    FeatureNames.callBlock.debug("PhoneRep dialog - already replied before about number " + incomingNumber);
                } else if (isLimitReached(context)) {
                    FeatureNames.callBlock.debug("PhoneRep dialog - limit of dialogs reached");
                } else {
                    CallerCheckIntentService.start(context, incomingNumber);
                }
            }

        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            callOffhook = true;
            callStartTime = SystemClock.elapsedRealtime();

        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            boolean askForFeedback = false;
            // Taken before the null check, so the stored result for this number is removed even
            // when no dialog follows.
            CallerCheckResult checkResult = CallerCheckStore.takeResult(incomingNumber);

            long callDuration = 0;
            // Only answered calls count: a call that rang but was never answered leaves
            // callOffhook false and asks nothing.
            if (incomingNumber != null && callOffhook) {
                callDuration = SystemClock.elapsedRealtime() - callStartTime;

                switch (checkResult) {
                    case ASK_FOR_FEEDBACK:
                        askForFeedback = true;
                        break;
                    case UNKNOWN_CALLER:
                        // For an unknown caller the dialog is asked only while the rotating
                        // counter is 0, and only for calls under two minutes; the counter then
                        // advances modulo 5, so at most one in five unknown callers is asked.
                        // Example: counter 0 and a 90 s call gives a dialog, and the counter
                        // becomes 1.
                        if (CallerCheckStore.getUnknownCallersCount(context) == 0) {
                            askForFeedback = callDuration < SHORT_CALL_MILLIS;
                        }
                        CallerCheckStore.advanceUnknownCallersCount(context, 5);
                        break;
                    default:
                        break;
                }
                FeatureNames.callBlock.debug("incoming call with number " + incomingNumber + " ended - ask for feedback? " + askForFeedback);
                // The setting is read again here because it may have changed during the call.
                if (askForFeedback && settings.getCallBlocking().isCallerCheckEnabled()) {
                    // Keeps one global date and one date for this number; recording before
                    // isLimitReached makes the limit check count this dialog.
                    CallerCheckStore.recordDialog(context, incomingNumber, 1, 1);
                    boolean showDoNotShowAgain = isLimitReached(context);

                    CallerCheckDialogActivity.start(context, incomingNumber, checkResult, showDoNotShowAgain);
                }
            }

            // Cleared so the next call starts without the old number or off-hook flag.
            incomingNumber = null;
            callOffhook = false;
        }
    }

    private boolean isAlreadyReplied(Context context) {
        if (incomingNumber == null) {
            return false;
        }
        return CallerCheckStore.hasAlreadyReplied(context, incomingNumber);
    }

    /**
     * Reached when a dialog was shown within the last day for any number, or within the last week
     * for this number.
     */
    private boolean isLimitReached(Context context) {
        boolean isLimitReached = false;
        Date now = new Date();

        List<Date> lastDates = CallerCheckStore.getLastDialogDates(context);
        List<Date> lastDatesNumber = CallerCheckStore.getDialogDatesFor(context, incomingNumber);

        isLimitReached = isWithinWindow(now, lastDates, ONE_DAY_MILLIS, 1);
        isLimitReached |= isWithinWindow(now, lastDatesNumber, ONE_WEEK_MILLIS, 1);

        return isLimitReached;
    }

    private boolean isWithinWindow(Date now, List<Date> dates, long windowSize, int maxCount) {
        // With maxCount 0 the limit is always reached; with fewer dates than maxCount it never is.
        if (maxCount == 0) {
            return true;
        }
        if (dates.size() < maxCount) {
            return false;
        }

        // Example: maxCount 1, a stored date at 10:00 yesterday and now 09:00 today. 10:00 plus 24
        // h is later than now, so the limit is still reached.
        Date dateInWindow = dates.get(maxCount - 1);
        return dateInWindow.getTime() + windowSize > now.getTime();
    }

}
