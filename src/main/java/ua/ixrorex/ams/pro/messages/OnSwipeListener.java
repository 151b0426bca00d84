package ua.ixrorex.ams.pro.messages;

/**
 * Callback that receives the int direction of a swipe.
 */
public interface OnSwipeListener {

    void onSwipe(int direction);
}
