/*
 * Reads streams into a string, lines or bytes and copies streams to outputs, with optional
 * progress reporting. The string and line reads decode as UTF-8 and close the stream they receive,
 * while streamToBytes and the copy methods leave their input open and copyToFile closes only the
 * file it opens. Text reading is layered: streamToString and streamToLines wrap the stream in a
 * reader and hand it to readerToString or readerToLines.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class StreamUtils {

    public static String streamToString(InputStream stream) throws IOException {
        try {
            return readerToString(new InputStreamReader(stream, "UTF-8"));
        } catch(UnsupportedEncodingException e) {
            LogHolder.log.e(e, "StreamUtils.streamToString() failed");
            return "";
        } finally {
            CloseUtils.closeQuietly(stream);
        }
    }

    /**
     * A null reader gives an empty string; otherwise the text is read in 128-char chunks, and the
     * reader is closed in finally so an IOException mid-read still closes it before propagating.
     */
    public static String readerToString(final InputStreamReader streamReader) throws IOException {
        if (streamReader == null) {
            return "";
        }
        final Writer writer = new StringWriter();
        char[] buffer = new char[128];
        try {
            final Reader in = new BufferedReader(streamReader);
            int n;
            while ((n = in.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch(UnsupportedEncodingException e) {
            LogHolder.log.e(e, "StreamUtils.streamToString() failed");
        } finally {
            CloseUtils.closeQuietly(streamReader);
        }
        return writer.toString();
    }

    public static String[] streamToLines(InputStream stream) throws IOException {
        try {
            return readerToLines(new InputStreamReader(stream, "UTF-8"));
        } catch(UnsupportedEncodingException e) {
            LogHolder.log.e(e, "StreamUtils.streamToString() failed");
        } finally {
            CloseUtils.closeQuietly(stream);
        }
        return new String[0];
    }

    /**
     * readLine drops line terminators and a trailing newline adds no empty last line, so "a\nb\n"
     * gives two lines; null or empty input gives an empty array.
     */
    public static String[] readerToLines(final InputStreamReader streamReader) throws IOException {
        final List<String> list = new ArrayList<>();
        if (streamReader != null) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(streamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    list.add(line);
                }
            } finally {
                // Closing the BufferedReader also closes the reader it wraps.
                CloseUtils.closeQuietly(bufferedReader);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    public static byte[] streamToBytes(final InputStream inputStream) throws IOException {
        return streamToBytes(inputStream, null);
    }

    /**
     * Calls the callback with the running total after each read of up to 1024 bytes, so 2500 bytes
     * read in full chunks report 1024, 2048 and 2500; the input is not closed.
     */
    public static byte[] streamToBytes(final InputStream inputStream, final ProgressCallback progressCallback) throws IOException {
        long length = 0;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final byte[] buffer = new byte[1024];
        int n;
        while (-1 != (n = inputStream.read(buffer))) {
            output.write(buffer, 0, n);
            length += n;
            if (progressCallback != null) {
                progressCallback.onProgress(length);
            }
        }
        return output.toByteArray();
    }

    /**
     * Truncates the destination and returns the number of bytes copied; the input stream is left
     * open.
     */
    public static long copyToFile(InputStream inputStream, File destination) throws IOException {
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(destination);
            return copy(inputStream, output);
        } finally {
            CloseUtils.closeQuietly(output);
        }
    }

    public static long copy(final InputStream inputStream, final OutputStream output) throws IOException {
        return copy(inputStream, output, new byte[1024 * 50], null);
    }

    /**
     * The callback gets the running total, not the chunk size; the buffer must not be empty,
     * because a zero-length read returns 0 rather than -1 and the loop would not end.
     */
    public static long copy(final InputStream inputStream, final OutputStream output, byte[] buffer, ProgressCallback progressCallback) throws IOException {
        long count = 0;
        int n;
        while (-1 != (n = inputStream.read(buffer, 0, buffer.length))) {
            output.write(buffer, 0, n);
            count += n;
            if (progressCallback != null) {
                progressCallback.onProgress(count);
            }
        }
        return count;
    }
}
