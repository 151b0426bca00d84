package com.avast.android.ffl.v2;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the FFL v2 client's identity of a client (the device's root client or an app's
 * client): its id and the token it was generated with.
 */
public class ClientIdentity {
    private final ByteString generationToken;
    private final String id;

    public ClientIdentity(ByteString generationToken, String id) {
        this.generationToken = generationToken;
        this.id = id;
    }

    public ByteString getGenerationToken() {
        return generationToken;
    }

    public String getId() {
        return id;
    }
}
