/*
 * Closes any number of streams or cursors, skipping nulls and logging a failed close instead of
 * throwing, so it can sit in finally blocks without hiding an earlier exception.
 */
package ua.ixrorex.ams.pro.messages;

import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    public static void closeQuietly(final Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    LogHolder.log.d(e, "IO.close() - Failed close stream");
                }
            }
        }
    }

    /**
     * Catches every Exception rather than only IOException, because Cursor.close declares no
     * checked exception.
     */
    public static void closeQuietly(final Cursor... cursors) {
        for (Cursor cursor : cursors) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogHolder.log.d(e, "Failed to close Cursor");
                }
            }
        }
    }
}
