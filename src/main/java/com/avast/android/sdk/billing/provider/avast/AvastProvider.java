package com.avast.android.sdk.billing.provider.avast;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ua.ixrorex.ams.pro.messages.AccountPrefs;
import ua.ixrorex.ams.pro.messages.AvastLicense;
import ua.ixrorex.ams.pro.messages.GplayBillingProvider;
import ua.ixrorex.ams.pro.messages.LicenseAccount;

/**
 * Provides the license ticket stored in {@link AccountPrefs}.
 */
public class AvastProvider implements GplayBillingProvider {
    private static final String logTag = "AvastProvider";
    /**
     * Every store, load and clear of the ticket goes through this single preferences object.
     */
    private final AccountPrefs ticketStore;

    /**
     * A constructor function.
     *
     * @param context The context.
     */
    public AvastProvider(Context context) {
        this.ticketStore = new AccountPrefs(context);
    }

    /**
     * Stores the given licenseTicket.
     *
     * @param licenseTicket The ticket that will be stored.
     * @return <code>true</code> if the data was written in the storage successfully,
     * <code>false</code> otherwise.
     */
    public boolean storeLicenseTicket(String licenseTicket) {
        return this.ticketStore.saveLicenseTicket(licenseTicket);
    }

    /**
     * Returns the stored license ticket. When no such data has been stored yet, null is returned.
     *
     * @return The stored license ticket. When no such data has been stored yet, null is returned.
     */
    public String loadLicenseTicket() {
        return this.ticketStore.getLicenseTicket();
    }

    /**
     * Clears the stored license ticket.
     * @return <code>true</code> if the data was cleared successfully, <code>false</code> otherwise.
     */
    public boolean clearLicenseTicket() {
        return this.ticketStore.clearLicenseTicket();
    }

    /**
     * This method tries to retrieve the license ticket stored using storeLicenseTicket() method. When
     * present, the license ticket is loaded and used to instantiate Collection object with one
     * element, {@link AvastLicense}.
     *
     * @return The Collection of exactly one element or the empty Collection if no such ticket
     * was stored so far.
     */
    public Collection<LicenseAccount> getIdentities() throws Exception {
        Log.d(logTag, "getIdentities() called");

        String licenseTicket = this.loadLicenseTicket();
        // Only null means no ticket; any other stored value becomes a license.
        if (licenseTicket != null) {
            Log.d(logTag, "License ticket found.");

            // Capacity one, because at most one license is ever returned.
            List<LicenseAccount> licenseAccounts = new ArrayList<LicenseAccount>(1);
            licenseAccounts.add(new AvastLicense(licenseTicket));

            return licenseAccounts;
        }

        Log.e(logTag, "No license ticket has been stored so far.");
        // Returns a new empty list rather than null, so callers can iterate without a null check.
        return new ArrayList<LicenseAccount>(0);
    }

    @Override
    public String getName() {
        // Fixed identifier of this provider, independent of the context used.
        return "AVAST_ACCOUNT";
    }

    @Override
    public String getVersion() {
        return "1.0.5";
    }
}
