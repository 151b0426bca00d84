/*
 * Deprecated single-method callback that receives one string result.
 */
package ua.ixrorex.ams.pro.messages;

@Deprecated
public interface LegacyCallback {
    void onResult(String string);
}
