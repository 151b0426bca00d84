/*
 * Stores analytics events as encoded bytes, one file per event, in the "Events" persistent queue
 * and reads them back. Saving rejects null and any event that fails the two-type check, before
 * encoding. Loading decodes every stored buffer and drops invalid ones. When an event's type is
 * not valid, loading rewrites its first type entry with the configured prefix. Trimming empties
 * the whole queue rather than removing only old entries.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EventQueue extends PersistentQueue implements EventStore {

    public EventQueue() {
        super("Events");
    }


    @Override
    public boolean saveEvent(Context context, Event event) {
        if (event == null) {
            Logs.burgerLog.verbose("Unable to save null.", new Object[]{});
            return false;
        }

        if (!EventFormatter.hasAtLeastTwoTypes(event)) {
            Logs.burgerLog.verbose("Invalid argument", new Object[]{});
            return false;
        }

        return persist(context, event.encode());
    }


    @Override
    public List<Event> loadEvents(Context context, BurgerConfig config) {
        List<Event> result = new ArrayList<>();

        ArrayList<byte[]> buffers = readAll(context);

        if (buffers.isEmpty()) {
            return result;
        }

        // A buffer that fails to decode or process is logged and skipped, so one corrupt file does
        // not discard the rest of the loaded events.
        for (byte[] buffer : buffers) {
            Event event = null;
            try {
                event = Event.ADAPTER.decode(buffer);
                if (!EventFormatter.hasAtLeastTwoTypes(event)) {
                    Logs.burgerLog.verbose("Skipping invalid persisted entity. " +
                            EventFormatter.toDebugString(event), new Object[]{});
                    continue;
                }

                if (!EventFormatter.hasValidType(event)) {
                    final Event.Builder builder = event.newBuilder();
                    // Only the first type entry is replaced with the config prefix; later entries
                    // are kept as stored.
                    builder.type.set(0, config.getEventTypePrefix());
                    event = builder.build();
                }
                result.add(event);
            } catch (IOException e) {
                Logs.burgerLog.debug(e, "Error parsing from byte array.");
            } catch (Exception e) {
                Logs.burgerLog.debug(e, "Failed to process: " + EventFormatter.toDebugString(event));
            }
        }

        return result;
    }

    @Override
    public void trimOldest(Context context) {
        clear(context);
    }

    @Override
    protected int getMaxSize() {
        // Once 500 files exist, the base class deletes half of them before writing the next one.
        return 500;
    }

}
