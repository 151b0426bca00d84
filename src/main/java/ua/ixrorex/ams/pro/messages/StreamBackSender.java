/*
 * Runs on its own thread: wraps the ticket's XML bytes in a product event whose code and
 * classifier are both the directory name, sends it through StreamBackClient as plain data, then
 * reports to the callback. Any exception or error thrown while sending is caught and becomes
 * onFailure with the ticket's description and email, so the caller can keep the user's text. Both
 * callbacks run on this background thread, not the thread that called send.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import ua.ixrorex.ams.pro.messages.PlainDataProto.PlainDataEnvelope;
import ua.ixrorex.ams.pro.messages.ProductEventProto.ProductEvent;

/**
 * A thread that serializes the user data and sends it to the StreamBack server.
 */
class StreamBackSender extends Thread {

    private final Context context;
    private final String directoryName;
    private final FeedbackTicket ticket;
    private final StreamBackCallback callback;

    StreamBackSender(Context context, FeedbackTicket ticket, String directoryName, StreamBackCallback callback) {
        this.context = context;
        this.ticket = ticket;
        this.directoryName = directoryName;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ProductEvent.Builder eventBuilder = ProductEvent.newBuilder();
            eventBuilder.setProductCode(directoryName).setEventClassifier(directoryName);
            // convert the feedback ticket to a byte array and send it as plain data
            PlainDataEnvelope response = StreamBackClient.sendPlainData(context, eventBuilder.buildChecked(),
                    ProcessingType.AGGREGATION, ResponseAction.NOTHING, ticket.toXmlBytes());

            // we are done
            notifySuccess();
            // Runs after onSuccess, so an exception while reading the response still reaches the
            // Throwable handler below, and onFailure then follows onSuccess.
            FeedbackLogger.LOG.debug("StreamBackWrapper sent data with response type : "
                    + response.getPlainDataResolution().getResponseType().toString());
        } catch (InterruptedException e) {
            // Interruption gets the same logging and failure callback as any other error.
            FeedbackLogger.LOG.error(e, "StreamBackWrapper sent data failed.");
            notifyFailure();
        } catch (Throwable e) {
            FeedbackLogger.LOG.error(e, "StreamBackWrapper sent data failed.");
            notifyFailure();
        }
    }

    private void notifySuccess() {
        // StreamBackLauncher rejects a null callback; this check covers direct construction.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void notifyFailure() {
        if (callback != null) {
            // Hands back the user's description and email, e.g. so they are not lost when sending
            // fails.
            callback.onFailure(ticket.getDescription(), ticket.getEmail());
        }
    }
}
