package ua.ixrorex.ams.pro.messages;

/**
 * Both methods are called on the sender's background thread, not the UI thread.
 */
public interface StreamBackCallback {

    /**
     * The operation was successful, the data has been received by the backend server.
     */
    void onSuccess();

    /**
     * The operation failed.
     *
     * @param description description of the feedback
     * @param email       contact e-mail
     */
    void onFailure(String description, String email);
}
