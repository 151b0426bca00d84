/*
 * Keeps encoded Records in a PersistentQueue named Records, with its size limit taken from the
 * config provider. Saving writes a record's encoded bytes as one entry, and reading decodes every
 * stored entry back. An incoming event can be merged into the last stored record instead of
 * starting a new one. That happens only while the record is under the configured event count and
 * matches on product, identity and connection.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.analytics.sender.proto.Record;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class SharedRecordStorage extends PersistentQueue implements RecordStore {
    private final ConfigProvider config;

    @Inject
    public SharedRecordStorage(ConfigProvider config) {
        super("Records");
        this.config = config;
    }

    @Override
    public boolean saveRecord(Context context, Record record) {
        if (record == null) {
            return false;
        }
        byte[] encoded = record.encode();
        // Empty encodings are refused, so no zero-length entry is ever written.
        if (encoded.length == 0) {
            return false;
        }
        return persist(context, encoded);
    }

    @Override
    public List<Record> trimOldest(Context context) {
        ArrayList arrayList = new ArrayList();
        ArrayList<byte[]> readAll = readAll(context);
        if (readAll.isEmpty()) {
            return arrayList;
        }
        Iterator<byte[]> it = readAll.iterator();
        while (it.hasNext()) {
            try {
                arrayList.add(Record.ADAPTER.decode(it.next()));
            } catch (IOException e) {
                Logs.burgerLog.debug(e, "Error parsing record from byte array.", new Object[0]);
            }
        }
        Logs.burgerLog.verbose("Record count:" + arrayList.size(), new Object[0]);
        return arrayList;
    }

    @Override
    public void clearRecords(Context context) {
        clear(context);
    }

    @Override
    public boolean appendEvent(Context context, Event event, Product product, Identity identity, Connection connection) {
        // Checked once for a fast exit and again under the lock, so the value used below is the
        // one seen while holding it.
        if (this.lastFileName == null) {
            return false;
        }
        synchronized (this) {
            if (this.lastFileName == null) {
                return false;
            }
            try {
                byte[] lastBytes = readLast(context);
                Record record = lastBytes != null ? Record.ADAPTER.decode(lastBytes) : null;
                if (record != null) {
                    Logs.burgerLog.verbose("Last record event count:" + record.event.size(), new Object[0]);
                }
                // The per-record event cap comes from getConnectTimeout in the config. A record at
                // or past that count, or no record at all, returns false.
                if (record == null || record.event.size() >= this.config.getConfig().getConnectTimeout()) {
                    return false;
                }
                if (!product.equals(record.product)) {
                    return false;
                }
                if (!identity.equals(record.identity)) {
                    return false;
                }
                // Both connections must be non-null and equal. Two null connections are rejected
                // here, although sameConnection alone would accept them.
                if (record.connection == null || connection == null
                        || !MessageSplitter.sameConnection(record.connection, connection)) {
                    return false;
                }
                Record.Builder builder = record.newBuilder();
                builder.event.add(event);
                // Writes the grown record back under lastFileName instead of adding a new queue
                // entry.
                return writeFile(context, builder.build().encode(), this.lastFileName);
            } catch (IOException e) {
                Logs.burgerLog.verbose(e, "Failed to append event to last record.", new Object[0]);
                return false;
            }
        }
    }

    /**
     * The queue's size limit is read from getReadTimeout in the config on every call.
     */
    @Override
    protected int getMaxSize() {
        return this.config.getConfig().getReadTimeout();
    }
}
