/*
 * Runs Burger event handling off the main thread as JobIntentService work. sendEvent encodes the
 * event proto into an intent extra and enqueues it; onHandleWork injects dependencies once,
 * decodes the bytes and routes the event. Events with a valid type are filtered and either
 * appended to an existing record or saved as a new record, which schedules a BurgerJob if none is
 * pending; events stored earlier are then replayed the same way. Events without a valid type get
 * the config's type prefix substituted, or are stored in an event store when no config is
 * injected.
 */
package com.avast.android.burger.internal;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.analytics.sender.proto.Record;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventFormatter;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.evernote.android.job.JobManager;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.EventQueue;
import ua.ixrorex.ams.pro.messages.EventStore;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.RecordStore;
import ua.ixrorex.ams.pro.messages.VersionFilter;

/**
 * A task runner for Burger events that should not block the main thread.
 */
public final class BurgerMessageService extends JobIntentService {
    @Inject
    BurgerConfig mBurgerConfig;
    @Inject
    VersionFilter mTopicFilter;
    @Inject
    EventStore mPersistedEventsManager;
    @Inject
    RecordStore mPersistedRecordsManager;
    /**
     * Set only after a successful inject, so work that arrives before the component exists retries
     * injection on the next intent.
     */
    private boolean injected;


    public static <BurgerEvent extends TemplateBurgerEvent> void sendEvent(Context context,
        BurgerEvent event) {
        Logs.burgerEventsLog.debug("Added event:\n%s", event.toString());
        Intent sendIntent = new Intent(context, BurgerMessageService.class);
        sendIntent.putExtra("intent.RECORD_EVENT", event.getEvent().encode());
        // The number is the job id JobIntentService uses for this work; every enqueue for this
        // service has to use the same id.
        enqueueWork(context, BurgerMessageService.class, 1073741838, sendIntent);
    }


    @Override
    protected void onHandleWork(Intent intent) {
        if (intent == null) {
            return;
        }

        if (!this.injected) {
            BurgerComponent component = ComponentHolder.get();
            if (component != null) {
                component.inject(this);
                injected = true;
            }
        }
        if (intent.hasExtra("intent.RECORD_EVENT")) {
            processIntent(intent);
        }
    }

    private void processIntent(Intent intent) {
        Event burgerProto = null;
        try {
            byte[] bytes = intent.getByteArrayExtra("intent.RECORD_EVENT");
            // An absent or empty payload ends processing without logging.
            if (bytes != null && bytes.length != 0) {
                burgerProto = Event.ADAPTER.decode(bytes);
            } else {
                return;
            }
        } catch (IOException | ClassCastException e) {
            Logs.burgerLog.error(e, "Failed to recreate proto");
        }

        if (!EventFormatter.hasAtLeastTwoTypes(burgerProto)) {
            Logs.burgerLog.debug("Unable to process, invalid proto.");
            return;
        }


        if (EventFormatter.hasValidType(burgerProto)) {
            // Only the filter and the record store are checked here; sendPersistedEvents checks
            // its own dependencies.
            if (mTopicFilter == null || mPersistedRecordsManager == null) {
                Logs.burgerLog.debug("DI failed, unable to process");
                return;
            }
            recordEvent(burgerProto);
            sendPersistedEvents();
        } else {
            enqueueEvent(burgerProto);
        }
    }

    private void recordEvent(Event burgerProto) {
        // The event is recorded only when the filter does not match its type; a matching type is
        // logged and dropped.
        if (!mTopicFilter.matches(burgerProto.type)) {
            final BurgerComponent component = ComponentHolder.get();
            if (component == null) {
                throw new IllegalStateException("Component not available.");
            }

            Product product = component.product();
            if (product == null) {
                throw new IllegalStateException("Product info not available.");
            }

            Identity identity = component.identity();
            if (identity == null) {
                throw new IllegalStateException("Identity is not available.");
            }

            Connection connection = component.connection();

            // Append event to an already existing record if possible
            boolean sendHeartbeat =
                !mPersistedRecordsManager.appendEvent(this, burgerProto, product, identity,
                    connection);

            // appendEvent returning false means no existing record took the event, so a new
            // one-event record is built and saved.
            if (sendHeartbeat) {
                Record event =
                    buildRecord(burgerProto, product,
                        identity, connection);

                // Attempt to write record
                boolean recordSaved =
                    mPersistedRecordsManager.saveRecord(this, event);

                // Asks the job manager for pending requests tagged "BurgerJob" and schedules one
                // only when there are none and the save succeeded.
                if (recordSaved && JobManager.create(this.getApplicationContext()).getAllJobRequestsForTag("BurgerJob").size() == 0) {
                    // no BurgerJob pending yet, schedule one
                    BurgerJob.schedule(component);
                }
            }
        } else {
            Logs.burgerEventsLog.debug("Event didn't match filter: \n%s", EventFormatter.toJson(burgerProto));
        }
    }

    private void sendPersistedEvents() {
        if (mPersistedEventsManager != null && mBurgerConfig != null) {
            List<Event> persistedProtos =
                mPersistedEventsManager.loadEvents(this, mBurgerConfig);

            // Both branches call recordEvent on every loaded event, and trimOldest runs only when
            // at least one event was loaded.
            int c = persistedProtos.size();

            // special case, we can reuse the single proto
            if (c == 1) {
                recordEvent(persistedProtos.get(0));
            } else if (c > 0) {
                for (Event burgerEvent : persistedProtos) {
                    recordEvent(burgerEvent);
                }
            }

            if (c > 0) {
                mPersistedEventsManager.trimOldest(this);
            }
        }
    }


    private void enqueueEvent(Event protoEvent) {
        if (mBurgerConfig != null) { // replace automated default type
            Event.Builder eventBuilder = protoEvent.newBuilder();
            // Replaces the first entry of the type list with the configured prefix before
            // recording.
            eventBuilder.type.set(0, mBurgerConfig.getEventTypePrefix());
            recordEvent(eventBuilder.build());
            return;
        }
        // A new EventQueue stands in for a missing injected store, so the event is still saved.
        if (mPersistedEventsManager == null) {
            // no config available yet, create a default event queue
            mPersistedEventsManager = new EventQueue();
        }
        mPersistedEventsManager.saveEvent(this, protoEvent);
    }


    private Record buildRecord(Event eventProto, Product product,
        Identity identity, Connection connection) {
        Record.Builder building = new Record.Builder();
        // Every record carries proto version 15; the connection is optional and left out when the
        // component returns null.
        building.proto_version(15);
        building.identity(identity);
        building.product(product);
        if (connection != null) {
            building.connection(connection);
        }
        building.event.add(eventProto);
        return building.build();
    }
}
