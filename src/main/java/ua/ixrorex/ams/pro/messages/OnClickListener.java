package ua.ixrorex.ams.pro.messages;

/**
 * Callback for a click that receives one int value, named portrait.
 */
public interface OnClickListener {

    void onClicked(int portrait);
}
