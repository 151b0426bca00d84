/*
 * Binds a TaskKillerViewModel, held as the permission variable, to a card's detail, caption,
 * summary, progress-circle and root-layout views. It also drives an included part_feed_container
 * binding, partFeed, as a child. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to partFeed, so the included layout refreshes with this one. Bit 0x1 marks a model swap,
 * 0x2 a partFeed change, 0x4 to 0x100 single properties, and 0x200 refresh-all. executeBindings
 * snapshots and clears the flags, reads only the properties whose masks match, writes the matching
 * views, then always runs partFeed's bindings.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;

import com.avast.android.mobilesecurity.util.UiBindings;
import com.avast.android.ui.view.IconProgressCircle;

import ua.ixrorex.ams.pro.R;

public class PermissionBinding extends PartFeedContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // 14 slots in all. Slot 6 of root view 0 receives the included part_feed_container
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"part_feed_container"}, new int[] {6}, new int[] {R.layout.part_feed_container});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag, with their slot numbers. Slots 0 to 4 are the
        // tagged views that get bound values.
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.permission_icon, 7);
        sViewsWithIds.put(R.id.permission_title, 8);
        sViewsWithIds.put(R.id.permission_description, 9);
        sViewsWithIds.put(R.id.permission_button, 10);
        sViewsWithIds.put(R.id.permission_policy, 11);
        sViewsWithIds.put(R.id.group_task_killer, 12);
        sViewsWithIds.put(R.id.group_permission, 13);
    }

    public PermissionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PermissionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 registers two observable slots: 0 for the permission model and 1 for the included
        // partFeed binding.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (FeedContainerBinding) bindings[6]
                , (Group) bindings[13]
                , (Group) bindings[12]
                , (View) bindings[5]
                , (TextView) bindings[4]
                , (Button) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (IconProgressCircle) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                );
        // Tags are cleared only on the five tagged views found by mapBindings. The id-mapped views
        // in this constructor call never had binding tags.
        this.detailView.setTag(null);
        this.captionView.setTag(null);
        this.progressView.setTag(null);
        this.rootLayout.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every view mask (0x205 to 0x301), so the next pass rewrites all
                // bound views.
                mDirtyFlags = 0x200L;
        }
        // Also invalidates the included binding so the whole tree refreshes together.
        partFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in partFeed counts as pending here, even when this binding's own flags are
        // 0.
        if (partFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled. Any other id returns false.
        if (13 == variableId) {
            setPermission((TaskKillerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(TaskKillerViewModel Permission) {
        // Observes the new model in slot 0, replacing any earlier registration.
        updateRegistration(0, Permission);
        this.mPermission = Permission;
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
                // Slot 0 is the model and slot 1 the included partFeed binding, matching the two
                // slots given to the constructor.
                return onChangePermission((TaskKillerViewModel) object, fieldId);
            case 1 :
                return onChangePartFeed((FeedContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermission(TaskKillerViewModel Permission, int fieldId) {
        // Field id 0 is handled like a model swap and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartFeed(FeedContainerBinding PartFeed, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x2. Other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copy-and-clear under the lock, so changes raised while views are written are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, every read below is skipped and the defaults apply: null text and
        // drawables, progress 0f and ready false.
        TaskKillerViewModel permission = mPermission;
        java.lang.String permissionDetail = null;
        java.lang.String permissionCaption = null;
        boolean caption = false;
        android.graphics.drawable.Drawable permissionIcon = null;
        float permissionProgress = 0f;
        java.lang.String permissionSummary = null;
        boolean permissionReady = false;
        android.graphics.drawable.Drawable permissionProgressView = null;

        if ((dirtyFlags & 0x200L) != 0) {
            // On a full refresh, records in the local flag copy which side of the Android O check
            // applies.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // 0x3fd covers every bit from 0x1 to 0x200 except 0x2.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if (((dirtyFlags & 0x241L) != 0)) {

                    if (permission != null) {
                        // read permission.summary
                        permissionSummary = permission.getSummary();
                    }
            }
            // Mask 0x231 matches either 0x10 or 0x20, so ready and progress are always re-read
            // together and written in one call.
            if (((dirtyFlags & 0x231L) != 0)) {

                    if (permission != null) {
                        // read permission.ready
                        permissionReady = permission.isReady();
                        // read permission.progress
                        permissionProgress = permission.getProgress();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (permission != null) {
                        // read permission.icon
                        permissionIcon = permission.getIcon();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (permission != null) {
                        // read permission.detail
                        permissionDetail = permission.getDetail();
                    }


                    // read permission.detail != null
                    caption = permissionDetail != null;
                // Marks in the local flag copy which branch of the caption test applies.
                if((dirtyFlags & 0x281L) != 0) {
                    if(caption) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (permission != null) {
                        // read permission.caption
                        permissionCaption = permission.getCaption();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (permission != null) {
                        // read permission.progressView
                        permissionProgressView = permission.getProgressView();
                    }
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewUtils.setTextIfChanged(this.detailView, permissionDetail);
            // Detail is shown only when it is non-null. Otherwise it is INVISIBLE and keeps its
            // space. Example: getDetail returns null, so caption is false and the view becomes
            // INVISIBLE.
            this.detailView.setVisibility(caption ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewUtils.setTextIfChanged(this.captionView, permissionCaption);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full refresh (0x200) writes this. The caption is GONE on Android O and later
            // and VISIBLE below, and model changes never alter it.
            this.captionView.setVisibility(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            UiBindings.setCircleIcon(this.progressView, permissionIcon);
        }
        if ((dirtyFlags & 0x231L) != 0) {

            UiBindings.setCircleProgress(this.progressView, permissionProgress, permissionReady);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The model's progressView drawable goes to the root layout, not to progressView.
            DrawableBindingAdapter.setDrawable(this.rootLayout, permissionProgressView);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewUtils.setTextIfChanged(this.summaryView, permissionSummary);
        }
        // Runs on every pass, after this binding's own views and whatever the flags say, so
        // partFeed's pending changes are applied here.
        executeBindingsOn(partFeed);
    }
}
