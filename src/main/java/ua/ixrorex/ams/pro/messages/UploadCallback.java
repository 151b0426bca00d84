/*
 * Marker interface with no methods, given to UploadCallbackAware targets before uploading.
 */
package ua.ixrorex.ams.pro.messages;

public interface UploadCallback {
}
