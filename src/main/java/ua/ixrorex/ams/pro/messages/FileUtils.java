/*
 * Reads files into lines, a string or bytes, and writes strings or bytes, creating a missing
 * parent directory first. Reading text falls back to the platform default charset when none is
 * given, while writing strings falls back to UTF-8. Line reading hands the stream to
 * StreamUtils.readerToLines, which closes it; the other methods close their own streams through
 * CloseUtils in finally blocks.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

public final class FileUtils {

    // --- Read / file to String[]
    //----------------------------------------------------------------------------------------------

    public static String[] readLines(String filename, String charsetName) throws IOException {
        return readLines(new File(filename), charsetName);
    }

    public static String[] readLines(File file, String charsetName) throws IOException {
        charsetName = charsetName == null ? Charset.defaultCharset().name() : charsetName;
        InputStream stream = new FileInputStream(file);
        InputStreamReader reader = new InputStreamReader(stream, charsetName);
        // readerToLines closes the reader, and with it the file stream, after the last line is
        // read.
        return StreamUtils.readerToLines(reader);
    }

    // --- Read / file to String
    //----------------------------------------------------------------------------------------------

    public static String readFileToString(String filename, String charsetName) throws IOException {
        return readFileToString(new File(filename), charsetName);
    }

    public static String readFileToString(File file, String charsetName) throws IOException {
        charsetName = charsetName == null ? Charset.defaultCharset().name() : charsetName;
        // The capacity is the file's byte length, which bounds the char count for encodings where
        // each char takes at least one byte, such as UTF-8.
        StringBuilder outputBuilder = new StringBuilder((int) file.length());
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file), charsetName);
            // Reads in chunks of 51200 chars until read returns -1 at end of file.
            char[] buf = new char[51200]; // 50kb
            int len;
            while ((len = reader.read(buf)) != -1) {
                outputBuilder.append(buf, 0, len);
            }
        } finally {
            CloseUtils.closeQuietly(reader);
        }
        return outputBuilder.toString();
    }

    // --- Write / String to File
    //----------------------------------------------------------------------------------------------

    public static void writeString(File file, String string, boolean append, String nullableCharset) throws IOException {
        // The parent directory must exist before FileOutputStream opens the file.
        ensureParentDirectory(file);
        PrintWriter writer = null;
        try {
            String charsetName = nullableCharset == null ? "UTF-8" : nullableCharset;
            FileOutputStream outputStream = new FileOutputStream(file, append);
            writer = new PrintWriter(new OutputStreamWriter(outputStream, charsetName));
            writer.print(string);
            // PrintWriter keeps IOExceptions to itself, so checkError, which also flushes, is the
            // only place a failed write shows up.
            if (writer.checkError()) {
                throw new IOException("Failed to write file [" + file.getName() + "]");
            }
        } finally {
            CloseUtils.closeQuietly(writer);
        }
    }

    public static void overwriteString(File file, String string) throws IOException {
        // Truncates the file and writes the string as UTF-8.
        writeString(file, string, false, null);
    }

    // --- Write / bytes to File
    //----------------------------------------------------------------------------------------------

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        writeBytes(file, bytes, false);
    }

    public static void writeBytes(File file, byte[] bytes, boolean append) throws IOException {
        ensureParentDirectory(file);
        FileOutputStream outputStream = null;
        try {
            // With append false an existing file is truncated; with true the bytes go after its
            // current end.
            outputStream = new FileOutputStream(file, append);
            outputStream.write(bytes);
        } finally {
            CloseUtils.closeQuietly(outputStream);
        }
    }

    // -- Read / file to bytes (memory-mapped)
    //----------------------------------------------------------------------------------------------

    public static byte[] readBytes(File file) throws IOException {
        FileInputStream stream = null;
        FileChannel fc = null;
        MappedByteBuffer mbb;
        try {
            stream = new FileInputStream(file);
            fc = stream.getChannel();
            // Maps the whole file read-only and copies it into a heap array; the size is cast to
            // int, so files must stay under 2 GB.
            mbb = fc.map(FileChannel.MapMode.READ_ONLY, 0, (int) fc.size());
            byte[] bytesOutput = new byte[(int) fc.size()];
            mbb.get(bytesOutput);
            return bytesOutput;
        } finally {
            // Closing the stream also closes its channel, and closing an already closed channel
            // does nothing, so the second call does no harm.
            CloseUtils.closeQuietly(stream);
            CloseUtils.closeQuietly(fc);
        }
    }

    // -- Private methods
    //----------------------------------------------------------------------------------------------

    private static void ensureParentDirectory(File file) {
        final File parent = file.getParentFile();
        // A parent that already exists is left alone; a file with no parent path skips this step.
        if (parent != null && !parent.exists()) {
            mkdirsOrLog(parent);
        }
    }

    private static void mkdirsOrLog(File file) {
        // A failed mkdirs is only logged; opening the file afterwards then fails with its own
        // exception.
        if (!file.mkdirs()) {
            LogHolder.log.log("Directories not created [%s]", file.getName());
        }
    }
}
