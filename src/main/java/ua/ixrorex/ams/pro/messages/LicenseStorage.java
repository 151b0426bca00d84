/*
 * Persists a LicenseInfo as JSON, plus the time of the last automated license check, in a private
 * SharedPreferences file. Writes use apply(), so they are queued asynchronously rather than
 * committed before the method returns.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.billing.mblix.model.LicenseInfo;
import com.avast.android.dagger.Application;
import com.google.gson.JsonSyntaxException;

public final class LicenseStorage {

    private SharedPreferences prefs;

    public LicenseStorage(@Application Context context) {
        this.prefs = context.getSharedPreferences("ABIIxrorex.prefs", Context.MODE_PRIVATE);
    }

    public void saveLicenseInfo(LicenseInfo licenseInfo) {
        SharedPreferences.Editor editor = prefs.edit();
        // Saving null removes the stored entry, so a later load returns null.
        if (null == licenseInfo) {
            editor.remove("license_info");
        } else {
            editor.putString("license_info", licenseInfo.toJson());
        }
        editor.apply();
    }

    public LicenseInfo loadLicenseInfo() {
        String value = prefs.getString("license_info", null);
        if (null == value) {
            return null;
        }
        try {
            return LicenseInfo.create(value);
        } catch (JsonSyntaxException ignored) {
            return null;
        }
    }

    public void saveLastCheck(long time) {
        prefs.edit().putLong("last_automated_license_check", time).apply();
    }

    public long getLastCheck() {
        // Returns 0 when no check time has ever been saved.
        return prefs.getLong("last_automated_license_check", 0);
    }
}
