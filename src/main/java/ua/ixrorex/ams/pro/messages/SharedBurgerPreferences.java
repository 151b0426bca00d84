/*
 * Stores the BurgerPreferences values in a private SharedPreferences file named burger, writing
 * every change asynchronously with apply. The two job timestamps are set to the current time on
 * first read when still unset. getBurgerJob reports the later of the two. The first-run flag is
 * read once at construction into an AtomicBoolean, so at most one consumeFirstRun call per
 * instance can claim it, even across threads.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public final class SharedBurgerPreferences implements BurgerPreferences {
    private static final String PREFS_NAME = "burger";
    private static final String PREF_FIRST_RUN_DONE = "firstRunDone";
    private static final String PREF_CONFIG_VERSION = "configVersion";
    private static final String PREF_BURGER_JOB = "burgerJob";
    private static final String PREF_BURGER_JOB_REGULAR = "burgerJobRegular";
    private static final String PREF_DUPLICATE_INSTALL_REMOVAL_COMPLETE = "duplicateInstallRemovalComplete";
    private static final String PREF_REFERRAL_RECEIVER_ENABLED = "referralReceiverEnabled";

    /**
     * Shared by all instances and used only for the random offset in shiftBurgerJobRegular.
     */
    private static final SecureRandom random = new SecureRandom();
    private final SharedPreferences prefs;
    private final AtomicBoolean firstRun;

    @Inject
    public SharedBurgerPreferences(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Inverted: the flag is true when the stored done-marker is absent or false.
        this.firstRun = new AtomicBoolean(!this.prefs.getBoolean(PREF_FIRST_RUN_DONE, false));
    }

    @Override
    public long getLong(String key) {
        // A missing key returns -1, so a stored -1 cannot be told apart from absence.
        return this.prefs.getLong(key, -1L);
    }

    @Override
    public void putLong(String key, long value) {
        this.prefs.edit().putLong(key, value).apply();
    }

    @Override
    public String getDeviceInfoFingerprint() {
        return this.prefs.getString("deviceInfoFingerprint", null);
    }

    @Override
    public void setDeviceInfoFingerprint(String fingerprint) {
        this.prefs.edit().putString("deviceInfoFingerprint", fingerprint).apply();
    }

    @Override
    public boolean consumeFirstRun() {
        // compareAndSet lets only the first caller switch the flag from true to false. Later or
        // concurrent callers get false and write nothing.
        if (!this.firstRun.compareAndSet(true, false)) {
            return false;
        }
        // The write is asynchronous, but the in-memory flag already blocks repeat claims on this
        // instance.
        this.prefs.edit().putBoolean(PREF_FIRST_RUN_DONE, true).apply();
        return true;
    }

    @Override
    public long getConfigVersion() {
        // Defaults to 0 when no version is stored.
        return this.prefs.getLong(PREF_CONFIG_VERSION, 0L);
    }

    @Override
    public void setConfigVersion(long version) {
        this.prefs.edit().putLong(PREF_CONFIG_VERSION, version).apply();
    }

    @Override
    public boolean isDeviceInfoDone() {
        return this.prefs.getBoolean("deviceInfoDone", false);
    }

    @Override
    public void markDeviceInfoDone() {
        this.prefs.edit().putBoolean("deviceInfoDone", true).apply();
    }

    @Override
    public long getBurgerJob() {
        // When unset, this stores the current time but keeps comparing against the local -1, so
        // the first call returns the regular job time. For example, an unset job with regular 1000
        // returns 1000.
        long burgerJob = this.prefs.getLong(PREF_BURGER_JOB, -1L);
        if (burgerJob == -1) {
            setBurgerJob(System.currentTimeMillis());
        }
        long burgerJobRegular = getBurgerJobRegular();
        // Returns the later of the two timestamps, so pushing the regular time forward also delays
        // what this reports.
        return burgerJobRegular > burgerJob ? burgerJobRegular : burgerJob;
    }

    private void setBurgerJob(long time) {
        this.prefs.edit().putLong(PREF_BURGER_JOB, time).apply();
    }

    @Override
    public void resetBurgerJob() {
        setBurgerJob(System.currentTimeMillis());
    }

    @Override
    public long getBurgerJobRegular() {
        // -1 means unset. In that case the current time is stored and returned, so later calls see
        // the same value.
        long burgerJobRegular = this.prefs.getLong(PREF_BURGER_JOB_REGULAR, -1L);
        if (burgerJobRegular != -1) {
            return burgerJobRegular;
        }
        long currentTimeMillis = System.currentTimeMillis();
        setBurgerJobRegular(currentTimeMillis);
        return currentTimeMillis;
    }

    private void setBurgerJobRegular(long time) {
        this.prefs.edit().putLong(PREF_BURGER_JOB_REGULAR, time).apply();
    }

    @Override
    public void resetBurgerJobRegular() {
        setBurgerJobRegular(System.currentTimeMillis());
    }

    @Override
    public void shiftBurgerJobRegular(long maxShift) {
        long burgerJobRegular = this.prefs.getLong(PREF_BURGER_JOB_REGULAR, -1L);
        if (burgerJobRegular != -1) {
            // Adds a random offset in [0, maxShift) to the stored time; for example, maxShift
            // 60000 with nextDouble 0.5 adds 30000. Nothing happens while the time is still unset.
            setBurgerJobRegular(((long) (random.nextDouble() * maxShift)) + burgerJobRegular);
        }
    }

    @Override
    public boolean isDuplicateInstallRemovalComplete() {
        // Defaults to true, so a fresh install with nothing stored counts as complete.
        return this.prefs.getBoolean(PREF_DUPLICATE_INSTALL_REMOVAL_COMPLETE, true);
    }

    @Override
    public void setDuplicateInstallRemovalComplete(boolean complete) {
        this.prefs.edit().putBoolean(PREF_DUPLICATE_INSTALL_REMOVAL_COMPLETE, complete).apply();
    }

    @Override
    public boolean isReferralReceiverEnabled() {
        // Defaults to true when nothing is stored.
        return this.prefs.getBoolean(PREF_REFERRAL_RECEIVER_ENABLED, true);
    }

    @Override
    public void setReferralReceiverEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(PREF_REFERRAL_RECEIVER_ENABLED, enabled).apply();
    }
}
