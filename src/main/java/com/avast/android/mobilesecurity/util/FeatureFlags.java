package com.avast.android.mobilesecurity.util;

/**
 * No condition is read, so callers gating on this always take the disabled path.
 */
public class FeatureFlags {
    /**
     * @return always {@code false}
     */
    public static boolean isEnabled() {
        return false;
    }
}
