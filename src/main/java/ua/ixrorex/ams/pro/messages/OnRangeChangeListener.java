package ua.ixrorex.ams.pro.messages;

/**
 * Callback that receives the first and last visible positions after a range change.
 */
public interface OnRangeChangeListener {

    void onRangeChanged(int firstVisiblePosition, int lastVisiblePosition);
}
