/*
 * Reads an RSS document from a StreamSource and turns each <item> into a HelpTopic holding its
 * title, link and description. parseFeed opens the stream, sets up a pull parser without namespace
 * processing, hands it to parseItems, and closes the stream in a finally block. IO and XML errors
 * are logged and swallowed, so the caller receives whatever items were collected, possibly none.
 * Items build up in one list field across calls on the same instance; HelpFragment creates a new
 * parser for each load.
 */
package com.avast.android.mobilesecurity.app.help;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.StreamSource;

class RssFeedParser {

    private final List<HelpTopic> items;
    private final StreamSource feedSource;

    RssFeedParser(StreamSource source) {
        this.feedSource = source;
        this.items = new ArrayList<>();
    }

    List<HelpTopic> parseFeed() {
        InputStream feedStream = null;
        try {
            // A null stream skips parsing and yields the empty list.
            feedStream = this.feedSource.openStream();
            if (feedStream != null) {
                XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
                XmlPullParser parser = pullParserFactory.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                // A null encoding lets the parser detect the encoding from the document itself.
                parser.setInput(feedStream, null);
                parseItems(parser);
            }
        } catch (IOException ex) {
            FeatureNames.help.error(ex, "Failed to open connection");
        } catch (XmlPullParserException ex) {
            FeatureNames.help.error(ex, "Failed to initialize Xml parser");
        } finally {
            if (feedStream != null) {
                try {
                    feedStream.close();
                } catch (IOException ex) {
                    FeatureNames.help.error(ex, "Failed to close stream");
                }
            }
        }
        // Returns the field list itself, including any items finished before an error stopped
        // parsing.
        return items;
    }

    // Collects title, link and description of each RSS <item> element.
    private void parseItems(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            boolean inItem = false;
            // Fields start as "", so a topic missing a field gets an empty string rather than
            // null.
            String title = "", link = "", description = "";
            String value = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName() is null for TEXT events, but it is only dereferenced in the START_TAG
                // and END_TAG cases.
                final String nodeName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // An element without text (<link/>) takes none of the text before it.
                        value = "";
                        if (nodeName.equals("item")) {
                            inItem = true;
                            // Each item starts empty: a field it lacks is not the previous item's.
                            title = "";
                            link = "";
                            description = "";
                        }
                        break;

                    case XmlPullParser.TEXT:
                        // Whitespace between tags also arrives as TEXT. Only field end tags read
                        // value, after it was reset at their start tag. For <title>Hi</title>,
                        // value goes "" then "Hi", and title becomes "Hi".
                        value = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        // Fields outside an item, such as the channel's own <title>, are skipped
                        // by the inItem check.
                        if (nodeName.equals("title") && inItem) {
                            title = value;
                        } else if (nodeName.equals("link") && inItem) {
                            link = value;
                        } else if (nodeName.equals("description") && inItem) {
                            description = value;
                        } else if (nodeName.equals("item")) {
                            inItem = false;
                            items.add(new HelpTopic(title, link, description));
                        }
                        break;
                }

                // next() reports only document, tag and text events, with CDATA and entity text
                // folded into TEXT, so these three cases cover item content.
                eventType = parser.next();
            }
        } catch (IOException ex) {
            // An error ends the loop; items completed before it stay in the list.
            FeatureNames.help.error(ex, "Failure while getting next parsing event.");
        } catch (XmlPullParserException ex) {
            FeatureNames.help.error(ex, "Failure during parsing.");
        }
    }

}
