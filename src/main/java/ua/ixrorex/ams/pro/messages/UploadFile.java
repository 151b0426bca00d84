/*
 * Upload target built from a local path, an optional stream and a remote path: the constructor
 * derives the local name, parent and size from the path and splits the remote path into parent
 * folder and file name. Status and upload id are changed by the connector during an upload, so
 * both are volatile and their accessors synchronized.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.io.InputStream;

public class UploadFile implements UploadCallbackAware, UploadTarget {
    private String localPath;
    private InputStream stream;
    private String localName;
    private String localParent;
    private long size;
    private String remotePath;
    private volatile int status;
    private String remoteParent;
    private String remoteName;
    private volatile String uploadId;
    private UploadCallback callback;

    public UploadFile(String localPath,
                      InputStream stream, String remotePath) {

        this.localPath = localPath;
        this.stream = stream;
        this.remotePath = remotePath;

        // localPath must not be null; size comes from this file even when a stream is given, and
        // File.length gives 0 for a missing file.
        File localFile = new File(localPath);

        this.localName = localFile.getName();

        // A bare name like "a.txt" has no parent and gets File.separator instead.
        this.localParent = (localFile.getParent() == null ? File.separator : localFile.getParent());

        this.size = localFile.length();

        // Split at the last slash: "backup/notes.txt" gives parent "backup" and name "notes.txt";
        // "notes.txt" gives parent "/"; "/notes.txt" gives an empty parent, which the connector
        // also resolves to the Drive root. A null remotePath throws here.
        int lastSlash = this.remotePath.lastIndexOf("/");
        this.remoteParent = (lastSlash == -1 ? "/" : this.remotePath.substring(0,
                lastSlash));

        this.remoteName = (lastSlash == -1 ? remotePath : this.remotePath.substring(lastSlash + 1));

        // Every new target starts QUEUED.
        status = STATUS_QUEUED;
    }

    @Override
    public String getRemoteName() {
        return remoteName;
    }

    @Override
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public InputStream getStream() {
        return stream;
    }

    @Override
    public String getRemoteParent() {
        return remoteParent;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public synchronized int getStatus() {
        return status;
    }

    @Override
    public synchronized void setStatus(int status) {
        this.status = status;
    }

    public synchronized String getUploadId() {
        return uploadId;
    }

    @Override
    public synchronized void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @Override
    public void setBytesUploaded(long value) {

    }

    @Override
    public void markComplete() {

    }

    @Override
    public synchronized void setCallback(UploadCallback callback) {
        this.callback = callback;
    }
}
