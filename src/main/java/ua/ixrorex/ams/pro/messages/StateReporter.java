/*
 * Receives state changes, failed states and the end of the session.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

public interface StateReporter {
    void onStateChanged(ConnectionState state, Bundle extra);
    void onStateFailed(ConnectionState state, Bundle extra);
    void onStopped();
}
