/*
 * Binds a NetworkSecurityCard to a feed card and to a layout included inside the view in slot 1.
 * The card (local field 0) and the included binding (local field 1) report changes into
 * onFieldChange, which sets one bit in mDirtyFlags per property. executeBindings takes those bits
 * under the lock, reads from the card only what they cover, and applies it to the button, progress
 * circle, status background and three text views. Bit 0x400 is the full refresh included in every
 * mask, and each pass ends with executeBindingsOn(toolbar).
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.util.UiBindings;
import com.avast.android.mobilesecurity.view.AnimatedStatusDrawable;
import com.avast.android.ui.view.IconProgressCircle;

import ua.ixrorex.ams.pro.R;

/**
 * Feed card binding with an included feed container, an action button,
 * a progress circle and title, subtitle and description texts.
 */

public class FeedItemBinding extends FragmentNetworkSecurityBinding {

    /**
     * Eight binding slots; the view at index 1 hosts the include, whose binding lands in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        // The part_feed_container layout is included in the view at slot 1, and its binding is
        // stored in slot 7, which the constructor passes as a FeedContainerBinding.
        INCLUDES.setIncludes(1, new String[]{"part_feed_container"}, new int[]{7}, new int[]{R.layout.part_feed_container});
    }

    private FeedItemClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x400.
     */
    private long mDirtyFlags = -1;

    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the card and 1 is the included feed container binding, matching
        // the cases in onFieldChange. Slot 6 is the Button and slot 2 the progress circle.
        super(bindingComponent, root, 2,
                (FeedContainerBinding) bindings[7],
                (Button) bindings[6],
                (IconProgressCircle) bindings[2],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.progressCircle.setTag(null);
        this.statusContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-refresh bit that every mask in executeBindings includes.
            mDirtyFlags = 1024;
        }
        // The nested toolbar binding keeps its own flags, so it is invalidated too; its values are
        // re-applied when executeBindingsOn runs it at the end of the pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, since executeBindings runs it at the
        // end of each pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is the card; other ids return false.
        if (13 == variableId) {
            setViewModel((NetworkSecurityCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NetworkSecurityCard viewModel) {
        // Observes the card as local field 0, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NetworkSecurityCard) object, fieldId);
            case 1 :
                return onChangeFeedContainer((FeedContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps card properties to bits. fieldId 0 is the whole card (0x1, in every mask), 80 the card
     * style, 39 the icon, 53 and 82 the progress pair, 5 the description, 34 the title, 35 the
     * subtitle and 93 the action text. Unknown ids return false.
     */
    private boolean onChangeViewModel(NetworkSecurityCard ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change in the included binding sets 0x2; the 0x7fd check in executeBindings
     * shows what a pass with only that bit does.
     */
    private boolean onChangeFeedContainer(FeedContainerBinding FeedContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One card is used for the whole pass, even if the field is replaced while the pass runs.
        final NetworkSecurityCard viewModel = this.viewModel;
        String viewModelActionText = null;
        boolean viewModelShowProgress = false;
        String viewModelDescription = null;
        Drawable viewModelIcon = null;
        float viewModelProgress = 0f;
        int viewModelActionTextVisibility = 0;
        AnimatedStatusDrawable viewModelCardStyle = null;
        FeedItemClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        int viewModelTitleVisibility = 0;
        String viewModelSubtitle = null;
        String viewModelTitle = null;

        // 0x7fd is every bit except 0x2. Example: when only the included binding changed,
        // dirtyFlags is 0x2, so this block and every setter below are skipped, leaving only the
        // closing executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                // read viewModel.status, the description
                viewModelDescription = ((viewModel != null) ? viewModel.getStatus() : null);
            }
            // The listener follows only the card itself or a full refresh. With a null card it
            // stays null, and the button loses its click listener.
            if ((dirtyFlags & 0x401L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                    if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                        viewModelOnClickAndroidViewViewOnClickListener = new FeedItemClickListener();
                        mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // read viewModel.details, the subtitle
                viewModelSubtitle = ((viewModel != null) ? viewModel.getDetails() : null);
            }
            // With a null card, progress stays 0f and the active flag stays false.
            if ((dirtyFlags & 0x431L) != 0) {
                if (viewModel != null) {
                    // read viewModel.active, whether progress shows
                    viewModelShowProgress = viewModel.isActive();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // read viewModel.title
                viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                boolean viewModelTitleJavaLangObjectNull = (viewModelTitle != null);
                if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // a missing title keeps its space but is hidden
                viewModelTitleVisibility = (viewModelTitleJavaLangObjectNull ? View.VISIBLE : View.INVISIBLE);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.statusText, the action text
                viewModelActionText = ((viewModel != null) ? viewModel.getStatusText() : null);
                boolean viewModelActionTextJavaLangObjectNull = (viewModelActionText != null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelActionTextJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // the action button is removed when there is no action text
                viewModelActionTextVisibility = (viewModelActionTextJavaLangObjectNull ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                // read viewModel.icon
                viewModelIcon = ((viewModel != null) ? viewModel.getIcon() : null);
            }
            if ((dirtyFlags & 0x405L) != 0) {
                // read viewModel.themeHelper, the card style
                viewModelCardStyle = ((viewModel != null) ? viewModel.getThemeHelper() : null);
            }
        }

        if ((dirtyFlags & 0x401L) != 0) {
            // actionButton is the Button from slot 6 and carries both the action text and the click
            // listener.
            this.actionButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Example: statusText changes to null (fieldId 93, bit 0x200). Mask 0x601 matches, so
            // the button gets null text and GONE, while its click listener under 0x401 is left as
            // it was.
            TextViewUtils.setTextIfChanged(this.actionButton, viewModelActionText);
            this.actionButton.setVisibility(viewModelActionTextVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // An icon change (fieldId 39, bit 0x8) reaches only this call; progress on the same
            // circle is set separately below.
            UiBindings.setCircleIcon(this.progressCircle, viewModelIcon);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            // Progress and active are read under bits 0x10 and 0x20 and applied together, so
            // a change to either re-sends both.
            UiBindings.setCircleProgress(this.progressCircle, viewModelProgress, viewModelShowProgress);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The style from getThemeHelper becomes statusContainer's background; a null card
            // passes null.
            DrawableBindingAdapter.setBackground(this.statusContainer, viewModelCardStyle);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Title text and its visibility are set in the same step, so they always come from the
            // same read.
            TextViewUtils.setTextIfChanged(this.titleView, viewModelTitle);
            this.titleView.setVisibility(viewModelTitleVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewUtils.setTextIfChanged(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewUtils.setTextIfChanged(this.descriptionView, viewModelDescription);
        }
        // Runs last on every pass, whatever bits were set, so the toolbar binding's pending
        // changes are applied along with the card's.
        executeBindingsOn(toolbar);
    }

    /**
     * Forwards clicks to the card it was last pointed at; executeBindings keeps one instance and
     * re-points it when the card changes.
     */
    public static class FeedItemClickListener implements android.view.View.OnClickListener{
        private NetworkSecurityCard value;
        /**
         * Returns null for a null card, so no listener is installed for it.
         */
        public FeedItemClickListener setViewModel(NetworkSecurityCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
