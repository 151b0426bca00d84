/*
 * Observable data-binding model for a scan status card: it holds title, status, details, icon,
 * progress and an active flag, and calls notifyPropertyChanged with a fixed field id only when a
 * protected setter really changes a value, so bound views refresh no more than needed. Subclasses
 * drive it through those setters; views read through the public getters and getThemeHelper.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.avast.android.mobilesecurity.util.CharSequenceUtils;
import com.avast.android.mobilesecurity.view.AnimatedStatusDrawable;

public class ScanStatusViewModel2 extends BaseObservable
{
    private final Resources resources;
    private final Context context;
    private Drawable icon;
    private AnimatedStatusDrawable themeHelper;
    private String title;
    private String status;
    private String details;
    private float progress;
    private boolean active;

    protected ScanStatusViewModel2(final Context context, final int themeResId)
    {
        this.context = context;
        resources = this.context.getResources();
        final Resources.Theme theme = context.getTheme();
        // The helper is built once from the context's theme and the given theme resource and is
        // not replaced afterwards.
        themeHelper = new AnimatedStatusDrawable(theme, themeResId);
    }

    public AnimatedStatusDrawable getThemeHelper()
    {
        return themeHelper;
    }

    public float getProgress()
    {
        return progress;
    }

    protected void setProgressAndActive(final float newProgress, final boolean newActive)
    {
        // Changes under 0.01 are dropped: from 0.5, updates to 0.505 and 0.509 are ignored since
        // each is compared with the stored 0.5, while 0.52 is stored and notified.
        if (Math.abs(progress - newProgress) >= 0.01f)
        {
            progress = newProgress;
            this.notifyPropertyChanged(53);
        }
        // The active flag is checked separately, so it can notify even when progress did not move.
        if (active != newActive)
        {
            active = newActive;
            this.notifyPropertyChanged(82);
        }
    }

    public boolean isActive()
    {
        return active;
    }

    public String getTitle()
    {
        return title;
    }

    protected void setTitle(final String newTitle)
    {
        if (!CharSequenceUtils.equalsNullSafe(title, newTitle))
        {
            title = newTitle;
            this.notifyPropertyChanged(5);
        }
    }

    public String getDetails()
    {
        return details;
    }

    protected void setDetails(final String newDetails)
    {
        if (!CharSequenceUtils.equalsNullSafe(details, newDetails))
        {
            details = newDetails;
            this.notifyPropertyChanged(34);
        }
    }

    public String getStatus()
    {
        return status;
    }

    protected void setStatus(final String newStatus)
    {
        if (!CharSequenceUtils.equalsNullSafe(status, newStatus))
        {
            status = newStatus;
            this.notifyPropertyChanged(35);
        }
    }

    public Drawable getIcon()
    {
        return icon;
    }

    protected void setIcon(final Drawable drawable)
    {
        // Compared by reference, so a different Drawable showing the same image still notifies.
        if (icon != drawable)
        {
            icon = drawable;
            this.notifyPropertyChanged(39);
        }
    }

    protected Context getContext()
    {
        return context;
    }

    protected Resources getResources()
    {
        return resources;
    }
}
