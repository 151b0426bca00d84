/*
 * Grid marker entry for the vault list, carrying only a selected flag and a source.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.messages.VaultManager3.ErrorCode;

public class MarkerItem extends VaultItem {

    public MarkerItem(boolean selected, ErrorCode source) {
        super(VaultItem.TYPE_GRID_MARKER, selected, source);
    }
}
