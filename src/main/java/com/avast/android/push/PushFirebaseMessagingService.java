package com.avast.android.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ua.ixrorex.ams.pro.messages.PushHandler;
import ua.ixrorex.ams.pro.messages.PushLog;

/**
 * This service is called when push message is received.
 */
public class PushFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Handle incoming message.
     *
     * @param message Push message.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        PushHandler msgListener = PushManager.getInstance().getMessageListener();
        // The handler is created only in PushManager.init. A message arriving before that is
        // dropped, not queued, and the superclass call still runs.
        if (msgListener != null) {
            msgListener.onMessage(message);
        } else {
            PushLog.LOG.warn("Push library not set-up discarding incoming message");
        }

        super.onMessageReceived(message);
    }
}
