/*
 * Declares persistence for whole analytics Records: saving one, appending an event to the latest
 * stored record, reading stored records back, and clearing them all.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.analytics.sender.proto.Record;

import java.util.List;

public interface RecordStore {
    boolean appendEvent(Context context, Event event, Product product, Identity identity, Connection connection);

    boolean saveRecord(Context context, Record record);

    List<Record> trimOldest(Context context);

    void clearRecords(Context context);
}
