/*
 * File-backed queue in which each persisted byte array becomes its own file under the app-private
 * directory BurgerMessages/<queueName>. Subclasses supply the queue name and the size cap. persist
 * trims before writing, readAll returns the contents of every non-empty file, and clear deletes
 * all files. The reading and writing methods synchronize on the instance, so one queue object
 * serialises its own file access. lastFileName remembers the most recent successful write for
 * readLast.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public abstract class PersistentQueue {

    protected final String queueName;

    protected volatile String lastFileName;

    protected PersistentQueue(String queueName) {
        this.queueName = queueName;
    }

    protected synchronized boolean persist(Context context, byte[] bytes) {
        // Trimming first keeps the file count near the cap: with a cap of 500 and 500 files
        // present, 250 are deleted before the new file is written.
        trimOldest(context);

        // The name is the current millis followed by a random UUID, so two writes in the same
        // millisecond still get distinct files.
        String fileName = String.valueOf(System.currentTimeMillis()) + UUID.randomUUID().toString();

        try {
            // writeFile returns false, without throwing, when the directory could not be created.
            if (writeFile(context, bytes, fileName)) {
                lastFileName = fileName;
                return true;
            }
        } catch (FileNotFoundException e) {
            Logs.burgerLog.error(e, "Unable to locate file for persisting of " + queueName);
        } catch (IOException e) {
            Logs.burgerLog.error(e, "Unable to save " + queueName);
        }

        return false;
    }

    protected synchronized boolean writeFile(Context context, byte[] bytes, String fileName) throws IOException {
        File directory = getDirectory(context);
        if (!directory.isDirectory()) {
            return false;
        }

        File file = new File(directory, fileName);
        FileUtils.writeBytes(file, bytes);
        return true;
    }

    protected synchronized ArrayList<byte[]> readAll(Context context) {
        ArrayList<byte[]> result = new ArrayList<>();
        File[] files = getDirectory(context).listFiles();
        // listFiles returns null on an I/O error or when the path is not a directory, and that
        // case yields an empty list.
        if (files == null) {
            return result;
        }

        for (File file : files) {
            try {
                byte[] bytes = FileUtils.readBytes(file);
                // Empty files are skipped, and a file that fails to read is logged and skipped.
                if (bytes.length != 0) {
                    result.add(bytes);
                }
            } catch (FileNotFoundException e) {
                Logs.burgerLog.error(e, "Unable to locate persisted " + queueName);
            } catch (IOException e) {
                Logs.burgerLog.error(e, "Unable to load persisted " + queueName);
            }
        }

        return result;
    }


    /**
     * Returns null when nothing has been written since construction or the last clear;
     * lastFileName lives only in memory.
     */
    protected synchronized byte[] readLast(Context context) throws IOException {
        if (lastFileName == null) {
            return null;
        }

        File file = new File(getDirectory(context), lastFileName);
        return FileUtils.readBytes(file);
    }


    protected synchronized void clear(Context context) {
        // Reset first so readLast returns null rather than reading a removed file.
        lastFileName = null;

        File[] files = getDirectory(context).listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            if (!file.delete()) {
                Logs.burgerLog.error("Failed to delete file " + file.getAbsolutePath());
            }
        }
    }

    /**
     * Creates the directory on demand and still returns the path if creation fails, only logging
     * the failure, so callers check isDirectory.
     */
    protected File getDirectory(Context context) {
        File root = context.getDir("BurgerMessages", Context.MODE_PRIVATE);
        File directory = new File(root, queueName);
        if (!directory.exists()) {
            if (!directory.mkdir()) {
                Logs.burgerLog.warn("Unable to create directory for Burger " + directory.getAbsolutePath());
            }
        }

        if (!directory.isDirectory()) {
            Logs.burgerLog.warn("Invalid directory specified for persistence.");
        }

        return directory;
    }

    /**
     * Removes the first half of the files in listFiles order once the count reaches the cap; for
     * example, 501 files with a cap of 500 remove 250.
     */
    private void trimOldest(Context context) {
        File[] files = getDirectory(context).listFiles();
        if (files == null) {
            return;
        }
        final int maxSize = getMaxSize();
        if (files.length >= maxSize) {
            Logs.burgerLog.warn("Queue full, discarding records");
            int removeCount = files.length / 2;
            for (int i = 0; i < removeCount; i++) {
                if (!files[i].delete()) {
                    Logs.burgerLog.error("Failed to delete old file " + files[i].getAbsolutePath());
                }
            }
        }
    }

    protected abstract int getMaxSize();

}
