/*
 * Builds one analytics Envelope from the stored records, posts it through EventApi and maps the
 * outcome to an int status code. send() is the entry point. It takes a process-wide single permit
 * and calls buildEnvelope, which may drop duplicate events of one type and stamps each record's
 * connection. It then sends the envelope whole or split by size, and interprets the reply through
 * handleResponse and isAcknowledged. Stored records are cleared only after an acknowledged 200 or
 * 400 reply, and those outcomes also end the duplicate-removal pass tracked in BurgerPreferences.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.util.Log;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Origin;
import com.avast.analytics.sender.proto.Record;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventFormatter;
import com.avast.android.burger.event.ReferrerEvent;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpRetryException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class EventSender {

    /**
     * Static, so the single permit is shared by every EventSender in the process; tryAcquire makes
     * a concurrent caller return 1 at once instead of waiting.
     */
    private static final Semaphore sendLock = new Semaphore(1);
    private final Context context;
    private final RecordStore storage;
    private final EventApi api;
    private final ConfigProvider configProvider;
    private final BurgerPreferences settings;

    @Inject
    public EventSender(
            Context context,
            RecordStore storage,
            EventApi api,
            ConfigProvider configProvider,
            BurgerPreferences settings) {
        this.context = context;
        this.storage = storage;
        this.api = api;
        this.configProvider = configProvider;
        this.settings = settings;
    }


    // Returns 1 while another send is in progress and 2 when nothing is queued.
    public int send() {
        Envelope envelope;
        if (!sendLock.tryAcquire()) {
            return 1;
        }
        // Stays 10 when a non-network IOException or a RuntimeException is caught; the catch
        // blocks set 6 or 8, and handleResponse supplies the rest.
        int result = 10;
        try {
            envelope = buildEnvelope();
            if (envelope != null && envelope.record.size() > 0) {
                Response<String> response = null;
                try {
                    int size = envelope.adapter().encodedSize(envelope);
                    // Envelopes over 950000 encoded bytes are split by MessageSplitter and sent
                    // part by part; for example, 1200000 bytes takes the split path.
                    if (size > 950000) {
                        Logs.burgerLog.debug("Going to split envelope:" + ByteFormatter.formatBytes(size));
                        response = sendSplit(envelope);
                    } else {
                        response = sendEnvelope(envelope);
                    }
                    // A null response here means the split produced no parts to send.
                    if (response == null) {
                        result = 0;
                    }
                } catch (HttpException e) {
                    // Status 500 to 599 maps to 6; any other HTTP status maps to 8, the same code
                    // as the connection failures below.
                    if (e.code() >= 500 && e.code() < 600) {
                        result = 6;
                        Logs.burgerLog.debug(e, "Attempt to send data to backend failed due to the server error.");
                    } else {
                        result = 8;
                        Logs.burgerLog.debug(e, "Attempt to send data to backend failed due to the networking error.");
                    }
                } catch (HttpRetryException | InterruptedIOException | SocketException | UnknownHostException e) {
                    Logs.burgerLog.debug(e, "Attempt to send data to backend failed due to the networking error.");
                    result = 8;
                } catch (IOException e) {
                    Logs.burgerLog.debug(e, "Attempt to send data to backend failed due to the io error.");
                } catch (RuntimeException e) {
                    Logs.burgerLog.debug(e, "Attempt to send data to backend failed due to the unexpected error.");
                }
                // Only a received response is interpreted and may clear storage; after an
                // exception the records stay stored for a later send.
                if (response != null) {
                    result = handleResponse(0, response);
                    clearSent(result);
                }
            } else {
                Logs.burgerLog.debug("Nothing to send");
                return 2;
            }
        } finally {
            sendLock.release();
        }
        // Acknowledged 200 or 400 replies end the duplicate-removal pass, so later envelopes skip
        // the filtering in dropDuplicates.
        if (3 == result
                || 4 == result
                || 2 == result) {
            settings.setDuplicateInstallRemovalComplete(true);
        }
        return result;
    }

    Response<String> sendEnvelope(Envelope envelope) throws IOException {
        // Counting and the JSON dump run only when the events log is at VERBOSE, which avoids an
        // extra encode and serialisation on ordinary sends.
        if (Logs.burgerEventsLog.level == Log.VERBOSE) {
            int eventsTotal = 0;
            for (Record record : envelope.record) {
                if (record != null) {
                    eventsTotal += record.event.size();
                }
            }
            Logs.burgerLog.verbose("Sending queue."
                            + " Envelope size: " + ByteFormatter.formatBytes(envelope.adapter().encodedSize(envelope))
                            + ", records:" + envelope.record.size()
                            + ", total events:" + eventsTotal
                            + ", envelope:",
                    new Object[]{});
            Logs.burgerEventsLog.verbose(EventFormatter.envelopeToJson(envelope), new Object[]{});
        }
        return sendViaApi(envelope);
    }


    /**
     * Parts are sent in order and only the last response is returned, so handleResponse judges the
     * whole batch by it; an exception from any part stops the remaining parts.
     */
    private Response<String> sendSplit(Envelope envelope) throws IOException {
        Response<String> response = null;
        List<Envelope> splitEnvelopes = MessageSplitter.splitEnvelope(envelope);
        for (Envelope splitEnvelope : splitEnvelopes) {
            response = sendEnvelope(splitEnvelope);
        }
        return response;
    }


    private Response<String> sendViaApi(Envelope envelope) throws IOException {
        return api.sendEnvelope(envelope).execute();
    }

    /**
     * Acknowledged replies map 200 to 3, 400 to 4 and 500 to 6; any other acknowledged status
     * returns the passed result, which send passes as 0. For example, an acknowledged 202 gives 0
     * and an unacknowledged 200 gives 7.
     */
    int handleResponse(int result, Response<String> response) {
        if (!isAcknowledged(response)) {
            return 7;
        } else {
            switch (response.code()) {
                case 200:
                    return 3;

                case 400:
                    return 4;

                case 500:
                    return 6;

                default:
                    Logs.burgerLog.debug("Required payload is present, but undefined status code");
                    Logs.burgerLog.verbose("Invalid response: " + response.body() + ", status code: " + response.code(),
                            new Object[]{});
                    return result;
            }
        }
    }

    /**
     * Records are deleted only for 3 or 4, that is an acknowledged 200 or 400; every other outcome
     * leaves them stored.
     */
    private void clearSent(int result) {
        switch (result) {
            case 3:
            case 4:
                storage.clearRecords(context);
                break;
            default:
                break;
        }
    }

    /**
     * A reply counts as acknowledged only if its body text starts with Receiver-Ack, whether the
     * status was success or error.
     */
    private boolean isAcknowledged(Response<String> response) {
        String result = null;
        if (response.isSuccessful()) {
            result = response.body();
        } else {
            ResponseBody body = response.errorBody();
            // Error bodies are read only when contentLength is under 1024; an unknown length,
            // reported as -1, also passes this check.
            if (body != null && body.contentLength() < 1024L) {
                try {
                    result = body.string();
                } catch (IOException e) {
                    Logs.burgerLog.error(e, "Unable to parse server error response");
                }
            }
        }
        return null != result && result.startsWith("Receiver-Ack");
    }


    /**
     * Returns null when the store has no records; otherwise returns every non-null record,
     * deduplicated when a DedupState exists and stamped with origin and send time.
     */
    private Envelope buildEnvelope() {
        Envelope.Builder builder = new Envelope.Builder();
        List<Record> records = storage.trimOldest(context);
        if (records.isEmpty()) {
            return null;
        }

        // Send time is in whole seconds and is shared by every record and by the dedup cutoff.
        long currentTimestamp = System.currentTimeMillis() / 1000L;

        DedupState dedupState = createDedupState(currentTimestamp);
        List<Record> filteredRecords = new ArrayList<>(records.size());
        int removed = 0;

        for (int i = 0; i < records.size(); i++) {
            Record record = records.get(i);
            // Null records are skipped and counted, so i - removed is the position this record
            // will take in filteredRecords.
            if (record == null) {
                removed++;
                continue;
            }

            if (dedupState != null) {
                record = dropDuplicates(dedupState, filteredRecords, i, removed, record);
            }

            // Stamping happens after dedup, so records later rebuilt from filteredRecords keep
            // their connection.
            record = withConnection(record, currentTimestamp);
            filteredRecords.add(record);
        }

        builder.record(filteredRecords);
        return builder.build();
    }

    /**
     * Keeps any existing connection fields and overwrites only origin, set to CLIENT, and
     * send_time, set to the given seconds.
     */
    private Record withConnection(Record record, long timestamp) {
        final Record.Builder recordBuilder = record.newBuilder();
        final Connection.Builder connectionBuilder;
        if (recordBuilder.connection != null) {
            connectionBuilder = recordBuilder.connection.newBuilder();
        } else {
            connectionBuilder = new Connection.Builder();
        }
        connectionBuilder.origin(Origin.CLIENT);
        connectionBuilder.send_time(timestamp);
        recordBuilder.connection(connectionBuilder.build());
        return recordBuilder.build();
    }

    /**
     * Keeps only the earliest event of the filter's type seen so far across the envelope and
     * removes the others. For example, with now at 1000 the cutoff starts at 1001. An event at 900
     * in record 0 is kept and the cutoff becomes 900. An event at 950 in record 1 is not earlier,
     * so it is removed. An event at 800 in record 2 is earlier, so the event at 900 is removed
     * from filteredRecords[0] and the event at 800 becomes the kept one.
     */
    Record dropDuplicates(DedupState dedupState, List<Record> filteredRecords, int i, int removed, Record record) {
        List<Event> events = record.event;
        if (events == null || events.isEmpty()) {
            return record;
        }
        List<Event> duplicates = null;
        for (int j = 0; j < events.size(); j++) {
            Event event = events.get(j);
            if (!dedupState.filter.isSameType(event)) {
                continue;
            }

            // Strictly earlier than the kept event, so it takes over and the previously kept event
            // must be removed.
            if (event.time < dedupState.cutoffTime) {
                if (-1 != dedupState.lastStaleIndex && -1 != dedupState.eventIndex) {
                    // The previously kept event sits in an earlier record already in
                    // filteredRecords, so that record is rebuilt without it; otherwise it is in
                    // this record and joins the duplicates removed below.
                    if (i - removed > dedupState.lastStaleIndex) {
                        final Record.Builder recordBuilder =
                                filteredRecords.get(dedupState.lastStaleIndex).newBuilder();
                        recordBuilder.event.remove(dedupState.eventIndex);
                        filteredRecords.set(dedupState.lastStaleIndex, recordBuilder.build());
                    } else {
                        if (duplicates == null) {
                            duplicates = new ArrayList<>();
                        }
                        duplicates.add(events.get(dedupState.eventIndex));
                    }
                }

                dedupState.cutoffTime = event.time;
                dedupState.lastStaleIndex = i - removed;
                dedupState.eventIndex = j;
            } else {
                if (duplicates == null) {
                    duplicates = new ArrayList<>();
                }
                duplicates.add(event);
            }
        }
        if (duplicates != null) {
            List<Event> newEvents = new ArrayList<>(events);
            if (newEvents.removeAll(duplicates)) {
                // Removals shift positions, so the kept event's index in this record is looked up
                // again in the trimmed list.
                if (dedupState.lastStaleIndex == i - removed) {
                    dedupState.eventIndex = newEvents.indexOf(events.get(dedupState.eventIndex));
                }
                record = record.newBuilder().event(newEvents).build();
            }
        }
        return record;
    }

    /**
     * Dedup runs only until the preference marks removal complete, and only with a config whose
     * event type prefix is non-zero; otherwise null turns it off.
     */
    private DedupState createDedupState(long currentTimestamp) {
        if (!settings.isDuplicateInstallRemovalComplete()) {
            BurgerConfig config = configProvider.getConfig();
            if (config != null) {
                int prefix = config.getEventTypePrefix();
                if (0 != prefix) {
                    return new DedupState(prefix, currentTimestamp);
                }
            }
        }
        return null;
    }


    /**
     * Mutable cursor for one buildEnvelope pass. filter selects the event type, lastStaleIndex and
     * eventIndex locate the kept event and are -1 while there is none, and cutoffTime is the kept
     * event's time.
     */
    static final class DedupState {
        final ReferrerEvent filter;
        int lastStaleIndex = -1;
        int eventIndex = -1;
        long cutoffTime;

        DedupState(int prefix, long cutoff) {
            this.filter = new ReferrerEvent(prefix, "");
            // Starting one second past now lets an event stamped at the current second become the
            // first kept event.
            this.cutoffTime = cutoff + 1L;
        }
    }

}
