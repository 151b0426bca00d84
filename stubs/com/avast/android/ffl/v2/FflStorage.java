package com.avast.android.ffl.v2;

import java.io.IOException;

/**
 * Stand-in for the FFL v2 client's storage interface: where the client keeps the root (device)
 * client and the app client, their keys and the offset to the server's clock.
 */
public interface FflStorage {
    void saveRootClient(ClientIdentity clientId, ClientKey key) throws IOException;

    void saveAppClient(ClientIdentity clientId, ClientKey key) throws IOException;

    void saveAppClientKey(ClientKey key) throws IOException;

    void saveRootClientKey(ClientKey key) throws IOException;

    void saveTimeOffset(long offset);

    ClientIdentity loadRootClient() throws IOException;

    ClientIdentity loadAppClient() throws IOException;

    ClientKey loadAppClientKey() throws IOException;

    ClientKey loadRootClientKey() throws IOException;

    long loadTimeOffset();

    /** The root client, whose keys the exchanges renew. */
    default ClientIdentity getClientIdentity() throws IOException {
        return loadRootClient();
    }
}
