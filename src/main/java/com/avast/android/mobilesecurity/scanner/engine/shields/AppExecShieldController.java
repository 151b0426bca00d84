/*
 * Turns the app exec shield on or off. setEnabled first stores the flag in the feature settings.
 * updateService then either starts AppExecShieldService through ServiceStarter or stops it through
 * the application context. The singleton keeps no state beyond the injected context and settings.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.content.Context;
import android.content.Intent;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.util.ServiceStarter;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;

@Singleton
public class AppExecShieldController {

    private final Context context;

    private final Settings2 settings;

    @Inject
    public AppExecShieldController(@Application Context context, Settings2 settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Sets the new settings value and en/dis-ables the service.
     *
     * @param enabled A new value to set.
     */
    public void setEnabled(boolean enabled) {
        FeatureNames.shield.debug("App Exec shield was %s.", enabled ? "enabled" : "disabled");

        // The flag is stored before the service call, so the saved value changes even if starting
        // or stopping the service then fails.
        settings.getFeatureStates().setAppExecShieldEnabled(enabled);
        updateService(enabled);
    }

    private void updateService(boolean enabled) {
        FeatureNames.shield.debug("App exec shield was %s.", enabled ? "activated" : "deactivated");

        Intent intent = new Intent(context, AppExecShieldService.class);

        if (enabled) {
            FeatureNames.shield.debug("starting ...");
            ServiceStarter.startServiceCompat(context, intent);
        } else {
            context.stopService(intent);
        }
    }
}
