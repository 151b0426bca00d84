/*
 * Receives the running total of bytes processed, called by the StreamUtils copy and read loops
 * after each chunk.
 */
package ua.ixrorex.ams.pro.messages;

public interface ProgressCallback {

    void onProgress(long progressBytes);
}
