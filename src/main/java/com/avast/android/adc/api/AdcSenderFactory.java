/*
 * A Dagger factory that builds a new AdcSender on every get or create call. It pulls one instance
 * from each of its seven providers and passes them in the constructor's argument order. It keeps
 * no sender, so any sharing comes from how the sender is bound, not from this class. newInstance
 * is a static shorthand for the constructor.
 */
package com.avast.android.adc.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.device.DeviceInfo;
import com.avast.android.adc.sched.PeriodicUpdateScheduler;

import ua.ixrorex.ams.pro.messages.AdcState;
import ua.ixrorex.ams.pro.messages.AdcStore;

public final class AdcSenderFactory implements Factory {
	private final Provider<AdcConfig> componentProvider;
	private final Provider<AdcApi> apiProvider;
	private final Provider<DeviceInfo> deviceInfoProvider;
	private final Provider<AdcState> settingsProvider;
	private final Provider<AdcApiProvider> apiProviderHolder;
	private final Provider<AdcStore> appStoreProvider;
	private final Provider<PeriodicUpdateScheduler> schedulerProvider;

	@Override
	public Object get() {
		return create();
	}

	public AdcSenderFactory(Provider<AdcConfig> componentProvider, Provider<AdcApi> apiProvider,
			Provider<DeviceInfo> deviceInfoProvider, Provider<AdcState> settingsProvider,
			Provider<AdcApiProvider> apiProviderHolder, Provider<AdcStore> appStoreProvider,
			Provider<PeriodicUpdateScheduler> schedulerProvider) {
		this.componentProvider = componentProvider;
		this.apiProvider = apiProvider;
		this.deviceInfoProvider = deviceInfoProvider;
		this.settingsProvider = settingsProvider;
		this.apiProviderHolder = apiProviderHolder;
		this.appStoreProvider = appStoreProvider;
		this.schedulerProvider = schedulerProvider;
	}

	/**
	 * Every provider is resolved again on each call. A provider that creates on demand therefore
	 * gives each new sender its own dependencies.
	 */
	public AdcSender create() {
		return new AdcSender(componentProvider.get(), apiProvider.get(), deviceInfoProvider.get(), settingsProvider.get(),
				apiProviderHolder.get(), appStoreProvider.get(), schedulerProvider.get());
	}

	public static AdcSenderFactory newInstance(Provider<AdcConfig> componentProvider, Provider<AdcApi> apiProvider,
			Provider<DeviceInfo> deviceInfoProvider, Provider<AdcState> settingsProvider,
			Provider<AdcApiProvider> apiProviderHolder, Provider<AdcStore> appStoreProvider,
			Provider<PeriodicUpdateScheduler> schedulerProvider) {
		return new AdcSenderFactory(componentProvider, apiProvider, deviceInfoProvider, settingsProvider,
				apiProviderHolder, appStoreProvider, schedulerProvider);
	}
}
