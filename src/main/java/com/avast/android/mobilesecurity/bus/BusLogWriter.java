/*
 * Appends every event posted on the bus to a UTF-8 text file, one timestamped line per event, and
 * keeps the file short by cutting it back to its newest 225 lines once it passes 250. The
 * constructor counts the lines already in the file and opens a writer in append mode. onAnything
 * then writes through writeLine and calls rotate. rotate closes the writer, rereads the file,
 * reopens it truncated and writes the tail back. mLineCount and mWriter are the state these steps
 * share. IO failures are only logged; if opening fails, mWriter stays null and writeLine skips
 * silently.
 */
package com.avast.android.mobilesecurity.bus;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CloseUtils;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import com.squareup.otto.Subscribe;

@Singleton
public class BusLogWriter {

    /**
     * Example: at 251 lines rotate keeps list indices 26 through 250, which leaves 225 lines and
     * sets mLineCount back to 225.
     */
    private final static int LINE_LIMIT_EXTERNAL = 250; // Every 250 line we will truncate the file to 225 lines

    private Writer mWriter;

    private File mFile;

    private int mLineCount;

    private boolean mEnabled;

    @Inject
    public BusLogWriter(@Named("bus_log_file") File file, @Named("bus_log_enabled") Boolean enabled) {
        mFile = file;
        // The lines are counted before the file is opened for append, so mLineCount matches what
        // is already on disk; a missing or unreadable file counts as 0.
        mLineCount = countLines();
        mWriter = openWriter(true);
        // mEnabled is assigned after the writer opens, so the file is opened even when logging is
        // disabled.
        mEnabled = enabled;
    }

    @SuppressFBWarnings(value = "RV_DONT_JUST_NULL_CHECK_READLINE", justification = "We just count the lines.")
    private int countLines() {
        int lines = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(mFile), "UTF-8"));

            while ((reader.readLine()) != null) {
                lines++;
            }
        } catch (IOException e) {
            FeatureNames.bus.debug(e, "Can't read from the log file.");
            return 0;
        } finally {
            CloseUtils.closeQuietly(reader);
        }
        return lines;
    }

    private Writer openWriter(boolean append) {
        try {
            return new OutputStreamWriter(new FileOutputStream(mFile, append), "UTF-8");
        } catch (IOException e) {
            FeatureNames.bus.debug(e, "Can't write to the log file.");
            return null;
        }
    }

    @Subscribe
    public void onAnything(Object message) {
        if (mEnabled) {
            String event = System.currentTimeMillis() + " " + message.toString();
            writeLine(event);
            rotate();
        }
    }

    private void writeLine(String event) {
        try {
            if (mWriter != null) {
                mWriter.write(event);
                mWriter.write('\n');
                mWriter.flush();
                // The count rises only after a successful write and flush, so a failed write does
                // not move rotation forward.
                mLineCount++;
            }
        } catch (IOException e) {
            FeatureNames.bus.debug(e, "Can't write to the log file.");
        }
    }

    private void rotate() {
        if (mLineCount > LINE_LIMIT_EXTERNAL) {
            closeWriter();
            List<String> lines = readLines();
            // The count is reset before rewriting because writeLine increments it again for each
            // line copied back.
            mLineCount = 0;
            mWriter = openWriter(false);

            // If the reread file holds 250 lines or fewer, nothing is copied back and the file
            // stays empty after the truncating open.
            if (lines.size() > LINE_LIMIT_EXTERNAL) {
                for (int i = lines.size() - 225; i < lines.size(); i++) {
                    writeLine(lines.get(i));
                }
            }
        }
    }

    private void closeWriter() {
        try {
            if (mWriter != null) {
                mWriter.flush();
                mWriter.close();
            }
            mWriter = null;
        } catch (IOException e) {
            FeatureNames.bus.debug(e, "Can't write to the log file.");
        } finally {
            // This runs even after a failed flush or close, so the stream is released and mWriter
            // ends up null in every case.
            CloseUtils.closeQuietly(mWriter);
            mWriter = null;
        }
    }

    private List<String> readLines() {
        List<String> lines = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(mFile), "UTF-8"));

            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            FeatureNames.bus.debug(e, "Can't read from the log file.");
        } finally {
            CloseUtils.closeQuietly(reader);
        }
        return lines;
    }
}
