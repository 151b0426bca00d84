/*
 * Callbacks for clicks and checkbox changes on selectable items, plus whether selection is
 * allowed.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;

public interface SelectionListener<I extends Selectable> {
    void onItemClick(View view, I item);
    void onItemChecked(I item);
    boolean isSelectionEnabled();
}
