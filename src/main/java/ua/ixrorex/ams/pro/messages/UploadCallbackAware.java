/*
 * Implemented by targets that the connector gives an UploadCallback before the transfer.
 */
package ua.ixrorex.ams.pro.messages;

public interface UploadCallbackAware {
    void setCallback(UploadCallback callback);
}
