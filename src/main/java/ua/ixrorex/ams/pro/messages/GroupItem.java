/*
 * Vault entry of group type with a state, an optional record, a position and a kind; it is marked
 * selected only when a record is passed, and getSource returns the stored state.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.messages.VaultManager3.ErrorCode;

public class GroupItem extends VaultItem {

    private final int kind;
    private int position;
    private ErrorCode state;
    private boolean flagged;
    private VaultItem2 photo;

    public GroupItem(ErrorCode state, VaultItem2 record, int position, int kind) {
        super(VaultItem.TYPE_GROUP, record != null, state, record);
        this.kind = kind;
        this.position = position;
        this.state = state;
        if (kind == 3) {
            flagged = true;
        }
        this.photo = record;
    }

    /**
     * Without a state or record the group is unselected and both getters return null.
     */
    public GroupItem(int position, int kind) {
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
        return state;
    }

    public int getKind() {
        return kind;
    }
}
