/*
 * Makes a vault item Selectable by keeping the selection flag on the item itself, so any wrapper
 * of the same item sees the same flag.
 */
package ua.ixrorex.ams.pro.messages;

public class VaultItemWrapper implements Selectable {

    private VaultItem2 mVaultItem;

    public VaultItemWrapper(VaultItem2 vaultItem) {
        mVaultItem = vaultItem;
    }

    @Override
    public boolean isSelected() {
        return mVaultItem.isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        mVaultItem.isSelected = isSelected;
    }

    public VaultItem2 getVaultItem() {
        return mVaultItem;
    }

    public String getOriginFilePath() {
        return mVaultItem.originFilePath;
    }

}
