/*
 * Receives Firebase push messages, copies their data map into a Bundle and routes it. A message
 * with a heartbeatId is a heartbeat: its string entries are sent back as a Heartbeat to the server
 * the message names, and failures go to RetryManager under the HEARTBEAT_RETRY tag. Any other
 * message must pass ClientConditionEvaluator, then goes to the global listener and to the first
 * module listener whose id matches MODULE_ID. The volatile fields hold the last unconfirmed
 * heartbeat, so that retry, run later by RetryJob, can resend it.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.push.ModulePushMessageListener;
import com.avast.android.push.PushConfig;
import com.avast.android.push.api.HeartBeatApiProvider;
import com.avast.push.proto.Heartbeat;
import com.avast.push.proto.PayloadEntry;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class PushHandler implements Retryable {

    private final PushConfig pushContext;
    private final HeartBeatApiProvider api;
    private final ClientConditionEvaluator conditionEvaluator;

    /**
     * True only while handleHeartbeat is sending synchronously, so a retry running at the same
     * time backs off.
     */
    private volatile boolean confirming;
    /**
     * Server and payload of the pending confirmation; both are cleared once a send succeeds.
     */
    private volatile String heartbeatServer;
    private volatile Heartbeat heartbeat;

    public PushHandler(PushConfig pushConfig, HeartBeatApiProvider api) {
        pushContext = pushConfig;
        conditionEvaluator = new ClientConditionEvaluator(pushContext);
        this.api = api;
        // Registration has to come before any failure, because RetryManager.scheduleRetry throws
        // for an unregistered tag.
        RetryManager.getInstance().register("HEARTBEAT_RETRY", this);
    }

    public void onMessage(RemoteMessage message) {
        PushLog.LOG.verbose("Received message from:" + message.a(), new Object[0]);
        if (message.getData() != null) {
            // We are forced to iterate over the message.getData because message.getData returns java.util.Map, and
            // we must supply a Bundle
            Bundle bundle = new Bundle();
            // Every value put here is a String, so handleHeartbeat later copies all non-null
            // entries.
            for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            handleMessage(message.c(), bundle);
        }
    }

    private void handleMessage(String collapseKey, Bundle extras) {

        // Only the presence of the key matters, and heartbeats skip client conditions entirely.
        if (extras.containsKey("heartbeatId")) { //heartbeat
            handleHeartbeat(extras);
        } else { //regular message
            PushLog.LOG.verbose("New push message. Payload=" + extras.getString("payload"), new Object[0]);
            if (conditionEvaluator.evaluateBundle(extras)) {
                // The global listener sees every message that passes conditions, whether or not a
                // module id follows.
                if (pushContext.getMessageListener() != null) {
                    pushContext.getMessageListener().onMessage(extras);
                }
                String moduleIdStr = extras.getString("MODULE_ID");
                if (TextUtils.isEmpty(moduleIdStr)) {
                    PushLog.LOG.verbose("No module id.", new Object[0]);
                    return;
                }
                // Only the first listener with a matching id gets the command; later matches are
                // skipped.
                for (ModulePushMessageListener listener : pushContext.getModuleListeners()) {
                    if (moduleIdStr.equals(listener.getModuleId())) {
                        listener.onCommand(extras.getString("COMMAND_ID"), extras);
                        return;
                    }
                }
                PushLog.LOG.verbose("No listener for message has been found.", new Object[0]);
            } else {
                PushLog.LOG.verbose("Conditions not passed, message thrown away.", new Object[0]);
            }
        }
    }

    /**
     * Sends confirmation to server. Retries if need be.
     */
    private void handleHeartbeat(Bundle extras) {
        if (extras.containsKey("heartbeatServer")) {
            String confirmServer = extras.getString("heartbeatServer");
            // The key can be present with a null value; such a heartbeat is dropped and no retry
            // is scheduled.
            if (confirmServer == null) {
                PushLog.LOG.debug("Heartbeat server value missing");
                return;
            }

            PushLog.LOG.debug("Heartbeat received. Confirming to " + confirmServer);

            List<PayloadEntry> payloadEntries = new ArrayList<PayloadEntry>();

            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null && value instanceof String) {
                    payloadEntries.add(new PayloadEntry.Builder()
                            .key(key)
                            .value((String) value)
                            .build());
                }
            }

            Heartbeat confirm = new Heartbeat.Builder().payload(payloadEntries).build();

            // The pending fields are set before sending, so a failed send leaves them in place for
            // retry.
            confirming = true;
            heartbeatServer = confirmServer;
            heartbeat = confirm;
            sendConfirmation(confirm, confirmServer);
            confirming = false;
        } else {
            PushLog.LOG.verbose("Heartbeat received. Not confirming.", new Object[0]);
        }
    }

    /**
     * On failure, schedules a retry with a 30-second base delay and at most 3 attempts, and keeps
     * the pending heartbeat.
     */
    private boolean sendConfirmation(Heartbeat confirm, String confirmServer) {
        boolean success = false;

        try {
            api.getHeartBeatApi(pushContext, confirmServer).confirmHeartBeat(confirm);
            success = true;
        } catch (RetrofitError error) {
            RetryManager.getInstance().scheduleRetry(error, "HEARTBEAT_RETRY", 30, 3);
            PushLog.LOG.verbose(error, "Failed to confirm heartbeat.");
        }

        if (success) {
            heartbeatServer = null;
            heartbeat = null;
        }

        return success;
    }

    @Override
    public boolean retry() {
        Heartbeat confirm = heartbeat;
        String server = heartbeatServer;
        // Returning true when nothing is pending makes RetryJob reset the attempt count.
        if (confirming || server == null || confirm == null) {
            PushLog.LOG.verbose("Unable to retry heartbeat confirmation.", new Object[0]);
            return true;
        }

        return sendConfirmation(confirm, server);
    }
}
