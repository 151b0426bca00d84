/*
 * RecyclerView adapter base that keeps its own list of selectable items, binds each one through a
 * BindingViewHolder, and answers selection queries by scanning the items' flags. It also serves as
 * the SelectionListener for its holders' view models, passing clicks and checks on to an outer
 * listener when one is set. Each method that changes the list sends the matching notify call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter<VH extends BindingViewHolder, I extends Selectable> extends RecyclerView.Adapter implements SelectionListener<I> {

    protected SelectionListener listener;
    /**
     * The adapter's own list: incoming lists are copied into it, but getItems hands out this live
     * list.
     */
    protected final List<I> items;
    protected final Context context;

    public SelectableAdapter(Context context, List<I> items) {
        this.context = context;
        this.items = new ArrayList<>();
        setItems(items);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast, so subclasses must create holders of type VH.
        bindItem((VH) holder, position);
    }

    public void bindItem(VH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemClick(View view, I item) {
        if (listener != null) listener.onItemClick(view, item);
    }

    @Override
    public void onItemChecked(I item) {
        if (listener != null) listener.onItemChecked(item);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public boolean hasSelectedItems() {
        return getSelectedItems().size() > 0;
    }

    public void addItem(I item) {
        // New items are inserted at the top, position 0.
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void setItems(List<I> items) {
        // A null list is ignored and the current items stay.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        setAllSelected(false);
    }

    public void selectAll() {
        setAllSelected(true);
    }

    public List<I> getItems() {
        return items;
    }

    public List<I> getSelectedItems() {
        List<I> selectedItems = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            I item = items.get(i);
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * The index is looked up again on each pass because every removal shifts later positions.
     * The index is found by identity, so the selected instance itself is the one removed.
     */
    public void removeSelectedItems() {
        List<I> selectedItems = getSelectedItems();
        for (int i = 0, size = selectedItems.size(); i < size; i++) {
            Selectable item = selectedItems.get(i);
            int index = indexOfSame(item);
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Each item is cast to VaultItemWrapper and compared by VaultItem2.equals; only the first
     * match is removed.
     */
    public void removeItem(VaultItem2 item) {
        for (int i = 0; i < items.size(); i ++) {
            VaultItem2 nextItem = ((VaultItemWrapper) items.get(i)).getVaultItem();
            if (nextItem.equals(item)) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public int getSelectedCount() {
        return getSelectedItems().size();
    }

    private int indexOfSame(Selectable item) {
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Flags are set on the shared item objects, then the whole list is redrawn.
     */
    private void setAllSelected(boolean isChecked) {
        for (int i = 0, size = items.size(); i < size; i++) {
            items.get(i).setSelected(isChecked);
        }
        notifyDataSetChanged();
    }

    public boolean isAllSelected() {
        int all = items.size();
        int selected = getSelectedItems().size();
        // An empty adapter is never all-selected: with 0 items both counts are 0, so this returns
        // false.
        return all > 0 && selected > 0 && all == selected;
    }

}
