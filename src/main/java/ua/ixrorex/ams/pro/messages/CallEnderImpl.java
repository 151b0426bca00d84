package ua.ixrorex.ams.pro.messages;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.callblock.TelephonyReflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Ends calls through reflective telephony calls and keeps the ringer silent while it tries. The
 * handler created here also drives the delayed radio restart.
 */
@Singleton
public class CallEnderImpl implements TimeoutChecker {

    private final Context mContext;
    private Handler mHandler;

    @Inject
    public CallEnderImpl(@Application Context context) {
        try {
            // Looper.prepare throws a RuntimeException when this thread already has a looper.
            // Swallowing it lets the constructor run on either kind of thread.
            Looper.prepare(); // prepare the looper if it is not prepared yet
        } catch (RuntimeException e) {
            // looper already prepared
        }

        mContext = context;
        // Binds to the main looper, so posted restarts run on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * End an ongoing call. If reflection didn't have the desired result, the radio is turned off and back on.
     */
    @Override
    public boolean isExpired(long cacheEntryEnteredTimeInMillis) {
        // shut up the incoming call!
        final AudioManager audioManager = getAudioManager(mContext);
        // Both values are read before silencing, so restoreRinger puts back the user's settings
        // rather than the muted ones.
        final int volumeBefore = audioManager.getRingerMode();
        final int streamVolumeBefore = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        silenceRinger(audioManager);

        boolean success = false;

        final Object telephony = TelephonyReflection.getITelephony(mContext);

        // The flag picks the overload. The value -1 selects the no-argument endCall, and any other
        // value selects the one taking that value.
        final Method endCall = TelephonyReflection.getEndCallMethod(telephony, cacheEntryEnteredTimeInMillis != -1);

        if (telephony != null && endCall != null) {
            try {
                Boolean result = null;
                // The arity here must match the overload chosen above. A mismatch throws
                // IllegalArgumentException, which is caught below and leads to the radio fallback.
                if (cacheEntryEnteredTimeInMillis == -1) {
                    result = (Boolean) endCall.invoke(telephony);
                } else {
                    result = (Boolean) endCall.invoke(telephony, cacheEntryEnteredTimeInMillis);
                }

                // A null result counts as failure, just like false.
                if (result != null && result) {
                    success = true;
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                AppLog.CALL_BLOCKING.error(e, "Unable to end call.");
            }
        } else {
            AppLog.CALL_BLOCKING.debug("Unable to end call for SIM with reflection.");
        }

        // The radio is dropped only when reflection did not report success, so a call that ended
        // normally leaves the radio untouched.
        if (!success) {
            // fall back to dropping the radio
            success = rebootRadio(mContext);
        }

        // reset volume back to normal
        restoreRinger(audioManager, volumeBefore, streamVolumeBefore);
        return success;
    }

    /**
     * Gets audio manager interface.
     *
     * @param context Application context.
     * @return Audio manager interface.
     */
    private static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Gets notification manager interface.
     *
     * @param context Application context.
     * @return Notification manager interface.
     */
    private static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Sets the ringer mode to silent (where allowed) and mutes the ring stream.
     */
    private void silenceRinger(AudioManager audioManager) {
        // From M on, switching to silent needs notification policy access. Without it the mode
        // change is skipped and only the stream is muted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                getNotificationManager(mContext).isNotificationPolicyAccessGranted()) {
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } catch (SecurityException e) {
                AppLog.CALL_BLOCKING.error(e, "Can't set ringer mode to silent because of missing permission.");
            }
        }

        try {
            // ADJUST_MUTE is used only from M on. Before M the volume is set to 0, which is why
            // the saved stream volume is needed to restore it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
            } else {
                audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
            }
        } catch (SecurityException e) {
            AppLog.CALL_BLOCKING.error(e, "Can't mute ringer stream because of missing permission.");
        }
    }

    /**
     * Restores the ringer mode (where allowed) and the ring stream. Before M the stream volume is set back
     * to the saved value, on M and later the stream is unmuted.
     *
     * @param audioManager     Audio manager interface.
     * @param volumeBefore     Ringer mode to restore.
     * @param streamVolumeBefore Stream volume to restore.
     */
    private void restoreRinger(AudioManager audioManager, int volumeBefore, int streamVolumeBefore) {
        // reset volume back to normal

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                getNotificationManager(mContext).isNotificationPolicyAccessGranted()) {
            try {
                // volumeBefore holds a ringer mode from getRingerMode, not a volume.
                audioManager.setRingerMode(volumeBefore);
            } catch (SecurityException e) {
                AppLog.CALL_BLOCKING.error(e, "Can't reset ringer mode because of missing permission.");
            }
        }

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, streamVolumeBefore, 0);
            } else {
                // Unmuting brings back the volume the stream had before muting, so
                // streamVolumeBefore is not used on M and later.
                audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0);
            }
        } catch (SecurityException e) {
            AppLog.CALL_BLOCKING.error(e, "Can't reset ringer stream volume because of missing permission.");
        }

    }

    /**
     * Turns the phone radio off and schedules turning it back on.
     */
    private boolean rebootRadio(Context context) {
        boolean success = false;
        final Object telephony = TelephonyReflection.getITelephony(context);
        final Method setRadioPower = TelephonyReflection.getSetRadioMethod(telephony);

        if (telephony != null && setRadioPower != null) {
            Boolean state = null;
            try {
                // The watcher is scheduled whenever this call returns without throwing, even when
                // it returns false. Only a TRUE result counts as success.
                state = (Boolean) setRadioPower.invoke(telephony, false);

                // turn the radio back on once it is off
                mHandler.postDelayed(new RadioRestartWatcher(context), 100);
            } catch (IllegalAccessException e) {
                AppLog.CALL_BLOCKING.error(e, "Unable to reboot radio (illegal access).");
            } catch (InvocationTargetException e) {
                AppLog.CALL_BLOCKING.error(e, "Unable to reboot radio (invocation failed).");
            }

            if (state != null && state) {
                success = true;
            }
        } else {
            AppLog.CALL_BLOCKING.debug("Unable to reboot radio. Reflection failed.");
        }

        return success;
    }

    /**
     * Waits until the radio is off, then turns it back on.
     */
    private static class RadioRestartWatcher implements Runnable {

        /**
         * Every 100 ms it checks whether the radio is still reported on. Once the radio is off it
         * powers it back up and stops. It stops without retrying on any reflection failure, and it
         * keeps rescheduling itself for as long as the radio stays on.
         */
        private final Context mContext;
        private final Object mRadio;
        private final Method mIsRadioOnMethod;
        private final Method mSetRadioMethod;

        private final Handler mHandler = new Handler(Looper.getMainLooper());

        public RadioRestartWatcher(Context context) {
            // The application context is kept so the watcher does not hold a shorter-lived context
            // while it is pending.
            mContext = context.getApplicationContext();
            this.mRadio = TelephonyReflection.getITelephony(mContext);
            this.mIsRadioOnMethod = TelephonyReflection.getIsRadioOnMethod(mRadio);
            this.mSetRadioMethod = TelephonyReflection.getSetRadioMethod(mRadio);
        }

        @Override
        public void run() {
            if (mRadio != null && mIsRadioOnMethod != null && mSetRadioMethod != null) {
                try {
                    final Boolean on = (Boolean) mIsRadioOnMethod.invoke(mRadio);

                    // check again later while the radio is still on, otherwise power it back up
                    if (on) {
                        // Re-posts this same instance, so the telephony handle and methods are
                        // looked up only once.
                        mHandler.postDelayed(this, 100);
                    } else {
                        mSetRadioMethod.invoke(mRadio, true);
                    }
                } catch (IllegalAccessException e) {
                    AppLog.CALL_BLOCKING.error(e, "Unable to check radio (illegal access).");
                } catch (InvocationTargetException e) {
                    AppLog.CALL_BLOCKING.error(e, "Unable to check radio (invocation failed).");
                }
            } else {
                AppLog.CALL_BLOCKING.debug("Unable to check radio. Reflection failed.");
            }
        }
    }
}
