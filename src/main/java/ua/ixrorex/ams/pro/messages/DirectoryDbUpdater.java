/*
 * Downloads a newer zipped directory database in the background and hands its contents to
 * DirectoryDb.restoreFromStream. checkForUpdates starts a pool task that calls
 * isUpdateCheckRequired and then downloadNewDb. downloadNewDb sends a conditional GET keyed on the
 * current DB timestamp and writes the body to a zip next to the database file. replaceDb unpacks
 * the first entry and deletes the zip afterwards. The static lastUpdateCheck throttles checks
 * across all instances in the process.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.cleanercore.scanner.ScannerCore;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

import ua.ixrorex.ams.pro.R;

/**
 * download DirectoryDB
 */
public class DirectoryDbUpdater {
    /**
     * Static and starting at zero, so the first check in a process passes the interval test. It is
     * set before the download, so a failed download still blocks retries for the full interval.
     */
    private static long lastUpdateCheck;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes of internal free space.
     */
    private final long minFreeSpaceBytes = 2 * 1024 * 1024; // skip download if less than this many bytes free
    /**
     * 3 * 60 * 60 * 1000 = 10,800,000 ms, which is three hours.
     */
    private final long minCheckIntervalMs = 3 * 60 * 60 * 1000; // minimum interval between two update checks

    Context context;
    ScannerCore scannerCore;

    public DirectoryDbUpdater(Context context, ScannerCore scannerCore) {
        // Keeps the application context rather than the caller's, so the background task holds no
        // reference to a short-lived context.
        this.context = context.getApplicationContext();
        this.scannerCore = scannerCore;

        eu.inmite.android.fw.a.a(this.context);
    }

