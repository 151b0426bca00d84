package ua.ixrorex.ams.pro.messages;

/**
 * Callback that receives the int position of a selected item.
 */
public interface OnItemSelectListener {

    void onItemSelected(int position);
}
