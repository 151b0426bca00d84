/*
 * Dagger Factory that builds a BatteryHistoryStore from two providers. Both get() and
 * createInstance() call the constructor directly, so every call yields a new store and asks each
 * provider for a fresh value.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class BatteryHistoryStoreFactory implements Factory<BatteryHistoryStore> {
	private final Provider<SharedPreferences> preferencesProvider;
	private final Provider<EventBus> eventBusProvider;

	public BatteryHistoryStoreFactory(
			Provider<SharedPreferences> preferencesProvider,
			Provider<EventBus> eventBusProvider) {
		this.preferencesProvider = preferencesProvider;
		this.eventBusProvider = eventBusProvider;
	}

	@Override
	public BatteryHistoryStore get() {
		return createInstance();
	}

	public BatteryHistoryStore createInstance() {
		return new BatteryHistoryStore(preferencesProvider.get(), eventBusProvider.get());
	}

	/**
	 * Static entry point equivalent to the constructor; it keeps no reference to earlier factories
	 * or stores.
	 */
	public static BatteryHistoryStoreFactory create(
			Provider<SharedPreferences> preferencesProvider,
			Provider<EventBus> eventBusProvider) {
		return new BatteryHistoryStoreFactory(preferencesProvider, eventBusProvider);
	}
}
