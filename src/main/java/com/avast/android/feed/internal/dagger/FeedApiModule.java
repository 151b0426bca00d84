package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.Client;

import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.ProtobufConverter;
import ua.ixrorex.ams.pro.messages.RetrofitLogger;

@Module
public class FeedApiModule {

    @Provides
    @Singleton
    public Client provideClient(FeedConfig config) {
        return config.getVaarClient();
    }

    @Provides
    @Singleton
    public FeedApi provideFeedApi(Client client, FeedConfig config) {
        // Built once as a singleton, so the endpoint and log level are fixed from the config at
        // first request. The HTTP client also comes from the config. The "feed.server.url" system
        // property, when set, names the server instead (one on this machine).
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("feed.server.url", getBaseUrl(config.isUseSandbox())))
                .setLogLevel(FeedbackUtils.logLevelOf(config.getLogLevel()))
                .setLog(new RetrofitLogger())
                .setClient(client)
                .setConverter(new ProtobufConverter())
                .build()
                .create(FeedApi.class);
    }

    private String getBaseUrl(boolean isUseSandbox) {
        // Boolean.getBoolean reads a JVM system property and is true only when it is set to
        // "true", case ignored. It is consulted only when the sandbox is on.
        if (isUseSandbox) {
            if (Boolean.getBoolean("avast.feed.useDevBackend")) {
                return "https://feed-dev.backend.example";
            } else {
                return "https://feed-test.backend.example";
            }
        } else {
            return "https://feed.backend.example";
        }

    }
}
