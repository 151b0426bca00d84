package com.avast.android.notification.safeguard;

/**
 * Represents all possible priorities of notification.
 */
public enum SafeGuardPriority {
    /**
     * Notification isn't displayed if there are too many notifications shown recently.
     */
    SAFE_GUARD(1),

    /**
     * Notification isn't ever displayed if user opted out. Otherwise it is displayed.
     */
    OPT_OUT(2),

    /**
     * Notification must be delivered, always.
     */
    MUST_BE_DELIVERED(3);

    private final int value;

    /**
     * These numbers are written to parcels and matched against proto priority values, so changing
     * them breaks both mappings.
     */
    SafeGuardPriority(int value) {
        this.value = value;
    }

    public final int getNumber() {
      return this.value;
    }

    /**
     * Unknown numbers fall back to SAFE_GUARD instead of throwing, e.g. 0 or 4. This overloads
     * Enum.valueOf(String) rather than replacing it.
     */
    public static SafeGuardPriority valueOf(int value) {
      switch (value) {
        case 1:
          return SAFE_GUARD;
        case 2:
          return OPT_OUT;
        case 3:
          return MUST_BE_DELIVERED;
      }
      return SAFE_GUARD;
    }
}
