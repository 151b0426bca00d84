/*
 * Supplies the application id as the build version, read once from the injected BurgerConfig when
 * the object is built. Later changes to the config are not reflected.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.BurgerConfig;

import javax.inject.Inject;

public final class BurgerApplicationId implements ApplicationIdProvider {

    private final String applicationId;

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    @Inject
    public BurgerApplicationId(BurgerConfig config) {
        this.applicationId = config.getBuildVersion();
    }

}
