/*
 * Callback with two outcomes: success with no data, or failure with an integer code.
 */
package ua.ixrorex.ams.pro.messages;

public interface ResultListener {
    void onSuccess();
    void onFailure(int code);
}
