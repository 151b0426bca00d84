/*
 * Builds and caches a Retrofit proxy for the heart-beat API. The proxy points at an endpoint the
 * caller supplies and uses the configured HTTP client, logger and Wire converter.
 */
package com.avast.android.push.api;

import com.avast.android.push.PushConfig;

import retrofit.RestAdapter;

import ua.ixrorex.ams.pro.messages.RetrofitLogger;
import com.avast.android.account.internal.api.WireConverter;

public class HeartBeatApiProvider {

    private HeartBeatApi heartBeatApi;

    public HeartBeatApi getHeartBeatApi(PushConfig config, String url) {
        // Only the first call builds the proxy. Later calls return that same proxy even when they
        // pass a different url or config.
        if (heartBeatApi == null) {
            RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder()
                    .setEndpoint(url)
                    .setLog(new RetrofitLogger())
                    .setClient(config.getClient())
                    .setConverter(new WireConverter());

            if (config.getLogLevel() != null) {
                restAdapterBuilder.setLogLevel(config.getLogLevel());
            }

            heartBeatApi = restAdapterBuilder.build().create(HeartBeatApi.class);
        }

        return heartBeatApi;
    }
}
