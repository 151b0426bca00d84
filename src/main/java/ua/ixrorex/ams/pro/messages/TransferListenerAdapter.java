/*
 * Default listener that hands progress to target.setBytesUploaded and completion to
 * target.markComplete.
 */
package ua.ixrorex.ams.pro.messages;

public class TransferListenerAdapter implements TransferListener {
    @Override
    public void onProgress(UploadTarget target, long bytesUploaded, long bytesTotal) {
        target.setBytesUploaded(bytesUploaded);
    }

    @Override
    public void onFinished(UploadTarget target) {
        target.markComplete();
    }
}
