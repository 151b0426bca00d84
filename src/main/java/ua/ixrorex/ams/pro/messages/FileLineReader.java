package ua.ixrorex.ams.pro.messages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads text files line by line as UTF-8.
 */
public class FileLineReader {
    /**
     * Returns the first line of the file starting with the given prefix, or null when there is none.
     * If reading fails midway, the last line read is returned.
     */
    static String readLineWithPrefix(File file, String prefix) {
        // A missing file returns null without trying to open it.
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        String line = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(prefix)) {
                    break;
                }
            }
        } catch (IOException e) {
            Logs.burgerLog.verbose(e, "Unable to read " + file.getPath(), new Object[0]);
        } finally {
            // The reader is closed on every path, including when the prefix is found early.
            CloseUtils.closeQuietly(reader);
        }
        return line;
    }
}
