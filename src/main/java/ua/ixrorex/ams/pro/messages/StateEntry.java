/*
 * Holds one queued state, converted to the SDK state by enum name, together with its bundle. An
 * entry built without a token is done at once. An entry built with a token stays pending until
 * complete is called. matchesToken compares tokens null-safely.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.secureline.model.OverallVpnState;

class StateEntry {
    private final OverallVpnState state;
    private Bundle bundle;
    private boolean pending;
    private String token;

    StateEntry(final ConnectionState connectionState, final Bundle bundle) {
        this.state = OverallVpnState.get(connectionState.name());
        this.bundle = bundle;
        this.pending = false;
    }

    StateEntry(final ConnectionState connectionState, final Bundle bundle, String token) {
        this.state = OverallVpnState.get(connectionState.name());
        this.bundle = bundle;
        this.token = token;
        this.pending = true;
    }

    void complete() {
        pending = false;
    }

    boolean isDone() {
        return !pending;
    }

    /**
     * A tokenless entry matches only a null token.
     */
    boolean matchesToken(String token) {
        return TextUtils.equals(this.token, token);
    }

    OverallVpnState getState() {
        return state;
    }

    Bundle getBundle() {
        return bundle;
    }

    void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
