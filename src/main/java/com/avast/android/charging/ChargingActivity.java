/*
 * Full-screen charging screen, shown over the lock screen, that keeps its ChargingFragment in sync
 * with battery state. onCreate injects dependencies from the Charging component, builds a first
 * ChargingState from the current battery status, pushes it through all four fragment update
 * methods and then subscribes to bus events. Each bus event rebuilds a state and calls only the
 * update method it affects. Every startActivity call goes to the fragment, which queues the launch
 * and finishes this screen. A start-to-end swipe also finishes the screen.
 */
package com.avast.android.charging;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ua.ixrorex.ams.pro.messages.BatteryEventReporter;
import ua.ixrorex.ams.pro.messages.BatteryInfo4;
import ua.ixrorex.ams.pro.messages.BatteryStatusUtils;
import ua.ixrorex.ams.pro.messages.BatteryTimeEstimator;
import ua.ixrorex.ams.pro.messages.ChargingEstimateChangedEvent;
import ua.ixrorex.ams.pro.messages.ChargingLoggers;
import ua.ixrorex.ams.pro.messages.DisplayUtils2;
import ua.ixrorex.ams.pro.messages.DrainingEstimateChangedEvent;
import ua.ixrorex.ams.pro.messages.PercentageChangedEvent;
import ua.ixrorex.ams.pro.messages.PowerConnectedEvent2;
import ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent2;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChargingActivity extends AppCompatActivity {

    @Inject BatteryTimeEstimator mEstimator;
    @Inject EventBus mBus;
    @Inject BatteryEventReporter mBurgerTracker;

    private ChargingFragment fragment;
    /**
     * Guards bus registration, so onDestroy unregisters only when onCreate got that far; an early
     * finish because the component is missing leaves it false.
     */
    private boolean busRegistered;

    @Override
    public void startActivity(Intent intent) {
        ChargingLoggers.chargingScreenLog.debug("[ChargingActivity] startActivity: intent = " + intent);

        // The launch is not started here. The fragment stores it, finishes this activity and deals
        // with the stored intent when it is itself destroyed.
        fragment.startActivityIntent(intent, null);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        ChargingLoggers.chargingScreenLog.debug("[ChargingActivity] startActivity: intent = " + intent + ", options = " + options);

        fragment.startActivityIntent(intent, options);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a component, injection cannot happen and mBus, mEstimator and the fragment would
        // stay null, so the activity finishes before touching any of them.
        if (Charging.getInstance().getComponent() == null) {
            ChargingLoggers.chargingScreenLog.debug("LibraryComponent in ChargingActivity is NULL. Finish.");

            finish();
            return;

        } else {
            Charging.getInstance().getComponent().inject(this);
        }
        // Shows the screen over the keyguard with the wallpaper behind it, and asks to dismiss a
        // keyguard that is not secure.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        configureWindow();

        // Phones are locked to portrait; tablets keep the default orientation.
        if (!DisplayUtils2.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_charging);

        // The fragment exists only after setContentView inflates the layout, so this lookup must
        // come after it.
        fragment = (ChargingFragment) getSupportFragmentManager().findFragmentById(R.id.charging_fragment);

        // One snapshot feeds all four updates, so every part is filled before any bus event can
        // arrive.
        ChargingState state = buildState(BatteryStatusUtils.getBatteryStatus(this));
        fragment.updateState(state);
        fragment.updatePercentage(state);
        fragment.updateEstimate(state);
        fragment.updateSecondaryEstimate(state);

        if (!busRegistered) {
            mBus.register(this);
            busRegistered = true;
        }

        setupSwipeDismiss();

        // The percentage is scaled by 100 and truncated by the int cast, so a value of 0.425
        // reports 42.
        mBurgerTracker.reportChargingState((int) (state.getPercentage() * 100));
    }

    private void configureWindow() {
        StatusBarUtils.setTranslucentStatus(getWindow());
        StatusBarUtils.enableFullscreenLayout(getWindow());
        StatusBarUtils.keepContentBelowActionBar(this);
        StatusBarUtils.setStatusBarColor(this, R.color.bg_status_bar_translucent_black);
    }

    /**
     * Lets the user dismiss the screen by swiping the fragment container.
     */
    private void setupSwipeDismiss() {
        final CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) findViewById(R.id.charging_fragment_container).getLayoutParams();

        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // Only a start-to-end swipe dismisses the screen; fading begins after 10% of the view
        // width.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);

        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDragStateChanged(int state) {
                // drag state changes are ignored
            }

            @Override
            public void onDismiss(View view) {
                ChargingActivity.this.finish();
                // Zero animation ids finish without a transition, so the swipe itself is the only
                // visible exit.
                ChargingActivity.this.overridePendingTransition(0, 0);
            }
        });

        layoutParams.setBehavior(behavior);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context for Calligraphy so its font injection applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (busRegistered) {
            mBus.unregister(this);
            busRegistered = false;
        }
    }

    private ChargingState buildState(BatteryInfo4 batteryStatus) {
        // Both estimates come from the estimator; the two variants below replace one of them with
        // the value carried by an event.
        return new ChargingState(BatteryStatusUtils.isPluggedIn(batteryStatus),
                batteryStatus.getPercentage(),
                mEstimator.getTimeToFull(),
                mEstimator.getTimeToEmpty());
    }

    private ChargingState buildStateForChargingEstimate(BatteryInfo4 batteryStatus, Long estimate) {
        return new ChargingState(BatteryStatusUtils.isPluggedIn(batteryStatus),
                batteryStatus.getPercentage(),
                estimate,
                mEstimator.getTimeToEmpty());
    }

    private ChargingState buildStateForDrainingEstimate(BatteryInfo4 batteryStatus, Long estimate) {
        return new ChargingState(BatteryStatusUtils.isPluggedIn(batteryStatus),
                batteryStatus.getPercentage(),
                mEstimator.getTimeToFull(),
                estimate);
    }

    @Subscribe
    public void onPowerConnected(PowerConnectedEvent2 event) {
        // A plug change updates only the state view. The battery status is read again because the
        // event carries nothing this handler uses.
        fragment.updateState(buildState(BatteryStatusUtils.getBatteryStatus(this)));
    }

    @Subscribe
    public void onPowerDisconnected(PowerDisconnectedEvent2 event) {
        fragment.updateState(buildState(BatteryStatusUtils.getBatteryStatus(this)));
    }

    @Subscribe
    public void onPercentageChanged(PercentageChangedEvent event) {
        // Uses the battery info carried by the event instead of reading the status again.
        fragment.updatePercentage(buildState(event.getBatteryInfo()));
    }

    @Subscribe
    public void onChargingEstimateChangedEvent(ChargingEstimateChangedEvent event) {
        fragment.updateEstimate(buildStateForChargingEstimate(BatteryStatusUtils.getBatteryStatus(this), event.getChargingRemainingTime()));
    }

    /**
     * Overload of the handler above; EventBus dispatches by parameter type, so this one receives
     * only draining-estimate changes.
     */
    @Subscribe
    public void onChargingEstimateChangedEvent(DrainingEstimateChangedEvent event) {
        fragment.updateSecondaryEstimate(buildStateForDrainingEstimate(BatteryStatusUtils.getBatteryStatus(this), event.getDrainingRemainingTime()));
    }
}
