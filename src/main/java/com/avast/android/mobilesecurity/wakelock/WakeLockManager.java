/*
 * Keeps at most one partial wake lock per holder class, stored in a map keyed by the Class object.
 * An acquire creates a lock with a timeout and stores it, unless the holder's current lock is
 * still held. release frees the lock and removes its entry. Acquire and release are synchronized,
 * while isHeld2 reads the map without locking.
 */
package com.avast.android.mobilesecurity.wakelock;

import android.content.Context;
import android.os.PowerManager;

import com.avast.android.dagger.Application;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

@Singleton
public class WakeLockManager implements ua.ixrorex.ams.pro.messages.WakeLockManager {

    private final Context context;
    private final PowerManager powerManager;
    private final HashMap<Class, PowerManager.WakeLock> heldLocks = new HashMap<>();

    @Inject
    public WakeLockManager(@Application Context context) {
        this.context = context;
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    /**
     * A lock whose timeout has run out stays in the map but reports not held, so the next acquire
     * replaces it.
     */
    public boolean isHeld2(Class lock) {
        return heldLocks.get(lock) != null && heldLocks.get(lock).isHeld();
    }

    public void acquire(Class holder) {
        acquireWakeLock(holder, 30000);
    }

    public synchronized void acquireWakeLock(Class holder, long timeout) {
        if (isHeld2(holder)) {
            return;
        }

        // A zero or negative timeout falls back to the same 30-second default that acquire uses.
        if (timeout <= 0) {
            timeout = 30_000;
        }

        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, holder.getName());
        // Not reference counted, so a single release frees the lock.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(timeout);
        heldLocks.put(holder, wakeLock);

        FeatureNames.util.debug("Wake lock acquired by " + holder.getSimpleName() + " for " + timeout + " ms");
    }

    public synchronized void release(Class holder) {
        PowerManager.WakeLock oldLock = heldLocks.get(holder);

        if (oldLock != null) {
            if (oldLock.isHeld()) {
                oldLock.release();
            }
            heldLocks.remove(holder);
        }

        // Logged even when the holder had no lock.
        FeatureNames.util.debug("Wake lock held by " + holder.getSimpleName() + " was released.");
    }

}
