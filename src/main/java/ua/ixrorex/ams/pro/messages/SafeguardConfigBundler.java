/*
 * Turns a published configuration into a Bundle holding a notification period and limit, logging
 * each result. The fallback arguments are one day, 86,400,000 ms, for the period and 1 for the
 * limit.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class SafeguardConfigBundler extends ShepherdConfigObserver {

    private static final long defaultSafeguardPeriod = TimeUnit.DAYS.toMillis(1);

    @Override
    protected Bundle toBundle(Object data) {
        return buildBundle((com.avast.android.shepherd2.e) data);
    }

    /**
     * An overload for the cast object; the base class's final buildBundle(Object) reaches it
     * through toBundle.
     */
    protected Bundle buildBundle(final com.avast.android.shepherd2.e config) {
        Bundle bundle = new Bundle();
        bundle.putLong("notification_safeguard_period",config.getLong("safeguard", "notification_safeguard_period", defaultSafeguardPeriod));
        bundle.putInt("notification_safeguard_limit",config.getInt("safeguard", "notification_safeguard_limit", 1));
        com.avast.android.shepherd2.Shepherd2Log.log.debug("NotificationPush: New configuration received: %s", bundle);
        return bundle;
    }

}
