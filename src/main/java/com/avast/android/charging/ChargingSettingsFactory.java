/*
 * Builds a new ChargingSettings on each request by taking a context, an Ffl2Manager and a
 * BatteryEventReporter from three injected providers. get and createSettings produce the same
 * result, and the static create method only wraps the three providers in a new factory.
 */
package com.avast.android.charging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BatteryEventReporter;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class ChargingSettingsFactory implements Factory<ChargingSettings> {
    private final Provider<Context> contextProvider;

    private final Provider<Ffl2Manager> settingsProvider;

    private final Provider<BatteryEventReporter> eventReporterProvider;

    /**
     * Only the providers are kept here; no dependency is resolved until get or createSettings
     * runs.
     */
    public ChargingSettingsFactory(
            Provider<Context> contextProvider,
            Provider<Ffl2Manager> settingsProvider,
            Provider<BatteryEventReporter> eventReporterProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.eventReporterProvider = eventReporterProvider;
    }

    @Override
    public ChargingSettings get() {
        return createSettings();
    }

    public ChargingSettings createSettings() {
        // Every call asks each provider again, so whether two settings objects share a manager or
        // reporter depends on the providers' own scoping, not on this factory.
        return new ChargingSettings(
                contextProvider.get(), settingsProvider.get(), eventReporterProvider.get());
    }

    public static ChargingSettingsFactory create(
            Provider<Context> contextProvider,
            Provider<Ffl2Manager> settingsProvider,
            Provider<BatteryEventReporter> eventReporterProvider) {
        return new ChargingSettingsFactory(contextProvider, settingsProvider, eventReporterProvider);
    }
}
