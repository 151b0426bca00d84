package com.avast.android.ffl.v2;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the FFL v2 client's key of a client: its id, its bytes, its version and when it
 * expires (milliseconds, 0 for never).
 */
public class ClientKey {
    private final ByteString keyId;
    private final ByteString key;
    private final long version;
    private final long expiration;

    public ClientKey(ByteString keyId, ByteString key, long version, long expiration) {
        this.keyId = keyId;
        this.key = key;
        this.version = version;
        this.expiration = expiration;
    }

    public ByteString getKeyId() {
        return keyId;
    }

    public ByteString getKey() {
        return key;
    }

    public long getVersion() {
        return version;
    }

    public long getExpiration() {
        return expiration;
    }
}
