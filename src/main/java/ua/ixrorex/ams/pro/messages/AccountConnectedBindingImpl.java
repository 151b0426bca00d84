/*
 * Concrete binding for a layout that declares no data variables. It locates the six views by id
 * and hands them to AccountConnectedBinding. Its rebind cycle only clears the dirty state:
 * invalidateAll schedules a rebind, and executeBindings resets the flag without writing to any
 * view.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public class AccountConnectedBindingImpl extends AccountConnectedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array, slots 1 to 6; slot 0 holds the root
     * layout, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.account_image, 1);
        sViewsWithIds.put(R.id.account_progress, 2);
        sViewsWithIds.put(R.id.account_connected_title, 3);
        sViewsWithIds.put(R.id.account_connected_email, 4);
        sViewsWithIds.put(R.id.account_web, 5);
        sViewsWithIds.put(R.id.account_disconnect, 6);
    }

    public AccountConnectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above; for example account_connected_email was put at slot 4 and
        // becomes connectedEmail. The count 0 registers no observable fields.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (Button) bindings[6], (ImageView) bindings[1], (ProgressBar) bindings[2], (Button) bindings[5]);
        // The -1 is overwritten by invalidateAll a few lines below, which leaves only bit 1 set.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings sets the
            // flags back to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
