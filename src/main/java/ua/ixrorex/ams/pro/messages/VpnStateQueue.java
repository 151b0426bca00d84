/*
 * Passes state notifications to the SDK listener in the order they were queued. Entries added with
 * enqueue wait on an authorization request keyed by a random token. When its callback arrives, the
 * matching entry is completed with the returned bundle. Each flush reports completed entries from
 * the head, stops at the first pending one, and caps the backlog by force-reporting the oldest
 * entries. Queue changes happen under this object's monitor.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.sdk.secureline.SecureLineSdkConfig;
import com.avast.android.sdk.secureline.SecureLineStateListener;
import com.avast.android.sdk.secureline.internal.core.SecureLineCore;
import com.avast.android.sdk.secureline.model.OverallVpnState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

class VpnStateQueue {
    private final List<StateEntry> pendingStates = new LinkedList<>();

    VpnStateQueue() {
    }

    synchronized void enqueue(ConnectionState state, Bundle extra) {
        // The token is created and the request started before the entry is added.
        final String token = registerRequest(state, extra);
        pendingStates.add(new StateEntry(state, extra, token));
    }

    synchronized void enqueueAndFlush(ConnectionState state, Bundle extra) {
        pendingStates.add(new StateEntry(state, extra));
        flushCompleted();
    }

    private synchronized void completeRequest(final Bundle extra, final String authToken) {
        for (StateEntry entry : pendingStates) {
            // Completes only the first pending entry with this token and replaces its bundle with
            // the callback's. A null token completes nothing, though a flush still runs.
            if (!entry.isDone() && authToken != null && entry.matchesToken(authToken)) {
                entry.complete();
                entry.setBundle(extra);
                break;
            }
        }
        flushCompleted();
    }

    // Keeps at most two queued states; older ones are reported even if still pending.
    private void flushCompleted() {
        // Example: with [pending A, done B, done C], the first pass stops at A, the size check
        // reports A, and the last pass reports B and C.
        flushLeading();
        while (pendingStates.size() > 2) {
            final Iterator<StateEntry> iterator = pendingStates.iterator();
            StateEntry entry = iterator.next();
            notifyListener(entry.getState(), entry.getBundle());
            iterator.remove();
        }
        flushLeading();
    }

    private void flushLeading() {
        final Iterator<StateEntry> iterator = pendingStates.iterator();
        while (iterator.hasNext()) {
            StateEntry entry = iterator.next();
            if (entry.isDone()) {
                notifyListener(entry.getState(), entry.getBundle());
                iterator.remove();
            } else {
                break;
            }
        }
    }

    void notifyListener(OverallVpnState state, Bundle bundle) {
        // The update is dropped when the SDK has no config or no listener set.
        final SecureLineSdkConfig config = SecureLineCore.getInstance().getConfig();
        final SecureLineStateListener listener = config == null
                ? null
                : config.getSecureLineStateListener();
        if (listener != null) {
            listener.onOverallVpnStateChanged(state, bundle);
        }
    }

    private String registerRequest(final ConnectionState state, final Bundle extra) {
        // A random UUID ties the callback's result back to this entry.
        final String token = UUID.randomUUID().toString();

        SecureLineComponentHolder.getComponent().getAuthorizationStopper().runAuthorization(new AuthorizationStopper.Callback() {

            @Override
            public void onResult(ConnectionState state, Bundle extra, String authToken) {
                completeRequest(extra, authToken);
            }
        }, state, extra, token);

        return token;
    }
}
