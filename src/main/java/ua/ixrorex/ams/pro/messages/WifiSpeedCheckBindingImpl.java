/*
 * Turns SpeedCheckViewModel state into view updates in two phases. Setting a view model or
 * receiving one of its property callbacks only ORs a bit into mDirtyFlags under the instance lock
 * and asks for a rebind. executeBindings later takes and clears those bits, calls only the getters
 * whose mask matched, then writes the matching views. Bit 0x1 stands for a replaced view model,
 * 0x2 for the included feed, 0x40000 for invalidateAll, and 0x4 through 0x20000 for one property
 * each, so every view mask combines one or more property bits with 0x1 and 0x40000.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.wifispeedcheck.view.SpeedBarView;
import com.avast.android.ui.view.SpeedGauge;

import ua.ixrorex.ams.pro.R;

/**
 * Binds a SpeedCheckViewModel to the speed-check layout and its included feed container. Each bit
 * of mDirtyFlags marks one property as stale, and executeBindings() redraws only the views whose masks hit a set
 * bit.
 */
public class WifiSpeedCheckBindingImpl extends WifiSpeedCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0; it receives the gauge drawable as its background.
     */
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set so the first pass treats everything as stale; the constructor then
     * replaces it through invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to the same 15 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 holds an included part_feed_container whose binding mapBindings puts
        // in slot 14, which becomes the FeedContainerBinding passed to the superclass.
        sIncludes.setIncludes(1, new String[]{"part_feed_container"}, new int[]{14}, new int[]{R.layout.part_feed_container});
        // Null: no views are looked up by id alone, only through binding slots.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root view once and fills the 15-slot array that the private
     * constructor unpacks.
     */
    public WifiSpeedCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WifiSpeedCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the view model in slot 0 and the included
        // feed in slot 1, matching onFieldChange. The casts are positional, so slot order must
        // agree with the layout.
        super(bindingComponent, root, 2, (FeedContainerBinding) bindings[14], (TextView) bindings[4], (SpeedBarView) bindings[6], (TextView) bindings[8], (ImageView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[1], (ImageView) bindings[3], (SpeedGauge) bindings[2], (SpeedBarView) bindings[10], (TextView) bindings[12], (ImageView) bindings[11], (TextView) bindings[13], (TextView) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views for mapBindings.
        mboundView0.setTag(null);
        title.setTag(null);
        speedBar.setTag(null);
        speedLabel.setTag(null);
        icon.setTag(null);
        statusText.setTag(null);
        infoRow.setTag(null);
        wifiIcon.setTag(null);
        speedGauge.setTag(null);
        uploadBar.setTag(null);
        uploadLabel.setTag(null);
        signalIcon.setTag(null);
        detailText.setTag(null);
        footerText.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first pass with everything stale; no view model is set yet, so that pass
        // applies the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x40000 is in every view mask, so it alone forces a full
            // redraw and earlier bits add nothing.
            mDirtyFlags = 262144L;
        }
        // The included feed keeps its own flags, so it must be invalidated separately to redraw as
        // well.
        partFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included feed counts here because executeBindings also runs it.
        if (partFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((SpeedCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SpeedCheckViewModel ViewModel) {
        // Moves the listener in local field 0 from the old view model to this one, so its later
        // property changes reach onFieldChange with localFieldId 0; null just unregisters.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every view mask, so a new view model refreshes all views at the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it now; the dirty bit keeps the work until
        // then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // the binding became dirty; false for an unknown slot or field schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SpeedCheckViewModel) object, fieldId);
            case 1:
                return onChangePartFeed((FeedContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SpeedCheckViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same 0x1 bit as setViewModel, so every view mask matches and all
        // views are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each remaining field id maps to one bit; 0x4 feeds only the root background through
        // getGaugeDrawable.
        if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 0x8, 0x10 and 0x20 all fall in mask 0x40039, so a change to any of these three fields
        // rereads animation flag, duration and progress together and calls setGaugeProgress once.
        if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 0x40: wifi icon and its visibility.
        if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 0x80: title text.
        if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 0x100: footer text from getStatusText.
        if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 0x200: enabled state of speedBar, speedLabel, icon and statusText.
        if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // 0x400: visibility of both bars.
        if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 0x800 and 0x1000 set the download bar's samples and level separately.
        if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // 0x2000: download speed label.
        if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // 0x4000: enabled state of uploadBar, uploadLabel, signalIcon and detailText.
        if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // 0x8000, 0x10000 and 0x20000: upload bar samples, upload bar level and upload label.
        if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so they trigger no rebind.
        return false;
    }

    private boolean onChangePartFeed(FeedContainerBinding partFeed, int fieldId) {
        // 0x2 is in no view mask here; it only makes hasPendingBindings true and lets the rebind
        // reach executeBindingsOn(partFeed).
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
        // Locals start at defaults, so with a null view model the title is cleared, the icon
        // hidden and both bars shown.
        long dirtyFlags = 0;
        boolean complete = false;
        long totalDuration = 0;
        float progress = 0;
        boolean indeterminate = false;
        int uploadSpeedRounded = 0;
        Drawable gaugeDrawable = null;
        float[] downloadSamples = null;
        String downloadSpeedText = null;
        Drawable icon = null;
        int iconVisibility = 0;
        int titleRes = 0;
        String statusText = null;
        int uploadSpeedBarVisibility = 0;
        boolean animating = false;
        String uploadSpeedText = null;
        float[] uploadSamples = null;
        int downloadSpeedRounded = 0;
        int downloadSpeedBarVisibility = 0;
        // Taking and clearing the bits in one locked step means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        SpeedCheckViewModel ViewModel = mViewModel;

        // 0x7fffd covers every bit from 0x1 to 0x40000 except 0x2, so a change only in the
        // included feed skips all getter calls.
        if ((dirtyFlags & 0x7fffdL) != 0L) {

            // Each read block uses the same mask as the write block that consumes its values, so a
            // getter runs only when its view will be written.
            if (((dirtyFlags & 0x40039L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.isAnimating()
                    animating = ViewModel.isAnimating();
                    // read ViewModel.getDuration()
                    totalDuration = ViewModel.getDuration();
                    // read ViewModel.getProgress()
                    progress = ViewModel.getProgress();
                }
            }
            if (((dirtyFlags & 0x40101L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getStatusText()
                    statusText = ViewModel.getStatusText();
                }
            }
            if (((dirtyFlags & 0x44001L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.isComplete()
                    complete = ViewModel.isComplete();
                }
            }
            if (((dirtyFlags & 0x60001L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getUploadSpeedText()
                    uploadSpeedText = ViewModel.getUploadSpeedText();
                }
            }
            if (((dirtyFlags & 0x42001L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getDownloadSpeedText()
                    downloadSpeedText = ViewModel.getDownloadSpeedText();
                }
            }
            if (((dirtyFlags & 0x40041L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getIcon()
                    icon = ViewModel.getIcon();
                }

                // A null icon, including one left null by a null view model, hides wifiIcon with
                // GONE.
                boolean hasIcon = icon != null;
                if (((dirtyFlags & 0x40041L) != 0L)) {
                    if (hasIcon) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read (icon != null) ? View.VISIBLE : View.GONE
                iconVisibility = hasIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x40081L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getTitleResId()
                    titleRes = ViewModel.getTitleResId();
                }
            }
            if (((dirtyFlags & 0x50001L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getUploadSpeedRounded()
                    uploadSpeedRounded = ViewModel.getUploadSpeedRounded();
                }
            }
            // Dark theme hides both bars; otherwise both show, so one value serves both.
            if (((dirtyFlags & 0x40401L) != 0L)) {
                boolean darkTheme = false;
                if (ViewModel != null) {
                    // read ViewModel.isDarkTheme()
                    darkTheme = ViewModel.isDarkTheme();
                }
                if (((dirtyFlags & 0x40401L) != 0L)) {
                    if (darkTheme) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read darkTheme ? View.GONE : View.VISIBLE
                downloadSpeedBarVisibility = darkTheme ? android.view.View.GONE : android.view.View.VISIBLE;
                uploadSpeedBarVisibility = downloadSpeedBarVisibility;
            }
            if (((dirtyFlags & 0x40201L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.isIndeterminate()
                    indeterminate = ViewModel.isIndeterminate();
                }
            }
            if (((dirtyFlags & 0x48001L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getUploadSamples()
                    uploadSamples = ViewModel.getUploadSamples();
                }
            }
            if (((dirtyFlags & 0x40801L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getDownloadSamples()
                    downloadSamples = ViewModel.getDownloadSamples();
                }
            }
            if (((dirtyFlags & 0x40005L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getGaugeDrawable()
                    gaugeDrawable = ViewModel.getGaugeDrawable();
                }
            }
            if (((dirtyFlags & 0x41001L) != 0L)) {
                if (ViewModel != null) {
                    // read ViewModel.getDownloadSpeedRounded()
                    downloadSpeedRounded = ViewModel.getDownloadSpeedRounded();
                }
            }
        }

        // Example: only fieldId 80 changed, so dirtyFlags is 0x4; 0x4 & 0x40005 is nonzero and the
        // background is set, while every other mask misses and those views keep their state.
        if ((dirtyFlags & 0x40005L) != 0L) {

            DrawableBindingAdapter.setBackground(this.mboundView0, gaugeDrawable);
        }
        if ((dirtyFlags & 0x40081L) != 0L) {

            // 0 means no title; setText(int) with 0 would look up an invalid resource id, so the
            // text is cleared with null.
            if (titleRes != 0) {
                this.title.setText(titleRes);
            } else {
                this.title.setText(null);
            }
        }
        if ((dirtyFlags & 0x40201L) != 0L) {

            this.speedBar.setEnabled(indeterminate);
            this.speedLabel.setEnabled(indeterminate);
            // this.icon and this.statusText name the view fields; plain icon and statusText here
            // are the local Drawable and String.
            this.icon.setEnabled(indeterminate);
            this.statusText.setEnabled(indeterminate);
        }
        if ((dirtyFlags & 0x40401L) != 0L) {

            this.speedBar.setVisibility(downloadSpeedBarVisibility);
            this.uploadBar.setVisibility(uploadSpeedBarVisibility);
        }
        // Samples and level reach the bar through separate helpers with separate bits, so one can
        // change without redoing the other.
        if ((dirtyFlags & 0x40801L) != 0L) {

            com.avast.android.mobilesecurity.util.UiBindings.setBarValues(this.speedBar, downloadSamples);
        }
        if ((dirtyFlags & 0x41001L) != 0L) {

            com.avast.android.mobilesecurity.util.UiBindings.setBarLevel(this.speedBar, downloadSpeedRounded);
        }
        if ((dirtyFlags & 0x42001L) != 0L) {

            TextViewUtils.setTextIfChanged(this.speedLabel, downloadSpeedText);
        }
        if ((dirtyFlags & 0x40041L) != 0L) {

            ImageViews.setDrawable(this.wifiIcon, icon);
            this.wifiIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x40039L) != 0L) {

            com.avast.android.mobilesecurity.util.UiBindings.setGaugeProgress(this.speedGauge, progress, animating, totalDuration);
        }
        if ((dirtyFlags & 0x44001L) != 0L) {

            // Upload-row views follow isComplete(), as the download-row views follow
            // isIndeterminate().
            this.uploadBar.setEnabled(complete);
            this.uploadLabel.setEnabled(complete);
            this.signalIcon.setEnabled(complete);
            this.detailText.setEnabled(complete);
        }
        if ((dirtyFlags & 0x48001L) != 0L) {

            com.avast.android.mobilesecurity.util.UiBindings.setBarValues(this.uploadBar, uploadSamples);
        }
        if ((dirtyFlags & 0x50001L) != 0L) {

            com.avast.android.mobilesecurity.util.UiBindings.setBarLevel(this.uploadBar, uploadSpeedRounded);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {

            TextViewUtils.setTextIfChanged(this.uploadLabel, uploadSpeedText);
        }
        if ((dirtyFlags & 0x40101L) != 0L) {

            TextViewUtils.setTextIfChanged(this.footerText, statusText);
        }
        // Runs on every pass, letting the included feed apply its own pending changes even when
        // none of this binding's bits were set.
        executeBindingsOn(partFeed);
    }

}
