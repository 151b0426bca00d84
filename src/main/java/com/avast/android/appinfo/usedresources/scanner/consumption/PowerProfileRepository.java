package com.avast.android.appinfo.usedresources.scanner.consumption;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInfoResources;

/**
 * Repository for power profiles. Try to get power values and uses default values in case
 * power values cannot be succesfully read.
 */
public class PowerProfileRepository implements PowerProfileProvider {

    // We provide default values that should be OK in case we are unable to get the actual values on a certain phone
    private static final CurrentStates DEFAULT_PROFILE  = new CurrentStates(400, 200, 200);

    private final PowerProfileReader profileReader;

    @Inject
    public PowerProfileRepository(PowerProfileReader reader) {
        this.profileReader = reader;
    }

    /**
     * Never returns null. Falls back to DEFAULT_PROFILE when reading fails, returns null or yields
     * an invalid profile.
     */
    @Override
    public CurrentStates getPowerProfile() {
        CurrentStates powerProfile = loadProfile();
        return powerProfile != null ? powerProfile :  DEFAULT_PROFILE;
    }

    private CurrentStates loadProfile() {
        try {
            CurrentStates power =profileReader.readProfile();
            if (isValidProfile(power)) {
                return power;
            }
        }  catch (PowerProfileParsingException e) {
            // Parse failures are logged and not rethrown, so callers receive the default profile.
            AppInfoResources.batteryResources.warn(e, "Can't get power profile.");
        }
        return null;
    }

    /**
     * Each current must exceed 10. A CPU value of 8, for example, discards the whole profile, not
     * just that field.
     */
    private boolean isValidProfile(CurrentStates power) {
        return power != null
                && power.getCpuCurrent() > 10
                && power.getMobileRadioCurrent() > 10
                && power.getWifiRadioCurrent() > 10;
    }
}
