/*
 * Builds a BatteryChangeManager for Dagger by pulling each constructor dependency from its
 * Provider at the moment get or newInstance is called, so every call yields a new manager. Keeping
 * one shared instance is left to whatever holds this factory. The constructor asserts that no
 * provider is null, which takes effect only when assertions are enabled. create is the static
 * entry point that wraps the five providers.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.battery.internal.storage.BatteryChangeStorage;
import com.avast.android.battery.internal.storage.StorageWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryChangeManagerFactory implements Factory {
	private final Provider<Context> contextProvider;
	private final Provider<BatteryChangeStorage> storageProvider;
	private final Provider<BatteryInfoHolder> infoHolderProvider;
	private final Provider<StorageWriter> statsProvider;
	private final Provider<DeviceSettingsManager> settingsProvider;

	public BatteryChangeManagerFactory(Provider<Context> contextProvider, Provider<BatteryChangeStorage> storageProvider, Provider<BatteryInfoHolder> infoHolderProvider, Provider<StorageWriter> statsProvider, Provider<DeviceSettingsManager> settingsProvider) {
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert storageProvider != null;
		this.storageProvider = storageProvider;
		assert infoHolderProvider != null;
		this.infoHolderProvider = infoHolderProvider;
		assert statsProvider != null;
		this.statsProvider = statsProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
	}

	public BatteryChangeManager newInstance() {
		// Providers are asked in constructor order: context, storage, info holder, statistics
		// writer, settings manager.
		return new BatteryChangeManager(this.contextProvider.get(), this.storageProvider.get(), this.infoHolderProvider.get(), this.statsProvider.get(), this.settingsProvider.get());
	}

	public static Factory<BatteryChangeManager> create(Provider<Context> contextProvider, Provider<BatteryChangeStorage> storageProvider, Provider<BatteryInfoHolder> infoHolderProvider, Provider<StorageWriter> statsProvider, Provider<DeviceSettingsManager> settingsProvider) {
		return new BatteryChangeManagerFactory(contextProvider, storageProvider, infoHolderProvider, statsProvider, settingsProvider);
	}

	@Override
	public Object get() {
		return this.newInstance();
	}
}
