package com.avast.android.notification.safeguard;

import com.avast.push.proto.AndroidNotification;

/**
 * Easy transition between SafeGuardPriority from AndroidNotification proto
 */
public class SafeGuardPriorityMapper {

    /**
     * Proto values 1 to 3 map by number; any other value becomes SAFE_GUARD. A null argument
     * throws.
     */
    public static SafeGuardPriority toSafeGuardPriority(AndroidNotification.Priority from) {
        return SafeGuardPriority.valueOf(from.getValue());
    }

}
