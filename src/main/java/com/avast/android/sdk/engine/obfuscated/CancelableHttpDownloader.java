/*
 * Downloads one URL per call on a separate worker thread and returns the HTTP status, message and
 * body bytes, or null when the download fails or runs out of time. The public methods are
 * synchronized, so calls run one at a time. Each call interrupts any worker still held in the
 * field, starts a fresh HttpWorker and waits a bounded time for it. The worker sets its result,
 * and the caller reads that result once the wait ends.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.CloseUtils;

/**
 * Downloader of HTTP content that is cancelable, i.e., after calling {@link #download(String)}, another
 * call to {@link #download(String)} can be made, and the previous thread that was downloading is
 * immediately cancelled.
 */
public class CancelableHttpDownloader {

    @Inject
    public CancelableHttpDownloader() {
    }

    /**
     * Holds the worker of the call in progress. It is null between calls because
     * downloadIfModified clears it before returning.
     */
    private volatile HttpWorker worker;

    public synchronized DownloadResult download(String filename) {
        // Passing 0 means no If-Modified-Since header is sent, because fetchContent only sets it
        // for values above 0.
        return downloadIfModified(filename, 0);
    }

    public synchronized DownloadResult downloadIfModified(String filename, long ifModifiedSince) {

        // stop the previous download if it's still running
        if (worker != null) {
            // Interrupting stops the old worker's read loop at its next isInterrupted check, and
            // that worker then returns null.
            worker.interrupt();
        }

        // instantiate a new worker and run it
        worker = new HttpWorker(filename, ifModifiedSince);

        try {
            worker.start();
            // The caller waits at most 6 seconds. Connect and read timeouts are each 3 seconds, so
            // a slow connect followed by a slow read can use up the whole wait.
            worker.join(6000);
        } catch (InterruptedException e) {
            Loggers.sdkLog.debug("CancelableHttpDownloader: download interrupted during download, " + e.getMessage());
        } finally {
            // The worker is always interrupted, so a worker still reading after the timeout or
            // after an InterruptedException stops and gives up its result.
            worker.interrupt();
        }

        // Null covers an IOException, a timeout before the worker set its result, and an
        // interrupted read.
        DownloadResult workerResult = worker.getResult();
        if (workerResult == null) {
            Loggers.sdkLog.debug("CancelableHttpDownloader: download failed");
        }
        worker = null;
        return workerResult;
    }

    /**
     * A single-use thread: run() fills result once, and getResult is meant to be read after join.
     */
    private static class HttpWorker extends Thread {

        private final String url;
        private final long ifModifiedSince;
        private DownloadResult result;

        HttpWorker(String url, long ifModifiedSince) {
            this.url = url;
            this.ifModifiedSince = ifModifiedSince;
            setName("HttpWorker");
        }

        @Override
        public void run() {
            // With no Runnable passed to the constructor, Thread.run does nothing, so only
            // fetchContent does work here.
            super.run();
            try {
                result = fetchContent();
            } catch (IOException e) {
                Loggers.sdkLog.warn(e, "HttpWorker failed to download the content. " + e.getMessage());
                result = null;
            }
        }

        public DownloadResult getResult() {
            return result;
        }

        DownloadResult fetchContent() throws IOException {
            InputStream is = null;
            ByteArrayOutputStream content = null;

            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            {
                urlConnection.setConnectTimeout(3000);
                urlConnection.setReadTimeout(3000);
                urlConnection.setRequestMethod("GET");

                // A server can answer 304 Not Modified here. That code is below 400, so the normal
                // input stream is read, usually giving an empty body.
                if (ifModifiedSince > 0) {
                    urlConnection.setIfModifiedSince(ifModifiedSince);
                }
            }

            // This call sends the request and blocks until the status line arrives. It runs before
            // the try, so if it fails there are no streams to close.
            int responseCode = urlConnection.getResponseCode();
            final String responseMessage = urlConnection.getResponseMessage();

            try {
                // Status codes of 400 and above carry their body in the error stream, not the
                // input stream.
                if (responseCode >= 400) {
                    // error responses are read from the error stream
                    is = new BufferedInputStream(urlConnection.getErrorStream());
                } else {
                    is = new BufferedInputStream(urlConnection.getInputStream());
                }

                // read the content
                byte[] buf = new byte[1024];
                int bytesRead;
                content = new ByteArrayOutputStream(buf.length);
                // Interruption is checked only between reads. A read that is blocked ends only
                // when data arrives or the 3-second read timeout fires.
                while (!isInterrupted() && (bytesRead = is.read(buf)) >= 0) {
                    content.write(buf, 0, bytesRead);
                }

                if (isInterrupted()) {
                    Loggers.sdkLog.debug("HttpWorker: download interrupted");
                    // no result is reported when the thread was interrupted
                    return null;
                }

                byte[] result = content.toByteArray();

                Loggers.sdkLog.debug("HttpWorker: got response: " + responseCode + " : " + responseMessage);
                return new DownloadResult(responseCode, responseMessage, result);

            } finally {
                // Both streams are closed on every exit path, including early returns and
                // exceptions.
                CloseUtils.closeQuietly(is, content);
            }
        }

    }

    /**
     * Immutable holder for one response.
     */
    public static class DownloadResult {
        private int responseCode;
        private String responseMessage;
        private byte[] body;

        public DownloadResult(int responseCode, String responseMessage, byte[] body) {
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
            this.body = body;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public byte[] getBody() {
            return body;
        }
    }

}
