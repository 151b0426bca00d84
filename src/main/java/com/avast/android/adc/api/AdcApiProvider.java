/*
 * Builds a Retrofit client for the report API once per instance and sends its requests through an
 * envelope-wrapping HTTP client made from the config's retrying client. The constructor captures
 * that client and the log level, and createApi assembles the adapter on first use.
 */
package com.avast.android.adc.api;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RestAdapter;

import com.avast.android.adc.AdcConfig;
import com.avast.android.ffl2.api.RetryingClient;
import com.avast.android.vaar.retrofit.client.EnvelopeClient;

import ua.ixrorex.ams.pro.messages.RetrofitLogger;
import com.avast.android.account.internal.api.WireConverter;

@Singleton
public class AdcApiProvider {

	private AdcApi api;
	private EnvelopeClient client;
	private final RestAdapter.LogLevel logLevel;

	@Inject
	public AdcApiProvider(AdcConfig component) {
		RetryingClient restAdapter = component.getConfig().getApi();
		if (restAdapter != null) {
			client = new EnvelopeClient(restAdapter);
		}
		logLevel = component.getLogLevel();
	}

	/**
	 * The endpoint given on the first successful call is kept, and later calls return the cached
	 * api whatever endpoint they pass. The method throws if the config had no retrying client at
	 * construction.
	 */
	public AdcApi createApi(String defaultApp) {
		if (api == null) {
			if (client == null) {
				throw new RuntimeException("Can't call any AdcApi API calls before FFL2 is properly initialized.");
			}

			RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint(defaultApp).setLog(new RetrofitLogger())
				.setClient(client).setConverter(new WireConverter());

			if (logLevel != null) {
				builder.setLogLevel(logLevel);
			}

			api = builder.build().create(AdcApi.class);
		}

		return api;
	}
}
