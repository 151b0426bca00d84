/*
 * Declares the persisted state the analytics code reads and writes: timestamps for two scheduled
 * jobs, a config version, device-info flags and fingerprint, raw longs by key, and a one-shot
 * first-run flag.
 */
package ua.ixrorex.ams.pro.messages;

public interface BurgerPreferences {
    long getBurgerJob();

    long getBurgerJobRegular();

    long getConfigVersion();

    String getDeviceInfoFingerprint();

    long getLong(String key);

    boolean isDeviceInfoDone();

    boolean isDuplicateInstallRemovalComplete();

    boolean isReferralReceiverEnabled();

    void markDeviceInfoDone();

    void putLong(String key, long value);

    void resetBurgerJob();

    void resetBurgerJobRegular();

    void setConfigVersion(long version);

    void setDeviceInfoFingerprint(String fingerprint);

    void setDuplicateInstallRemovalComplete(boolean complete);

    void setReferralReceiverEnabled(boolean enabled);

    void shiftBurgerJobRegular(long maxShift);

    /**
     * Returns true for the first-run claim and false for every later call.
     */
    boolean consumeFirstRun();
}
