/*
 * Describes one upload: source as a local path or stream, remote parent and name, size, upload id
 * and a status taken from the codes below.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.InputStream;

public interface UploadTarget {
    /**
     * The connector sets RUNNING before sending, COMPLETED at media completion and FAILED on
     * errors, and it stops with false when it finds CANCELED.
     */
    int STATUS_QUEUED = 0;
    int STATUS_RUNNING = 1;
    int STATUS_COMPLETED = 2;
    int STATUS_CANCELED = 3;
    int STATUS_FAILED = 4;

    String getLocalPath();
    InputStream getStream();
    String getRemoteParent();
    String getRemoteName();
    long getSize();
    int getStatus();
    void setUploadId(String value);
    void setBytesUploaded(long value);

    void markComplete();

    void setStatus(int status);
}
