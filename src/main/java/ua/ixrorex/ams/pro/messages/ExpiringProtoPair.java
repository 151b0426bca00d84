/*
 * Holds two protobuf byte strings with an absolute expiry time in epoch milliseconds; isExpired
 * checks it against the wall clock on every call.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.ByteString;

public class ExpiringProtoPair {

    private final ByteString first;
    private final ByteString second;
    private final long expiryTime;

    public ExpiringProtoPair(ByteString first, ByteString second, long expiryTime) {
        this.first = first;
        this.second = second;
        this.expiryTime = expiryTime;
    }

    public ByteString getFirst() {
        return first;
    }

    public ByteString getSecond() {
        return second;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public boolean isExpired() {
        // Strictly less-than, so a pair whose expiry equals the current millisecond still counts
        // as not expired.
        return expiryTime < System.currentTimeMillis();
    }
}
