package ua.ixrorex.ams.pro.messages;

/**
 * Callback told of a dismissal, together with an int direction value.
 */
public interface OnDismissListener {

    void onDismissed(int direction);
}
