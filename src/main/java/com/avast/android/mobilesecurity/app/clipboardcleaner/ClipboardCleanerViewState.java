/*
 * Holds the observable state behind the clipboard cleaner screen: a progress value, an active flag
 * and a resolved flag. Getters derive the icon, image, title, subtitle and visibility from the
 * resolved flag. setProgress feeds progress while work runs, and setResolved switches every
 * derived getter to its finished form and notifies bindings.
 */
package com.avast.android.mobilesecurity.app.clipboardcleaner;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.avast.android.mobilesecurity.view.StatusColors;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DrawableUtils;

public class ClipboardCleanerViewState extends BaseObservable {

    private Context context;

    private float progress;
    private boolean active;
    private boolean resolved;

    private Drawable progressIcon;
    private Drawable resolvedIcon;

    public ClipboardCleanerViewState(Context context) {
        this.context = context;
        // Both gradients are built once from the theme here; getIcon only chooses between them.
        this.resolvedIcon = StatusColors.createGradient(context.getTheme(), 2);
        this.progressIcon = StatusColors.createGradient(context.getTheme(), 0);
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;

        // Several getters derive from resolved, so one change raises several raw property ids.
        // Each id must match one the binding layout uses, or that view will not refresh.
        notifyPropertyChanged(91);
        notifyPropertyChanged(80);
        notifyPropertyChanged(87);
        notifyPropertyChanged(61);
        notifyPropertyChanged(29);
    }

    public void setProgress(float progress, boolean active) {
        // Once resolved is true, later progress calls are dropped until setResolved(false) is
        // called.
        if (this.resolved) {
            // if already resolved, ignore updates
            return;
        }

        // The active id is raised only when the flag flips, while the progress id is raised on
        // every accepted call.
        if (this.active != active) {
            this.active = active;
            notifyPropertyChanged(82);
        }
        this.progress = progress;
        notifyPropertyChanged(53);
    }

    public float getProgress() {
        return progress;
    }

    public boolean isActive() {
        return active;
    }

    public Drawable getIcon() {
        return this.resolved ? this.resolvedIcon : this.progressIcon;
    }

    public Drawable getImage() {
        return DrawableUtils.getDrawable(context, this.resolved ? R.drawable.img_result_resolved :  R.drawable.ic_clipboard);
    }

    public String getTitle() {
        return context.getString(this.resolved ? R.string.feature_clipboard_cleaner_finished_title : R.string.feature_clipboard_cleaner_progress_title);
    }

    public String getSubtitle() {
        return context.getString(this.resolved ? R.string.feature_clipboard_cleaner_feed_header_title : R.string.feature_clipboard_cleaner_progress_footer);
    }

    public int getVisibility() {
        return resolved ? View.GONE : View.VISIBLE;
    }
}
