/*
 * Receives upload progress, bytes sent against total bytes, and the finish of an upload.
 */
package ua.ixrorex.ams.pro.messages;

public interface TransferListener {
    void onProgress(UploadTarget target, long bytesUploaded, long bytesTotal);
    void onFinished(UploadTarget target);
}
