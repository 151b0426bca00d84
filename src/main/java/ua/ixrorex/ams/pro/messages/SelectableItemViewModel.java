/*
 * Base item view model holding one selectable item and a listener. It forwards row clicks and
 * turns checkbox changes into a selection update plus a listener call. setItem must run before
 * isSelected or a checkbox change, since these read the item directly.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;
import android.widget.CompoundButton;

public abstract class SelectableItemViewModel<I extends Selectable> extends ObservableViewModel {

    protected I item;
    protected SelectionListener listener;

    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onCheckedChanged2(isChecked);
        }
    };

    public SelectableItemViewModel(SelectionListener listener) {
        this.listener = listener;
    }

    public boolean isSelected() {
        return item.isSelected();
    }

    public CompoundButton.OnCheckedChangeListener getCheckedListener() {
        return checkedListener;
    }

    public void setItem(I item) {
        this.item = item;
        // Notifies every bound property, since any of them may depend on the new item.
        notifyChange();
    }

    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, item);
        }
    }

    protected void applySelected(boolean isSelected) {
        item.setSelected(isSelected);
        notifyChanges(69);
    }

    private void onCheckedChanged2(boolean isChecked) {
        // The flag is updated and its property notified before the listener is told, so the
        // listener reads the new state.
        applySelected(isChecked);
        if (listener != null) {
            listener.onItemChecked(item);
        }
    }

}
