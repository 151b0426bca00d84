/*
 * Holds typed references to the six views of the fragment_account_connected layout and inflates
 * that layout through the data binding library. The concrete subclass finds the views in the
 * inflated tree and passes them to the constructor, so callers read them from these final fields
 * instead of looking them up by id.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public abstract class AccountConnectedBinding extends ViewDataBinding {
    public final TextView connectedEmail;
    public final TextView connectedTitle;
    public final Button disconnectButton;
    public final ImageView accountImage;
    public final ProgressBar progressBar;
    public final Button webButton;

    /**
     * Uses the process-wide default DataBindingComponent, so whatever default binding adapters are
     * set up apply to this layout.
     */
    public static AccountConnectedBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil returning the binding class generated for this fixed
     * layout id.
     */
    public static AccountConnectedBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent component) {
        return (AccountConnectedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_connected, container, attachToParent, component);
    }

    /**
     * The views arrive already located, and each field is assigned once for the life of the
     * binding.
     */
    protected AccountConnectedBinding(DataBindingComponent bindingComponent, View view, int bindingIndex, TextView connectedEmail, TextView connectedTitle, Button disconnectButton, ImageView accountImage, ProgressBar progressBar, Button webButton) {
        super(bindingComponent, view, bindingIndex);
        this.connectedEmail = connectedEmail;
        this.connectedTitle = connectedTitle;
        this.disconnectButton = disconnectButton;
        this.accountImage = accountImage;
        this.progressBar = progressBar;
        this.webButton = webButton;
    }
}