    public void checkForUpdates() {
        new BackgroundTask() {
            private boolean downloaded = false;

            @Override
            public void doWork() {
                if (isUpdateCheckRequired()) {
                    final com.avast.android.cleanercore.scanner.Scanner2 scanner =
                            eu.inmite.android.fw.a.a(com.avast.android.cleanercore.scanner.Scanner2.class);
                    // Every exception from the download is tracked and logged here and never
                    // leaves the background task; IOException is tracked under its own event name.
                    try {
                        downloaded = downloadNewDb();
                        if (DebugLog.a()) {
                            DebugLog.b("DirectoryDbUpdater - # of records after update in the folder db: " + eu.inmite.android.fw.a.a(DirectoryDb.class).getNumberOfRecords());
                        }
                    } catch (IOException e) {
                        ScannerTracking.trackError("updateDB_IOException", e.toString() + ": " + e.getMessage(), null);
                        DebugLog.b("DirectoryDbUpdater.downloadNewDb() failed", e);
                    } catch (Exception e) {
                        ScannerTracking.trackError("updateDB_Exception", e.toString() + ": " + e.getMessage(), null);
                        DebugLog.c("DirectoryDbUpdater.downloadNewDb() failed", e);
                    }
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                context.getResources().getBoolean(R.bool.config_notify_cleaner_db_update);
            }
        }.startOnPool();
    }

    /*
     * return true if DB update should be checked now, and set lastUpdateCheck to now
     */
    private boolean isUpdateCheckRequired() {
        // Checks return early in order: policy, free space, then interval. lastUpdateCheck
        // advances only once all three pass, so a refusal for policy or space does not start a new
        // interval.
        if (!eu.inmite.android.fw.a.a(UpdatePolicy.class).isUpdateAllowed()) {
            return false;
        }

        long availableSpace = eu.inmite.android.fw.a.a(DeviceStorageManager.class).getInternalFreeSize();
        if (availableSpace < this.minFreeSpaceBytes) {
            DebugLog.b("DirectoryDbUpdater.isUpdateCheckRequired() - not enough free space on device for update (" + ByteFormatter.formatBytes(availableSpace) + ")");
            return false;
        }

        if ((System.currentTimeMillis() - lastUpdateCheck) < minCheckIntervalMs) {
            DebugLog.b("DirectoryDbUpdater.isUpdateCheckRequired() - less than minimum interval to check");
            return false;
        }
        lastUpdateCheck = System.currentTimeMillis();

        return true;
    }

    /**
     * download DB update file from <code>config_folder_db_url</code>, if successful delegate to <code>replaceDb</code>
     *
     * @throws java.io.IOException
     */
    private boolean downloadNewDb() throws IOException {
        boolean result = false;
        AnalyticsHelper analyticsHelper = new AnalyticsHelper();

        long dbTimestamp = eu.inmite.android.fw.a.a(DirectoryDb.class).getDbTimestamp();
        // The DB's own timestamp becomes If-Modified-Since, so the server can answer 304 when
        // nothing is newer; OkHttp's isSuccessful is false for 304, so no file is written then.
        String localModified = HttpDate.format(new Date(dbTimestamp));
        String folderDbUrl = context.getString(R.string.config_folder_db_url);

        Request request = new Request.Builder()
                .url(folderDbUrl)
                .header("If-Modified-Since", localModified)
                .header("Cache-Control", "no-cache")
                .build();

        DebugLog.b("DirectoryDbUpdater.downloadNewDb() - local DB date: - " + localModified);

        Response response = FirebasePerfOkHttpClient.execute(analyticsHelper.newCall(request));

        try {
            String responseLastModified = response.header("Last-Modified", null);
            DebugLog.b("DirectoryDbUpdater.downloadNewDb() - responseCode: " + response.code() + " (" + responseLastModified + ")");
            // A missing Last-Modified header is treated as no update, because that header supplies
            // the timestamp stored with the new database and sent on the next request.
            if (response.isSuccessful() && responseLastModified != null) {
                ScannerTracking.trackCore("updateDB_downloaded", null, null);
                DebugLog.b("DirectoryDbUpdater.downloadNewDb() - download size: " + response.body().contentLength());

                // 1. download to zip file
                final File zipFile = getZipFile();
                // Removes any leftover zip from an earlier run before writing.
                zipFile.delete();

                final long copyBytes = StreamUtils.copyToFile(response.body().byteStream(), zipFile);
                // result becomes true once the zip is written; replaceDb catches its own failures,
                // so a failed unpack does not change the return value.
                result = true;

                // 2. unzip and open, restore from stream
                long timestamp = HttpDate.parse(responseLastModified).getTime();
                replaceDb(timestamp);
            }
        } finally {
            // The body is closed on every path, including 304 and error responses.
            if (response.body() != null) {
                response.body().close();
            }
        }

        return result;
    }

    /**
     * unzip the downloaded file and restore the DB from it, called by <code>downloadNewDb</code>
     */
    private void replaceDb(final long timestamp) {
        ZipFile zipFile = null;
        InputStream stream = null;
        try {
            zipFile = new ZipFile(getZipFile());
            // Only the first entry is read; an empty archive makes nextElement throw, which the
            // catch below tracks as updateDB_replaceFailed.
            ZipEntry entry = zipFile.entries().nextElement();
            stream = zipFile.getInputStream(entry);
            DebugLog.b("DirectoryDbUpdater.downloadNewDb() - unpacked item time: " + HttpDate.format(new Date(entry.getTime())));

            eu.inmite.android.fw.a.a(DirectoryDb.class).restoreFromStream(stream, timestamp);
            ScannerTracking.trackCore("updateDB_finished", null, null);
        } catch (Exception e) {
            ScannerTracking.trackError("updateDB_replaceFailed", e.getMessage(), null);
            DebugLog.c("DirectoryDbUpdater.replaceDB() failed", e);
        } finally {
            // Cleanup runs after success or failure, so the zip is deleted either way; a cleanup
            // error is only logged.
            try {
                CloseUtils.closeQuietly(stream);
                if (zipFile != null) zipFile.close();
                getZipFile().delete();
            } catch (Exception e) {
                DebugLog.b("DirectoryDbUpdater.replaceDB() clean up failed", e);
            }
        }
    }

    /**
     * @return zip file next to the DB file
     */
    private File getZipFile() {
        // The path is the database path plus ".zip", built through FileUtils2 so its FileFactory
        // creates the File.
        return FileUtils2.createFile(getDbFile().getPath() + ".zip");
    }

    /**
     * @return full path of DB file in internal storage
     */
    private File getDbFile() {
        return context.getDatabasePath("directory.db");
    }
}
