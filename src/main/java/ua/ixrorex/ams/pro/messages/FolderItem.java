/*
 * Vault grid entry of folder type that keeps a source, an optional photo record, a position and a
 * kind; it counts as selected exactly when a record is given.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.messages.VaultManager3.ErrorCode;

public class FolderItem extends VaultItem {

    private final int kind;
    private final int position;
    private ErrorCode source;
    private boolean flagged;
    private VaultItem2 photo;

    public FolderItem(ErrorCode folder, VaultItem2 record, int position, int kind) {
        super(VaultItem.TYPE_FOLDER, record != null, folder, record);
        this.kind = kind;
        this.position = position;
        this.source = folder;
        if (kind == 3) {
            flagged = true;
        }
        this.photo = record;
    }

    /**
     * With no source or record, the entry is unselected and both getPhoto and getSource return
     * null.
     */
    public FolderItem(int position, int kind) {
        this(null, null, position, kind);
    }

    public int getPosition() {
        return position;
    }

    public VaultItem2 getPhoto() {
        return photo;
    }

    @Override
    public ErrorCode getSource() {
        return source;
    }

    public int getKind() {
        return kind;
    }
}
