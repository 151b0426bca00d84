/*
 * Validates the launch inputs in the constructor, then on send builds the ticket on the calling
 * thread and hands it to a new StreamBackSender thread. Because build runs before the thread
 * starts, a missing mandatory field throws IllegalStateException from send itself and the callback
 * is not called.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

/**
 * Launcher of the StreamBack mechanism.
 * Receives data encapsulated as {@link FeedbackTicketBuilder} and sends it to the StreamBack server on a background thread.
 */
public class StreamBackLauncher {

    private final Context context;
    private final FeedbackTicketBuilder builder;
    private final StreamBackCallback callback;
    private final String directoryName;

    public StreamBackLauncher(Context context, FeedbackTicketBuilder builder, String directoryName,
                              StreamBackCallback callback) {
        // Each check throws IllegalArgumentException before any field is assigned.
        if (context == null) {
            throw new IllegalArgumentException("The context cannot be null");
        }
        if (builder == null) {
            throw new IllegalArgumentException("The builder containing data cannot be null");
        }
        if (TextUtils.isEmpty(directoryName)) {
            throw new IllegalArgumentException("The Streamback directory name must be specified");
        }
        if (callback == null) {
            throw new IllegalArgumentException("The callback cannot be null");
        }

        this.context = context;
        this.builder = builder;
        this.directoryName = directoryName;
        this.callback = callback;
    }

    public void send() {
        // Every call builds a fresh ticket and starts a new thread, so two calls send the feedback
        // twice.
        new StreamBackSender(context, builder.build(), directoryName, callback).start();
    }
}
