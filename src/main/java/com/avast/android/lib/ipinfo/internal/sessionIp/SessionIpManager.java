/*
 * Holds one process-wide SessionIpCommunicator, built over a Retrofit REST adapter that exchanges
 * protobuf messages with the session director endpoint. init must run before getCommunicator,
 * which otherwise throws IllegalStateException. Calling init again replaces the shared
 * communicator for every later caller.
 */
package com.avast.android.lib.ipinfo.internal.sessionIp;

import retrofit.RestAdapter;

import ua.ixrorex.ams.pro.messages.DefaultHttpClient;
import ua.ixrorex.ams.pro.messages.IpInfoUrls;
import ua.ixrorex.ams.pro.messages.ProtobufConverter;

import com.avast.android.vaar.retrofit.client.VaarHeaderClient;

public class SessionIpManager {

    /**
     * Static and shared by all callers, and set only by init.
     */
    private static SessionIpCommunicator communicator;

    public static void init(RestAdapter.LogLevel logLevel) {
        communicator = new SessionIpCommunicator(createApi(logLevel));
    }

    public static SessionIpCommunicator getCommunicator() throws IllegalStateException {
        if (communicator == null) {
            throw new IllegalStateException("You have to call init first");
        }
        return communicator;
    }

    private static SessionDirectorApi createApi(RestAdapter.LogLevel logLevel) {
        // Requests pass through VaarHeaderClient wrapped around a DefaultHttpClient, and not
        // through the adapter's default client.
        VaarHeaderClient client = new VaarHeaderClient(new DefaultHttpClient());
        return new RestAdapter.Builder()
                .setEndpoint(IpInfoUrls.getVpnSdUrl())
                .setLogLevel(logLevel)
                .setConverter(new ProtobufConverter())
                .setClient(client)
                .build()
                .create(SessionDirectorApi.class);
    }
}
