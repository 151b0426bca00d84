package com.avast.android.mobilesecurity.app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.StreamSource;

/** The help screen's feed: each item becomes a topic; channel fields and broken tails are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RssFeedParserTest {

    private static StreamSource source(final String xml) {
        return new StreamSource() {
            @Override
            public InputStream openStream() {
                return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
            }
        };
    }

    @Test
    public void itemsBecomeTopicsAndChannelFieldsDoNot() {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss><channel>"
                + "<title>Help</title><link>http://localhost/help</link><description>All topics</description>"
                + "<item><title>Scan</title><link>http://localhost/scan</link><description>How to scan</description></item>"
                + "<item><title>Lock</title><link>http://localhost/lock</link><description>How to lock</description></item>"
                + "</channel></rss>";

        List<HelpTopic> topics = new RssFeedParser(source(xml)).parseFeed();

        assertEquals(2, topics.size());
        assertEquals("Scan", topics.get(0).getTitle());
        assertEquals("http://localhost/scan", topics.get(0).getLink());
        assertEquals("How to scan", topics.get(0).getDescription());
        assertEquals("Lock", topics.get(1).getTitle());
    }

    @Test
    public void fieldsAnItemLacksAreEmptyNotThePreviousItems() {
        String xml = "<rss><channel><item><title>Scan</title><link>http://localhost/scan</link><description>d</description></item>"
                + "<item><title>Lock</title><description/></item></channel></rss>";

        HelpTopic lock = new RssFeedParser(source(xml)).parseFeed().get(1);

        assertEquals("Lock", lock.getTitle());
        assertEquals("", lock.getLink());
        assertEquals("", lock.getDescription());
    }

    @Test
    public void brokenFeedKeepsTheItemsReadSoFarAndUnreadableSourceGivesNone() {
        String xml = "<rss><channel><item><title>Scan</title><link>l</link><description>d</description></item>"
                + "<item><title>Broken</title></chann";

        List<HelpTopic> topics = new RssFeedParser(source(xml)).parseFeed();
        assertEquals(1, topics.size());
        assertEquals("Scan", topics.get(0).getTitle());

        StreamSource failing = new StreamSource() {
            @Override
            public InputStream openStream() throws IOException {
                throw new IOException("offline");
            }
        };
        assertTrue(new RssFeedParser(failing).parseFeed().isEmpty());
    }
}
