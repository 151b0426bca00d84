/*
 * Builds a new EventRouter on every get call, reading CampaignsConfig from its provider each time.
 * get returns the same result as provideRouter, but untyped, and create only calls the
 * constructor.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRouterFactory implements Factory {
	private final Provider<CampaignsConfig> configProvider;

	@Override
	public Object get() {
		return provideRouter();
	}

	public EventRouterFactory(Provider<CampaignsConfig> configProvider) {
		this.configProvider = configProvider;
	}

	public EventRouter provideRouter() {
		return new EventRouter(configProvider.get());
	}

	public static EventRouterFactory create(Provider<CampaignsConfig> provider) {
		return new EventRouterFactory(provider);
	}
}
