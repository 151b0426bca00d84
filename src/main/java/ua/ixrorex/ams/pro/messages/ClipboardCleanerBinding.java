/*
 * Holds the title, progress circle, count text and subtitle of fragment_clipboard_cleaner,
 * together with the ClipboardCleanerViewState they show. The generated subclass implements setItem
 * to store and observe that state and to push its values into these views.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerViewState;
import com.avast.android.ui.view.IconProgressCircle;

import ua.ixrorex.ams.pro.R;

public abstract class ClipboardCleanerBinding extends ViewDataBinding {
    public final TextView title;
    public final IconProgressCircle progress;
    public final TextView countText;
    public final TextView subtitle;
    /**
     * The state last passed to setItem, read by the subclass when it rebinds; it stays null until
     * setItem is called.
     */
    protected ClipboardCleanerViewState item;

    public static ClipboardCleanerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ClipboardCleanerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent component) {
        return (ClipboardCleanerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_clipboard_cleaner, container, attachToParent, component);
    }

    /**
     * The subclass passes in the views it located, and the count argument reserves observable
     * slots for the state object.
     */
    protected ClipboardCleanerBinding(DataBindingComponent bindingComponent, View view, int bindingIndex, TextView title, IconProgressCircle progress, TextView countText, TextView subtitle) {
        super(bindingComponent, view, bindingIndex);
        this.title = title;
        this.progress = progress;
        this.countText = countText;
        this.subtitle = subtitle;
    }

    public abstract void setItem(ClipboardCleanerViewState item);
}
