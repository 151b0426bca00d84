package ua.ixrorex.ams.pro.messages;

/**
 * Callback that receives one int scroll amount, named dx.
 */
public interface OnScrollListener {

    void onScrolled(int dx);
}
