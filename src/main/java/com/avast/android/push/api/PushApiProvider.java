/*
 * Lazily builds one Retrofit proxy for the push API at the configured server address, with the
 * configured client and Wire converter. Every later call gets that same proxy back.
 */
package com.avast.android.push.api;

import com.avast.android.push.PushConfig;

import retrofit.RestAdapter;

import ua.ixrorex.ams.pro.messages.RetrofitLogger;
import com.avast.android.account.internal.api.WireConverter;

/**
 * Provides http api implementation for PushApi.
 */
public class PushApiProvider {

    private PushApi pushApi;

    public PushApi getPushApi(PushConfig config) {
        if (pushApi == null) {
            RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder()
                    .setEndpoint(config.getPushServerUrl())
                    .setLog(new RetrofitLogger())
                    .setClient(config.getClient())
                    .setConverter(new WireConverter());

            // The log level is applied only when one is set, so a null level leaves the adapter's
            // default in place.
            if (config.getLogLevel() != null) {
                restAdapterBuilder.setLogLevel(config.getLogLevel());
            }

            pushApi = restAdapterBuilder.build().create(PushApi.class);
        }

        return pushApi;
    }
}
