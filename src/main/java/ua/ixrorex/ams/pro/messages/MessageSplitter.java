/*
 * Breaks an Envelope whose encoded size is too large into several smaller envelopes, and an
 * oversized Record into several records. splitEnvelope moves records from the front of the input
 * into a new batch and hands any oversized record to splitRecord. It recurses when a batch itself
 * grows past the upper limit. splitRecord does the same with events, building each chunk from a
 * copy of the record with its events removed, so every other field carries over.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Record;

import java.util.ArrayList;
import java.util.List;

public final class MessageSplitter {
    /**
     * True when both are the same reference (including both null), or both are non-null and equal.
     */
    public static boolean sameConnection(Connection connection, Connection otherConnection) {
        if (connection == otherConnection) {
            return true;
        }
        return (connection == null || otherConnection == null || !connection.equals(otherConnection)) ? false : true;
    }

    public static List<Envelope> splitEnvelope(Envelope envelope) {
        List<Envelope> arrayList = new ArrayList<>();
        // newBuilder starts with every record and loses one from the front each pass; builder
        // gathers the removed records into the current batch.
        Envelope.Builder newBuilder = envelope.newBuilder();
        Envelope.Builder builder = new Envelope.Builder();
        int encodedSize = Envelope.ADAPTER.encodedSize(envelope);
        Logs.burgerLog.debug("Splitting envelope with size:" + ByteFormatter.formatBytes(encodedSize) + " original record count:" + newBuilder.record.size(), new Object[0]);
        // The loop stops once the remaining records encode to 500000 bytes or less. Those
        // remaining records are added before the leftover batch, so output order does not follow
        // input order.
        while (encodedSize > 500000) {
            Record remove = newBuilder.record.remove(0);
            // Records under 950000 bytes move whole. Larger ones are cut by splitRecord, and all
            // their parts join the current batch.
            if (remove.adapter().encodedSize(remove) < 950000) {
                builder.record.add(remove);
            } else {
                builder.record.addAll(splitRecord(remove));
            }
            encodedSize = Envelope.ADAPTER.encodedSize(newBuilder.build());
            // After split parts are added a batch can exceed 950000 bytes; such a batch is split
            // again recursively and a fresh batch starts.
            if (Envelope.ADAPTER.encodedSize(builder.build()) > 950000) {
                arrayList.addAll(splitEnvelope(builder.build()));
                builder = new Envelope.Builder();
                continue;
            }
            // A batch of 500000 bytes or more is closed and kept. For example, three 200000-byte
            // records close a batch at about 600000.
            if (Envelope.ADAPTER.encodedSize(builder.build()) >= 500000) {
                arrayList.add(builder.build());
                builder = new Envelope.Builder();
            }
        }
        if (newBuilder.record.size() > 0) {
            arrayList.add(newBuilder.build());
        }
        if (builder.record.size() > 0) {
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    public static List<Record> splitRecord(Record record) {
        List<Record> arrayList = new ArrayList<>();
        Record.Builder newBuilder = record.newBuilder();
        // The event-free copy is the template for each chunk, so chunks keep every other field of
        // the original record.
        Record.Builder emptyBuilder = record.newBuilder();
        emptyBuilder.event.clear();
        Record emptyRecord = emptyBuilder.build();
        Record chunk = emptyRecord.newBuilder().build();
        int encodedSize = Record.ADAPTER.encodedSize(newBuilder.build());
        Logs.burgerLog.debug("Splitting record with size:" + ByteFormatter.formatBytes(encodedSize), new Object[0]);
        while (encodedSize > 950000) {
            Event remove = newBuilder.event.remove(0);
            // An event of 950000 bytes or more can never fit a chunk, so it is dropped with a
            // warning and lost.
            if (Event.ADAPTER.encodedSize(remove) < 950000) {
                Record.Builder chunkBuilder = chunk.newBuilder();
                chunkBuilder.event.add(remove);
                chunk = chunkBuilder.build();
            } else {
                Logs.burgerLog.warn("Discarding too large event:" + com.avast.android.burger.event.EventFormatter.toDebugString(remove), new Object[0]);
            }
            encodedSize = Record.ADAPTER.encodedSize(newBuilder.build());
            // Same thresholds as splitEnvelope: a chunk over 950000 bytes is split recursively,
            // and one at 500000 or more is closed.
            if (Record.ADAPTER.encodedSize(chunk) > 950000) {
                arrayList.addAll(splitRecord(chunk));
                chunk = emptyRecord.newBuilder().build();
                continue;
            }
            if (Record.ADAPTER.encodedSize(chunk) >= 500000) {
                arrayList.add(chunk);
                chunk = emptyRecord.newBuilder().build();
            }
        }
        // Events left in the shrunk original go out before the last partial chunk.
        if (newBuilder.event.size() > 0) {
            arrayList.add(newBuilder.build());
        }
        if (chunk.event.size() > 0) {
            arrayList.add(chunk);
        }
        return arrayList;
    }
}
