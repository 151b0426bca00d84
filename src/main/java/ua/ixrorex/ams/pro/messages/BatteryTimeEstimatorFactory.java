/*
 * Factory that builds a BatteryTimeEstimator from a Context, an EventBus and a BatteryHistory.
 * Each value is taken from its provider when get or newInstance runs, not when the factory is
 * built. create is a static shortcut for the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryTimeEstimatorFactory implements Factory<BatteryTimeEstimator> {
    private final Provider<Context> contextProvider;
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final Provider<BatteryHistory> batteryStatsProvider;

    @Override
    public BatteryTimeEstimator get() {
        return newInstance();
    }

    public BatteryTimeEstimatorFactory(Provider<Context> contextProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<BatteryHistory> batteryStatsProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.batteryStatsProvider = batteryStatsProvider;
    }

    /**
     * Each call builds a new estimator, and that constructor registers the estimator on the event
     * bus, so every call adds another subscriber.
     */
    public BatteryTimeEstimator newInstance() {
        return new BatteryTimeEstimator(this.contextProvider.get(), this.eventBusProvider.get(), this.batteryStatsProvider.get());
    }

    public static BatteryTimeEstimatorFactory create(Provider<Context> contextProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<BatteryHistory> batteryStatsProvider) {
        return new BatteryTimeEstimatorFactory(contextProvider, eventBusProvider, batteryStatsProvider);
    }
}
