/*
 * Holds the progress circle, icon and two text views of fragment_browser_history_cleaner, together
 * with the BrowserHistoryCleanerItem they display. The generated subclass implements setItem to
 * store and observe that item and to refresh the views from it.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.ui.view.IconProgressCircle;

import ua.ixrorex.ams.pro.R;

public abstract class BrowserHistoryCleanerBinding extends ViewDataBinding {
    public final IconProgressCircle progress;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    /**
     * The last item passed to setItem, read by the subclass in executeBindings; it stays null
     * until setItem is called.
     */
    protected BrowserHistoryCleanerItem item;

    public static BrowserHistoryCleanerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BrowserHistoryCleanerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent component) {
        return (BrowserHistoryCleanerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_browser_history_cleaner, container, attachToParent, component);
    }

    /**
     * The subclass passes in the views it found in the layout, and the count argument reserves
     * observable slots for the item.
     */
    protected BrowserHistoryCleanerBinding(DataBindingComponent bindingComponent, View view, int bindingIndex, IconProgressCircle progress, ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, view, bindingIndex);
        this.progress = progress;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(BrowserHistoryCleanerItem item);
}
