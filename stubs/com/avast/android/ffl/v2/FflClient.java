package com.avast.android.ffl.v2;

import com.avast.android.ffl.c;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.UUID;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;
import ua.ixrorex.ams.pro.messages.ClientProto;

/**
 * Stand-in for the FFL v2 client, the vendor's client identity and request encryption service,
 * which is not rebuilt: the root and app client identities and their keys are made here, on the
 * device, and kept in the given storage; requests go to the wrapped client as they are.
 */
public class FflClient {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Client client;
    private final c logger;
    private final FflStorage storage;
    private final ClientProto.DeviceInfo deviceInfo;
    private final String appIdentifier;

    public FflClient(Client client, c logger, FflStorage storage, ClientProto.DeviceInfo deviceInfo, String appIdentifier) {
        this.client = client;
        this.logger = logger;
        this.storage = storage;
        this.deviceInfo = deviceInfo;
        this.appIdentifier = appIdentifier;
    }

    /** Another client over the same connection, storage and device. */
    public FflClient f() {
        return new FflClient(client, logger, storage, deviceInfo, appIdentifier);
    }

    public boolean hasKeys() throws IOException {
        return storage.loadRootClientKey() != null;
    }

    /** Makes the device's root client and its first key. */
    public void initKeys() throws IOException {
        storage.saveRootClient(newIdentity(), newKey(1));
        logger.a("Root client created for %s", deviceInfo.getPackageName());
    }

    public boolean hasAppClientId() throws IOException {
        return storage.loadAppClient() != null;
    }

    /** Makes the app's client and its key. */
    public void requestAppClientId() throws IOException {
        storage.saveAppClient(newIdentity(), newKey(1));
        logger.a("App client created for %s", appIdentifier);
    }

    /** Renews the root client's key, one version up. */
    public void exchangeKeys() throws IOException {
        ClientKey current = storage.loadRootClientKey();
        storage.saveRootClientKey(newKey(current != null ? current.getVersion() + 1 : 1));
    }

    public Response execute(Request request) throws IOException {
        return client.execute(request);
    }

    private static ClientIdentity newIdentity() {
        return new ClientIdentity(randomBytes(), UUID.randomUUID().toString());
    }

    private static ClientKey newKey(long version) {
        return new ClientKey(randomBytes(), randomBytes(), version, 0);
    }

    private static ByteString randomBytes() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return ByteString.copyFrom(bytes);
    }
}
