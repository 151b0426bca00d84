/*
 * Base charging-screen fragment that subclasses extend to render ChargingState. It also turns
 * launch requests into a finish-then-launch sequence. A request comes from the host's
 * startActivity or from a bus event posted by Charging. It is stored in an injected holder, marks
 * pendingStart and finishes the host. onDestroy then either registers a user-present receiver,
 * when the keyguard can be dismissed, or starts the stored intent directly. A static count of
 * started instances drives isActive(), which Charging checks before posting requests.
 */
package com.avast.android.charging;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.charging.activitystart.ApplicationStartActivitiesEvent;
import com.avast.android.charging.activitystart.ApplicationStartActivityEvent;
import com.avast.android.charging.activitystart.DismissKeyguardActivity;
import com.avast.android.charging.activitystart.PendingStartActivities;
import com.avast.android.charging.activitystart.PendingStartActivity;
import com.avast.android.charging.activitystart.StartActivitiesIntentsHolder;
import com.avast.android.charging.activitystart.StartActivityIntentHolder;
import com.avast.android.charging.activitystart.UserPresentReceiver;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ua.ixrorex.ams.pro.messages.ChargingLoggers;

public abstract class ChargingFragment extends Fragment {

    /**
     * Static, so shared by all instances. It is true while any instance is between onStart and
     * onStop, and Charging reads it to decide whether to post launch requests.
     */
    @SuppressFBWarnings(value = "ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD",
            justification = "We want to keep started state of the fragment and make it visible from outside.")
    private static boolean active;

    /**
     * Number of instances between onStart and onStop; onStop derives active from it.
     */
    private static int startedCount;

    private boolean registered;

    /**
     * True once this instance has queued a launch; onDestroy acts only when it is set.
     */
    private boolean pendingStart;

    @Inject EventBus mBus;

    /**
     * Lazy, so the holders are created on first get() rather than at injection.
     */
    @Inject Lazy<StartActivityIntentHolder> mStartActivityIntentHolder;
    @Inject Lazy<StartActivitiesIntentsHolder> mStartActivitiesIntentsHolder;

    static boolean isActive() {
        return active;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component the injected fields stay null, so the host is finished before any of
        // them is used.
        if (Charging.getInstance().getComponent() == null) {
            ChargingLoggers.chargingScreenLog.debug("LibraryComponent in ChargingFragment is NULL. Finish.");

            getActivity().finish();
            return;

        } else {
            Charging.getInstance().getComponent().inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        startedCount++;
        active = true;
        if (!registered) {
            mBus.register(this);
            registered = true;
        }
        // A new start drops any request left by an earlier instance, so a stale intent is never
        // launched after the screen is shown again.
        pendingStart = false;
        mStartActivityIntentHolder.get().clear();
        mStartActivitiesIntentsHolder.get().clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        startedCount--;
        // Example: two started instances give a count of 2. When one stops the count drops to 1
        // and active stays true; only the last stop clears it.
        active = startedCount > 0;
        if (registered) {
            mBus.unregister(this);
            registered = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the keyguard can be dismissed, the launch is left to the user-present receiver,
        // registered on the application context so it outlives this fragment. Otherwise the stored
        // intent is started now, and the single-intent holder takes precedence over the batch
        // holder.
        if (pendingStart) {
            pendingStart = false;

            // try to dismiss keyguard
            if (DismissKeyguardActivity.canDismissKeyguard(getContext())) {
                UserPresentReceiver receiver = new UserPresentReceiver();

                getContext().getApplicationContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
            } else if (mStartActivityIntentHolder.get().hasPending()) {
                mStartActivityIntentHolder.get().startPending(getContext());
            } else if (mStartActivitiesIntentsHolder.get().hasPending()) {
                mStartActivitiesIntentsHolder.get().startPending(getContext());
            }
        }
    }

    public abstract void updateState(ChargingState state);

    public abstract void updatePercentage(ChargingState state);

    public abstract void updateEstimate(ChargingState state);

    public abstract void updateSecondaryEstimate(ChargingState state);

    public void finishActivity() {
        // Skips finishing when the fragment is not added, since getActivity() would then be null.
        if (isAdded()) {
            getActivity().finish();
        }
    }

    final void startActivityIntent(Intent intent, Bundle options) {
        queueStartActivity(intent, options);
    }

    @Subscribe
    public void onApplicationStartActivity(ApplicationStartActivityEvent event) {
        Activity host = getActivity();
        String hostPackage = host.getPackageName();
        String hostClass = host.getClass().getName();

        ComponentName cmp = event.getIntent().getComponent();
        String targetPackage = null;
        String targetClass = null;

        if (cmp != null) {
            targetPackage = cmp.getPackageName();
            targetClass = cmp.getClassName();
        }

        // do we have the same class?
        if (hostPackage.equals(targetPackage) && hostClass.equals(targetClass)) {
            // A request to open the host activity itself is ignored, because queuing it would
            // finish this screen only to open it again. An intent without an explicit component
            // gives null targets, which never equal the host names, so it is always queued.
            return;
        }

        queueStartActivity(event.getIntent(), event.getOptions());
    }

    @Subscribe
    public void onApplicationStartActivities(ApplicationStartActivitiesEvent event) {
        queueStartActivities(event.getIntents(), event.getOptions());
    }

    private void queueStartActivity(Intent intent, Bundle options) {
        mStartActivityIntentHolder.get().setPending(new PendingStartActivity(intent, options));
        pendingStart = true;

        finishActivity();
    }

    private void queueStartActivities(Intent[] intents, Bundle options) {
        mStartActivitiesIntentsHolder.get().setPending(new PendingStartActivities(intents, options));
        pendingStart = true;

        finishActivity();
    }
}
