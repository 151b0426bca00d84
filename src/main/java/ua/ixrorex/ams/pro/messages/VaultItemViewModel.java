/*
 * Item view model for vault rows that exposes the wrapped vault item to the layout.
 */
package ua.ixrorex.ams.pro.messages;

public class VaultItemViewModel extends SelectableItemViewModel<VaultItemWrapper> {

    public VaultItemViewModel(SelectionListener listener) {
        super(listener);
    }

    public VaultItem2 getVaultItem() {
        return item.getVaultItem();
    }

}
