/*
 * Handles the Play Store install-referrer broadcast a single time. While referral handling is
 * still enabled in preferences, it URL-decodes the referrer extra, sends it as a ReferrerEvent if
 * it contains '=', and then disables further handling. Preferences come from the dependency
 * component, or from a SharedBurgerPreferences built on the context when no component exists yet.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.ReferrerEvent;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.SharedBurgerPreferences;

public final class ReferralReceiver extends BroadcastReceiver {

    @Inject
    BurgerPreferences mSettings;
    @Inject
    BurgerConfig mBurgerConfig;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logs.burgerLog.debug("RR.onReceive");
        if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }

        BurgerComponent component = ComponentHolder.get();
        if (component != null) {
            component.inject(this);
        } else {
            // Without a component mBurgerConfig stays null, so the event type falls back to 0
            // below.
            Logs.burgerLog.error("Using default");
            mSettings = new SharedBurgerPreferences(context);
        }
        if (!mSettings.isReferralReceiverEnabled()) {
            Logs.burgerLog.debug("RR.end");
            return;
        }

        String referrer = intent.getStringExtra("referrer");
        // An empty referrer returns before the flag is cleared, so a later broadcast can still be
        // handled.
        if (TextUtils.isEmpty(referrer)) {
            return;
        }

        String referrerString = Uri.decode(referrer);
        Logs.burgerLog.debug("com.android.vending.INSTALL_REFERRER:" + referrerString);

        if (!TextUtils.isEmpty(referrerString) && referrerString.contains("=")) {
            int eventType = mBurgerConfig != null ? mBurgerConfig.getEventTypePrefix() : 0;
            BurgerMessageService.sendEvent(context, new ReferrerEvent(eventType, referrerString));
        }

        // Reached whether or not an event was sent, so a decoded referrer without '=' still turns
        // the receiver off.
        mSettings.setReferralReceiverEnabled(false);
    }
}
