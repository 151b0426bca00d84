/*
 * Relays prepare-state and locations-updated events to the listener held in the core config, and
 * always posts them to the main thread.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Handler;
import android.os.Looper;

import com.avast.android.sdk.secureline.SecureLineListener;
import com.avast.android.sdk.secureline.internal.core.SecureLineCore;

public class SecureLineNotifier {

    /**
     * Bound to the main looper, so each notification runs on the main thread whichever thread
     * calls the notify methods.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void notifyPrepareStateChanged(final boolean isPrepared) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                SecureLineLog.logger.info("Notifying SecureLineListener with onPrepareStateUpdated. Is prepared: " + isPrepared);
                // The listener is looked up when the Runnable runs, not when it is posted; if none
                // is set, the event is dropped after logging.
                SecureLineListener listener = SecureLineCore.getInstance().getConfig().getSecureLineListener();
                if (listener != null) {
                    listener.onPrepareStateChanged(isPrepared);
                }
            }
        });
    }

    public static void notifyLocationsUpdated(final int flags) {
        handler.post(new Runnable() {
            @Override public void run() {
                // The flags reach the listener unchanged, and this method neither reads nor alters
                // them.
                SecureLineLog.logger.info("Notifying SecureLineListener with onLocationsUpdated. Flags: " + flags);
                SecureLineListener listener = SecureLineCore.getInstance().getConfig().getSecureLineListener();
                if (listener != null) {
                    listener.onLocationsUpdated(flags);
                }
            }
        });
    }
}
