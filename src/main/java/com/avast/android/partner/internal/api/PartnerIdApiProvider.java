/*
 * Lazily builds and caches one Retrofit PartnerIdApi that uses the config's Client, a protobuf
 * converter and full request logging. getApi builds the instance only on its first call; later
 * calls return the cached instance and ignore their argument. For example, getApi("a") followed by
 * getApi("b") still talks to "a".
 */
package com.avast.android.partner.internal.api;

import com.avast.android.partner.PartnerConfig;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

import ua.ixrorex.ams.pro.messages.ProtobufConverter;
import ua.ixrorex.ams.pro.messages.RetrofitLogger;

public class PartnerIdApiProvider {

    private PartnerIdApi api;
    private final Converter converter = new ProtobufConverter();
    private RetrofitLogger logger;
    private Client client;

    // region Constructors

    @Inject
    public PartnerIdApiProvider(PartnerConfig config) {
        client = config.getClient();
        logger = new RetrofitLogger();
    }

    // endregion

    /**
     * @return Api instance for FFL2 communication.
     */
    public PartnerIdApi getApi(String apiUrl) {
        if (api == null) {
            // Fails fast with a RuntimeException when the config supplied no Client.
            if (client == null) {
                throw new RuntimeException("Can't call any API calls before FFL2 is properly initialized.");
            }

            api = new RestAdapter.Builder()
                    .setEndpoint(apiUrl)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setLog(logger)
                    .setClient(client)
                    .setConverter(converter)
                    .build()
                    .create(PartnerIdApi.class);
        }
        return api;
    }

}
