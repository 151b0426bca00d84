package com.avast.android.mobilesecurity.lock;

import android.text.TextUtils;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Settings2;

public class LockStatus {

    private final Settings2 settings;

    @Inject
    public LockStatus(Settings2 settings) {
        this.settings = settings;
    }

    /**
     * Tells if the lock password is set.
     *
     * @return true if the lock password is set
     */
    public boolean isLocked() {
        return hasPassword();
    }

    /**
     * Tells if there's a locking password saved in the settings.
     *
     * @return true if there's a password
     */
    public boolean hasPassword() {
        // Locked state rests only on the stored PIN hash, so a null or empty hash means no
        // password and not locked.
        String pinHash = settings.getPin().getPinHash();
        return !TextUtils.isEmpty(pinHash);
    }

    /**
     * Tells if an account for resetting a forgotten PIN is connected.
     *
     * @return true if the recovery account's email is saved in the settings
     */
    public boolean hasRecoveryAccount() {
        return !TextUtils.isEmpty(settings.getPin().getAccountEmail());
    }
}
