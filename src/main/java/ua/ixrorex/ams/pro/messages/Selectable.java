/*
 * Serializable item with a selection flag that adapters and view models read and toggle.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Serializable;

public interface Selectable extends Serializable {
    void setSelected(boolean isSelected);
    boolean isSelected();
}
