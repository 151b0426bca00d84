/*
 * Manages campaign files kept in a private app directory. It offers path and URL helpers, reads
 * cached JSON into notifications or native overlays, deletes files no longer needed and names
 * files by SHA-1 hash. Loading resolves a file name and checks that it is non-empty and exists. It
 * then reads the file as UTF-8 and passes the text to the matching JsonFileParser, returning an
 * empty Optional on any miss or IOException. cleanupCache receives the names still in use and
 * deletes every other file in the directory.
 */
package com.avast.android.campaigns.internal;

import static com.avast.android.campaigns.CampaignsLogger.log;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.BufferedSink;
import okio.Okio;

import ua.ixrorex.ams.pro.messages.FileUtils;
import ua.ixrorex.ams.pro.messages.HashUtils;
import ua.ixrorex.ams.pro.messages.Optional;

@Singleton
public class CampaignFileCache {
    /**
     * Context.getDir creates the directory if it is missing. Every helper below resolves through
     * here, so all cache paths share this one root.
     */
    private static File getCacheDir(Context context) {
        return context.getDir("campaigns_cache", Context.MODE_PRIVATE);
    }

    public static File getCacheFile(Context context, String fileName) {
        return new File(getCacheDir(context), fileName);
    }

    /**
     * Gives the same path as getCacheFile(...).getAbsolutePath(), built by string concatenation
     * without creating a File.
     */
    public static String getCacheFilePath(Context context, String fileName) {
        return getCacheDir(context).getAbsolutePath() + File.separatorChar + fileName;
    }

    /**
     * The URL has no trailing separator after the directory path.
     */
    public static String getCacheUrl(Context context) {
        return "file://" + getCacheDir(context).getAbsolutePath();
    }

    /**
     * Copy all data from {@code inputStream} into {@code outputStream}.
     */
    public static long copyStream(OutputStream outputStream, InputStream inputStream) throws IOException {
        // Closing the buffered sink flushes it and also closes outputStream, while inputStream is
        // left open. If writeAll throws, close is skipped. The return value is the byte count
        // reported by writeAll.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputStream));
        long result = bufferedSink.writeAll(Okio.source(inputStream));
        bufferedSink.close();
        return result;

    }

    private final Context context;
    private final JsonFileParser<Notification2> notificationParser;
    private final JsonFileParser<NativeOverlay> nativeOverlayParser;
    private final HttpMetadataProvider metadataStorage;

    @Inject
    public CampaignFileCache(Context context, JsonFileParser<Notification2> notificationParser, JsonFileParser<NativeOverlay> nativeOverlayParser, HttpMetadataProvider metadataStorage) {
        this.context = context;
        this.notificationParser = notificationParser;
        this.nativeOverlayParser = nativeOverlayParser;
        this.metadataStorage = metadataStorage;
    }

    public Optional<Notification2> loadNotifications(String campaignId, String campaignCategory, String messagingId) {
        // Note the argument order passed to the metadata lookup: category, then campaign id, then
        // messaging id.
        final String fileName = metadataStorage.getCacheFileName(campaignCategory, campaignId, messagingId);
        return loadFromCache(fileName, notificationParser);
    }

    public Optional<NativeOverlay> loadNativeOverlays(String fileName) {
        return loadFromCache(fileName, nativeOverlayParser);
    }

    private <M> Optional<M> loadFromCache(String fileName, JsonFileParser<M> json) {
        // A null or empty name returns empty without touching the disk.
        if (TextUtils.isEmpty(fileName)) {
            return Optional.empty();
        }

        File file = getCacheFile(context, fileName);
        if (!file.exists()) {
            return Optional.empty();
        }

        try {
            String fileContent = FileUtils.readFileToString(file, "UTF-8");
            M result = json.parse(fileContent);
            return Optional.of(result);
        } catch (IOException e) {
            // Only IOException is caught and logged at warn level; anything else from reading or
            // parsing propagates to the caller.
            log.warn(e.getMessage());
            return Optional.empty();
        }
    }

    /**
     * Removes cached files whose names are not in {@code requiredFiles}.
     *
     * @param requiredFiles names of the files to keep
     */
    public void cleanupCache(final ResourceNameSet requiredFiles) {
        // The filter reads this set live and accepts only names not in it, so listFiles returns
        // exactly the files to delete.
        final Set<String> files = requiredFiles.getNames();
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return !files.contains(filename);
            }
        };

        File[] dataList = getCacheDir(context).listFiles(filter);
        // listFiles returns null when the directory cannot be listed, and then nothing is deleted.
        if (dataList != null) {
            for (File data : dataList) {
                boolean result = data.delete();
                if (result) {
                    result = metadataStorage.hasCachedFile(data.getName());
                }

                if (!result) {
                    log.error("CacheCleanup: Failed to delete fileName: " + data.getName());
                }
            }
        }
    }

    /**
     * Decodes bitmap from file.
     *
     * @param filepath file containing bitmap
     * @return decoded bitmap or {@code null}
     */
    public static Bitmap decodeBitmap(String filepath) {
        return BitmapFactory.decodeFile(filepath);
    }

    /**
     * Checks only that the file exists, not that its content parses.
     */
    public boolean isCached(String resourceName) {
        return getCacheFile(context, resourceName).exists();
    }

    /**
     * Creates file name in format {@code sha1(fileName)+"."+extension}.
     *
     * @param fileName filename
     * @param extension file extension
     * @return file name
     */
    public static String buildFileName(String fileName, String extension) {
        return HashUtils.sha1Hex(fileName) + "." + extension;
    }

    /**
     * Only the part before the last dot is hashed. For example, "a.b.png" becomes sha1("a.b") +
     * ".png". ".hidden" has its dot at index 0, so the whole name is hashed with no extension, and
     * "file" with no dot is hashed whole.
     */
    public static String sanitizeFileName(String fileName) {
        int extensionIndex = fileName.lastIndexOf('.');

        String baseName = (extensionIndex > 0) ? fileName.substring(0, extensionIndex) : fileName;
        String extension = (extensionIndex > 0) ? fileName.substring(extensionIndex) : "";
        return HashUtils.sha1Hex(baseName) + extension;
    }
}
