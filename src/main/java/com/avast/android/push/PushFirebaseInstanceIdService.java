package com.avast.android.push;

import com.google.firebase.iid.FirebaseInstanceIdService;

import com.avast.android.push.api.PushRegistrar;

import ua.ixrorex.ams.pro.messages.PushLog;

/**
 * This service is called when FCM registration token is updated.
 */
public class PushFirebaseInstanceIdService extends FirebaseInstanceIdService {

    /**
     * Refresh library's registration with the server.
     */
    @Override
    public void onTokenRefresh() {
        PushRegistrar registrar = PushManager.getInstance().getRegistrar();
        // The registrar stays null until PushManager.init has run, so a token refresh arriving
        // earlier is only logged and nothing is sent.
        if (registrar != null) {
            registrar.refreshRegistrationIfChanged();
        } else {
            PushLog.LOG.debug("FCM registered, but AvastPush is not initialized yet.");
        }

        super.onTokenRefresh();
    }
}
