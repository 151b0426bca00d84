package ua.ixrorex.ams.pro.messages;

/**
 * Callback for receiving information about account being added or removed.
 */
public interface AccountListener {
    /**
     * Both callbacks receive the account that was added or removed.
     */
    void onAccountAdded(AvastAccount avastAccount);

    void onAccountRemoved(AvastAccount avastAccount);
}
