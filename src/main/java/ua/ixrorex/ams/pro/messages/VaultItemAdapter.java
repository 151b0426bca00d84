/*
 * Concrete selectable adapter for vault items. Each row inflates the base vault item binding and
 * gets its own VaultItemViewModel, with the adapter as its listener. While any item is selected, a
 * row click also toggles that item; selection can be read out or restored as origin file paths.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class VaultItemAdapter extends SelectableAdapter<VaultItemAdapter.ViewHolder, VaultItemWrapper> {

    public VaultItemAdapter(Context context, List<VaultItemWrapper> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        BaseVaultItemBinding binding = BaseVaultItemBinding.inflate(LayoutInflater.from(context), parent, false);
        VaultItemAdapter.ViewHolder holder;
        holder = new VaultItemAdapter.ViewHolder(binding, this);
        return holder;
    }

    public static class ViewHolder extends BindingViewHolder<BaseVaultItemBinding> {

        public ViewHolder(BaseVaultItemBinding dataBinding, SelectionListener listener) {
            super(dataBinding);
            // Each holder creates one view model; bind later only swaps the item inside it.
            VaultItemViewModel viewModel = new VaultItemViewModel(listener);
            mItemBinding.setViewModel(viewModel);
        }

        @Override
        protected SelectableItemViewModel getViewModel() {
            return mItemBinding.getViewModel();
        }

    }

    @Override
    public void onItemClick(View view, VaultItemWrapper item) {
        // With nothing selected, the click only goes to the outer listener. Example: with one item
        // selected, tapping a second item selects it too, while tapping the only selected item
        // clears it and later taps stop toggling.
        if (hasSelectedItems()) {
            item.setSelected(!item.isSelected());
            notifyItemChanged(items.indexOf(item));
        }

        super.onItemClick(view, item);
    }

    public String[] getSelectedFilePaths() {

        ArrayList<String> filePaths = new ArrayList<>();
        VaultItemWrapper nextItem;

        for (int i = 0, size = items.size(); i < size; i++) {

            nextItem = items.get(i);

            if (nextItem.isSelected()) {
                filePaths.add(nextItem.getOriginFilePath());
            }

        }
        String[] paths = new String[filePaths.size()];

        return filePaths.toArray(paths);
    }

    /**
     * Only sets flags, never clears them, and sends no notify call.
     */
    public void selectByPaths(String[] paths) {

        if (paths == null) {
            return;
        }

        VaultItemWrapper item;

        for (int i = 0, size = items.size(); i < size; i++) {

            item = items.get(i);

            for (int j = 0; j < paths.length; j++) {

                if (item.getOriginFilePath().equals(paths[j])) {
                    item.setSelected(true);
                    break;
                }

            }

        }

    }

    @Override
    public boolean isSelectionEnabled() {
        return true;
    }

}
