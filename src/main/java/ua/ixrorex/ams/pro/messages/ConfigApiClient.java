/*
 * Sends the serialized client parameters to a configuration server through a Retrofit interface
 * and returns the raw string response. One instance is created lazily and shared, so the server
 * URL and call factory given on the first call apply to all later calls.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.Base64;

import com.google.protobuf.ByteString;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

class ConfigApiClient {

    private static ConfigApiClient instance;
    private ConfigService service;

    static ConfigApiClient getInstance(AnalyticsHelper configSource, String serverUrl) {
        if (instance == null) {
            synchronized (ConfigApiClient.class) {
                if (instance == null) {
                    instance = new ConfigApiClient(configSource, serverUrl);
                }
            }
        }
        return instance;
    }

    private ConfigApiClient(AnalyticsHelper configSource, String serverUrl) {
        // configSource acts as Retrofit's call factory, so it creates the underlying HTTP calls;
        // the string converter makes the body arrive as text.
        this.service = new Retrofit.Builder().baseUrl(serverUrl).callFactory(configSource).addConverterFactory(StringConverterFactory.create()).build().create(ConfigService.class);
    }

    Response<String> requestConfig(ShepherdProtos.ClientParameters request, String forwaderForHeader) throws IOException {
        // retrieve request body
        final ByteString buildedMessage = request.toByteString();
        // The bytes are Base64-encoded without line breaks to fit a form field; execute() blocks
        // the caller, throws IOException on transport failure and returns non-2xx answers as a
        // Response.
        return service.fetchConfig(forwaderForHeader, Base64.encodeToString(buildedMessage.toByteArray(), Base64.NO_WRAP)).execute();
    }
}
