package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.c;

/**
 * Immutable holder of two values with an expiry time in epoch milliseconds.
 */
public class ExpiringProtoPair {

    private final c first;
    private final c second;
    private final long expiryTime;

    public ExpiringProtoPair(c first, c second, long expiryTime) {
        this.first = first;
        this.second = second;
        this.expiryTime = expiryTime;
    }

    public c getFirst() {
        return first;
    }

    public c getSecond() {
        return second;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public boolean isExpired() {
        // At exactly expiryTime the pair is not yet expired; only later times count.
        return expiryTime < System.currentTimeMillis();
    }
}
