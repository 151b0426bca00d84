package com.avast.android.feed.internal.loaders;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import ua.ixrorex.ams.pro.messages.CloseUtils;
import ua.ixrorex.ams.pro.messages.FeedLog;

public class FileStore {
    private Context context;

    @Inject
    public FileStore(Context context) {
        this.context = context;
    }

    /**
     * Reads contents of file to a String.
     *
     * @param filePath scheme with path to file e.g. <code>file://my/amazing/file.txt</code>
     */
    public String read(String filePath) throws IOException {
        BufferedSource source = null;
        try {
            source = Okio.buffer(Okio.source(openStream(filePath)));
            // The whole stream is read into memory before it is decoded.
            return source.readByteString().utf8();
        } finally {
            // closes also the underlying stream
            CloseUtils.closeQuietly(source);
        }
    }

    private InputStream openStream(String filePath) throws IOException {
        if (TextUtils.isEmpty(filePath) || !filePath.contains("://")) {
            throw new IOException("Missing file schema");
        }
        String schema = filePath.substring(0, filePath.indexOf("://")) + "://";

        if (TextUtils.isEmpty(schema)) {
            throw new IOException("Invalid file schema");
        }
        switch (schema) {
            case "assets://":
                String assetsPath = filePath.substring("assets://".length());
                return context.getAssets().open(assetsPath);
            case "file://":
                String internalPath = filePath.substring("file://".length());
                return new FileInputStream(new File(context.getFilesDir(), internalPath));
            default:
                throw new IOException("Unsupported schema: " + filePath);
        }
    }

    public void write(String data, String filePath) {
        File internalFile;
        BufferedSink sink = null;

        try {
            internalFile = new File(context.getFilesDir(), filePath);
            // Okio.sink(File) opens the file without append, so any earlier content is replaced.
            sink = Okio.buffer(Okio.sink(internalFile));
            sink.write(ByteString.encodeUtf8(data));
        } catch (IOException e) {
            FeedLog.feedLogger.error(e, "Failed to save model to cache");
        } finally {
            CloseUtils.closeQuietly(sink);
        }
    }
}
