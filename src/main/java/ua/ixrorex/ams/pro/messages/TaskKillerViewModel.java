/*
 * Observable state for the task-killer screen: progress, summary, detail, caption, icon and a
 * status drawable. The constructor fills in the in-progress texts with a zero-bytes caption.
 * update runs for each progress report, and setFinished switches to the result state. Every setter
 * is private and notifies observers only when the value really changes, under a fixed property id.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.avast.android.mobilesecurity.taskkiller.TaskKillerProgress;
import com.avast.android.mobilesecurity.util.CharSequenceUtils;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.mobilesecurity.util.ProcessInfo;
import com.avast.android.mobilesecurity.view.AnimatedStatusDrawable;

import ua.ixrorex.ams.pro.R;

public class TaskKillerViewModel extends BaseObservable {
    private final Resources resources;
    private final Context context;
    /**
     * Starts true. setFinished turns it false through setProgress.
     */
    private boolean ready = true;
    private float progress;
    private String summary;
    private String detail;
    private String caption;
    private Drawable icon;
    private int iconSize;
    private boolean finished = false;
    private boolean failed = false;
    private AnimatedStatusDrawable progressView;

    public TaskKillerViewModel(Context context) {
        this.context = context;
        this.resources = context.getResources();

        // Every icon assigned later is given these 80 dp square bounds.
        this.iconSize = DeviceUtils.dpToPx(80.0f);

        init();
    }

    public void update(TaskKillerProgress progress) {
        // peek reads the head task without removing it. An empty queue yields null, which leaves
        // the detail null.
        ProcessInfo currentService = (ProcessInfo) progress.getTasks().peek();

        String packageName = null;
        if (currentService != null) {
            packageName = PackageUtils.getAppName(context, currentService.getProcessName());
        }

        long used = progress.getUsed();
        // The fraction of memory handled so far; for example, 256 of 1024 units gives 0.25.
        setProgress((float) used / progress.getTotal(), true);
        setDetail(packageName);
        setCaption(resources.getString(R.string.feature_task_killer_memory_freed, ByteFormatter.formatBytes(used, 0, true, true)));
    }

    /**
     * The argument is a success flag. The finished field is always set true, and failed is its
     * inverse. The bar is first set full, then showResult resets it to 0.
     */
    public void setFinished(long freedSpace, boolean finished) {
        this.finished = true;
        failed = !finished;
        setProgress(1.0f, false);

        showResult(freedSpace);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * ready and progress notify independently. progress only notifies on a move of at least 0.01,
     * so 0.50 to 0.52 notifies while 0.500 to 0.505 does not and is dropped.
     */
    private void setProgress(float progress, boolean ready) {
        if (this.ready != ready) {
            this.ready = ready;
            notifyPropertyChanged(82);
        }
        if (Math.abs(progress - this.progress) >= 0.01) {
            this.progress = progress;
            notifyPropertyChanged(53);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getSummary() {
        return summary;
    }

    private void setSummary(String summary) {
        // Compared with CharSequenceUtils.equalsNullSafe, so repeating the same text sends no
        // notification.
        if (!CharSequenceUtils.equalsNullSafe(this.summary, summary)) {
            this.summary = summary;
            notifyPropertyChanged(59);
        }
    }

    public String getDetail() {
        return detail;
    }

    private void setDetail(String detail) {
        if (!CharSequenceUtils.equalsNullSafe(this.detail, detail)) {
            this.detail = detail;
            notifyPropertyChanged(40);
        }
    }

    public String getCaption() {
        return caption;
    }

    private void setCaption(String caption) {
        if (!CharSequenceUtils.equalsNullSafe(this.caption, caption)) {
            this.caption = caption;
            notifyPropertyChanged(89);
        }
    }

    public Drawable getIcon() {
        return icon;
    }

    private void setIcon(Drawable icon) {
        // Compares references, so passing the same instance again does nothing. A different icon
        // must be non-null, because its bounds are set right away.
        if (this.icon != icon) {
            this.icon = icon;
            this.icon.setBounds(0, 0, iconSize, iconSize);
            notifyPropertyChanged(39);
        }
    }

    public Drawable getProgressView() {
        return progressView;
    }

    private void init() {
        final Resources.Theme theme = context.getTheme();
        // Starts in status 0. showResult moves it to 3, 2 or 0.
        progressView = new AnimatedStatusDrawable(theme, 0);

        String caption = resources.getString(R.string.feature_task_killer_memory_freed,
                ByteFormatter.formatBytes(0, 0, true, true));

        String summary = resources.getString(R.string.feature_task_killer_in_progress);

        final Drawable icon = DrawableUtils.getDrawable(context, R.drawable.ic_boost_dark_24_dp);

        setIcon(icon);
        setSummary(summary);
        setCaption(caption);
    }

    /**
     * failed is checked before finished. Failure shows the failure text, no caption and the issues
     * icon with status 3. Success shows the freed-bytes caption and the resolved icon with status
     * 2. The detail is always cleared to null, and progress drops to 0 with ready false.
     */
    private void showResult(long freedSpace) {
        Drawable icon = null;
        String summary = "";
        String caption = "";

        int iconId = 0;
        int progressState;
        String caption2 = null;

        if(failed) {
            summary = resources.getString(R.string.feature_task_killer_failed);
            caption = null;
            iconId = R.drawable.img_result_issues;
            progressState = 3;
        }
        else if (finished) {
            summary = resources.getString(R.string.feature_task_killer_progress_finished);
            caption = resources.getString(R.string.feature_task_killer_memory_freed,
                    ByteFormatter.formatBytes(freedSpace, 0, true, true));
            iconId = R.drawable.img_result_resolved;
            progressState = 2;
        }
        else {

            progressState = 0;
        }
        icon = DrawableUtils.getDrawable(context, iconId);

        setSummary(summary);
        setCaption(caption);
        setDetail(caption2);
        progressView.transitionTo(progressState, true);
        setProgress(0, false);
        setIcon(icon);
    }
}
