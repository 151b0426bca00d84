/*
 * Holds a query string with typed positional arguments and recycles instances through a shared
 * pool keyed by capacity. Callers obtain an instance, fill its arguments with the write methods,
 * replay them into another ProtoValueWriter through addListener, and hand it back with release.
 * Each argument slot records its type in argTypes and its value in the matching typed array.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class BoundQuery implements ProtoValueWriter, IdProvider {
    private static final int VT_NULL = 1;
    private static final int VT_LONG = 2;
    private static final int VT_DOUBLE = 3;
    private static final int VT_STRING = 4;
    private static final int VT_BYTES = 5;

    private volatile String query;

    /**
     * The pool is guarded by synchronizing on itself. Keys are capacities, so a released instance
     * replaces any pooled instance that has the same capacity.
     */
    static final TreeMap<Integer, BoundQuery> POOL = new TreeMap<Integer, BoundQuery>();
    final int capacity;
    int argCount;
    private final int[] argTypes;
    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;

    public static BoundQuery obtain(String query, int argCount) {
        synchronized (POOL) {
            // Picks the smallest pooled instance whose capacity is at least argCount. With pooled
            // capacities 2 and 5, obtaining for 3 arguments reuses the capacity-5 instance and
            // sets its argCount to 3.
            Map.Entry<Integer, BoundQuery> entry = POOL.ceilingEntry(argCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                BoundQuery result = entry.getValue();
                result.init(query, argCount);
                return result;
            }
        }
        BoundQuery result = new BoundQuery(argCount);
        result.init(query, argCount);
        return result;
    }

    private BoundQuery(int count) {
        this.capacity = count;
        // Each array gets one extra slot because argument indexes start at 1; slot 0 is never
        // read.
        int size = count + 1;
        this.argTypes = new int[size];
        this.longArgs = new long[size];
        this.doubleArgs = new double[size];
        this.stringArgs = new String[size];
        this.blobArgs = new byte[size][];
    }

    void init(String query, int argCount) {
        this.query = query;
        this.argCount = argCount;
    }

    public void release() {
        synchronized (POOL) {
            POOL.put(capacity, this);
            trimPool();
        }
    }

    // Once the pool grows past 15 entries, drop the largest ones until 10 remain.
    private static void trimPool() {
        if (POOL.size() > 15) {
            Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
            // Example: a put that leaves 16 entries makes this loop remove the 6 largest
            // capacities.
            for (int size = POOL.size() - 10; size > 0; --size) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public String getId() {
        return query;
    }

    @Override
    public void addListener(ProtoValueWriter writer) {
        // Replays arguments 1 through argCount in index order. A slot never written on a fresh
        // instance has type 0, matches no case and is skipped.
        for (int i = 1; i <= argCount; ++i) {
            switch (argTypes[i]) {
                case VT_NULL:
                    writer.writeNull(i);
                    break;
                case VT_LONG:
                    writer.writeLong(i, longArgs[i]);
                    break;
                case VT_DOUBLE:
                    writer.writeDouble(i, doubleArgs[i]);
                    break;
                case VT_STRING:
                    writer.writeString(i, stringArgs[i]);
                    break;
                case VT_BYTES:
                    writer.writeBytes(i, blobArgs[i]);
                    break;
            }
        }
    }

    @Override
    public void writeNull(int idx) {
        argTypes[idx] = VT_NULL;
    }

    @Override
    public void writeLong(int idx, long value) {
        argTypes[idx] = VT_LONG;
        this.longArgs[idx] = value;
    }

    @Override
    public void writeDouble(int idx, double value) {
        argTypes[idx] = VT_DOUBLE;
        this.doubleArgs[idx] = value;
    }

    @Override
    public void writeString(int idx, String value) {
        argTypes[idx] = VT_STRING;
        this.stringArgs[idx] = value;
    }

    @Override
    public void writeBytes(int idx, byte[] value) {
        argTypes[idx] = VT_BYTES;
        this.blobArgs[idx] = value;
    }

    @Override
    public void close() {
    }
}
