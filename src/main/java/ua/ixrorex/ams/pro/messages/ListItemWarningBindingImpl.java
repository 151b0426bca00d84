/*
 * Binds a warning list row to a WarningItemViewModel. setViewModel stores the model, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings reads the click listener, title and message from
 * the model and applies them to the root layout and the two text views. The model is read once per
 * rebind and not observed, so edits inside it show only after setViewModel or invalidateAll.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ListItemWarningBindingImpl extends ListItemWarningBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView messageView;
    private long dirtyFlags = -1L;

    public ListItemWarningBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 root layout, 1 title, 2 message; there are no includes or id-mapped
        // views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ListItemWarningBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView)bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView)bindings[2];
        this.messageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, separate from bit 0x1 for a new model; both pass
            // the 0x3 test in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setViewModel((WarningItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WarningItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 68, the one accepted by setVariable,
        // changed.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WarningItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three values stay null, so the row gets no click listener
                // and null text is handed to TextBindings.
                if (viewModel != null) {
                    viewModelClickListener = viewModel.getOnClickListener();
                    viewModelTitle = viewModel.getTitle();
                    viewModelMessage = viewModel.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on the root layout, so clicks anywhere in the row reach it.
            this.rootLayout.setOnClickListener(viewModelClickListener);
            TextBindings.setText(this.titleView, viewModelTitle);
            TextBindings.setText(this.messageView, viewModelMessage);
        }
    }
}
