package com.avast.android.burger.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.MessageSplitter;

/**
 * The rules events are checked and batched by before they are sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventFormatterTest {

    @Test
    public void expiryIsInclusiveAndGraceShortensIt() {
        assertFalse(EventFormatter.isOutdatedAt(1499, 1000, 500, false));
        assertTrue(EventFormatter.isOutdatedAt(1500, 1000, 500, false));
        // with grace, less than half the lifetime left counts as outdated
        assertFalse(EventFormatter.isOutdatedAt(1200, 1000, 500, true));
        assertTrue(EventFormatter.isOutdatedAt(1300, 1000, 500, true));
        assertTrue(EventFormatter.isOutdatedAt(0, 0, 500, false));
        assertTrue(EventFormatter.isOutdatedAt(0, 1000, 0, false));
    }

    @Test
    public void typeTemplatesAreCopiedAndChecked() {
        int[] template = {0, 64, 1};
        assertArrayEquals(new int[] {7, 64, 1}, EventFormatter.withValueAt(7, template, 0));
        assertArrayEquals(new int[] {0, 64, 1}, template);
        try {
            EventFormatter.withValueAt(7, template, 3);
            throw new AssertionError();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        assertFalse(EventFormatter.hasValidType(event(0, 1)));
        assertTrue(EventFormatter.hasValidType(event(5, 1)));
        assertFalse(EventFormatter.hasAtLeastTwoTypes(event(5)));
    }

    @Test
    public void largeEnvelopesAreSplitWithoutLosingRecords() {
        byte[] blob = new byte[100000];
        List<Record> records = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Event event = new Event.Builder().type(listOf(5, 1, i)).blob(ByteString.of(blob)).build();
            records.add(new Record.Builder().event(Collections.singletonList(event)).build());
        }
        Envelope envelope = new Envelope.Builder().record(records).build();

        List<Envelope> parts = MessageSplitter.splitEnvelope(envelope);

        assertTrue(parts.size() > 1);
        int count = 0;
        for (Envelope part : parts) {
            assertTrue(Envelope.ADAPTER.encodedSize(part) <= 950000);
            count += part.record.size();
        }
        assertEquals(12, count);
    }

    private static Event event(int... type) {
        List<Integer> list = new ArrayList<>();
        for (int t : type) {
            list.add(t);
        }
        return new Event.Builder().type(list).build();
    }

    private static List<Integer> listOf(int... values) {
        List<Integer> list = new ArrayList<>();
        for (int v : values) {
            list.add(v);
        }
        return list;
    }
}
