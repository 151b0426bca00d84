/*
 * Carries SafeGuardInfo through intents by wrapping it in a nested Bundle under one extra key and
 * unwrapping it the same way. putSafeGuardInfo and getSafeGuardInfo must be used as a pair, since
 * the info is never stored directly as an extra. broadcastInternally restricts a broadcast to this
 * app's package.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class SafeGuardIntents {

    public static void putSafeGuardInfo(Intent intent, SafeGuardInfo safeGuardInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO", safeGuardInfo);
        intent.putExtra("com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO", bundle);
    }

    /**
     * Returns null when the intent has no extras or lacks the nested bundle, as with intents not
     * prepared by putSafeGuardInfo.
     */
    public static SafeGuardInfo getSafeGuardInfo(Intent intent) {
        if (intent.getExtras() == null) {
            return null;
        }

        Bundle bundle = intent.getBundleExtra("com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO");
        if (bundle == null) {
            return null;
        }

        return bundle.getParcelable("com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO");
    }

    public static void broadcastInternally(Intent intent, Context context) {
        // setPackage limits delivery to receivers in the app's own package; the passed intent is
        // changed in place.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

}
