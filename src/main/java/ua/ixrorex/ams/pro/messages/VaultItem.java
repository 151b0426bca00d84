/*
 * Immutable base for vault list entries, holding a type code, a selected flag, a source and an
 * optional record; subclasses pass one of the TYPE_ constants.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.messages.VaultManager3.ErrorCode;

public class VaultItem {

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_FOLDER = 2;
    public static final int TYPE_GROUP = 3;
    public static final int TYPE_GRID_MARKER = 4;

    private final int type;
    private final boolean selected;
    private final ErrorCode source;
    private final VaultItem2 record;

    /**
     * Leaves the record null, for entries that have no photo.
     */
    public VaultItem(int type, boolean selected, ErrorCode source) {
        this(type, selected, source, null);
    }

    public VaultItem(int type, boolean selected, ErrorCode source, VaultItem2 photo) {
        this.type = type;
        this.selected = selected;
        this.source = source;
        record = photo;
    }

    public int getType() {
        return type;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Subclasses can override this to return a source they store themselves.
     */
    public ErrorCode getSource() {
        return source;
    }

    public VaultItem2 getRecord() {
        return record;
    }
}
