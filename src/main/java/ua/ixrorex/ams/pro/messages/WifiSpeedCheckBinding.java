/*
 * Declares the abstract binding for the Wi-Fi speed check fragment layout. It exposes each view as
 * a public final field, including the nested FeedContainerBinding partFeed, and holds the
 * SpeedCheckViewModel variable. Subclasses supply the views and implement setViewModel. The static
 * inflate methods create the layout and return it already typed as this binding.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.wifispeedcheck.view.SpeedBarView;
import com.avast.android.ui.view.SpeedGauge;

import ua.ixrorex.ams.pro.R;

public abstract class WifiSpeedCheckBinding extends ViewDataBinding {
    // views
    public final FeedContainerBinding partFeed;
    public final TextView title;
    public final SpeedBarView speedBar;
    public final TextView speedLabel;
    public final ImageView icon;
    public final TextView statusText;
    public final LinearLayout infoRow;
    public final ImageView wifiIcon;
    public final SpeedGauge speedGauge;
    public final SpeedBarView uploadBar;
    public final TextView uploadLabel;
    public final ImageView signalIcon;
    public final TextView detailText;
    public final TextView footerText;
    // variables
    protected SpeedCheckViewModel mViewModel;

    protected WifiSpeedCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FeedContainerBinding partFeed
        , TextView title
        , SpeedBarView speedBar
        , TextView speedLabel
        , ImageView icon
        , TextView statusText
        , LinearLayout infoRow
        , ImageView wifiIcon
        , SpeedGauge speedGauge
        , SpeedBarView uploadBar
        , TextView uploadLabel
        , ImageView signalIcon
        , TextView detailText
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.partFeed = partFeed;
            // Links partFeed to this binding as its container, so rebind requests raised on the
            // included layout are routed through this binding.
            setContainedBinding(this.partFeed);
        this.title = title;
        this.speedBar = speedBar;
        this.speedLabel = speedLabel;
        this.icon = icon;
        this.statusText = statusText;
        this.infoRow = infoRow;
        this.wifiIcon = wifiIcon;
        this.speedGauge = speedGauge;
        this.uploadBar = uploadBar;
        this.uploadLabel = uploadLabel;
        this.signalIcon = signalIcon;
        this.detailText = detailText;
        this.footerText = footerText;
    }
    public static WifiSpeedCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiSpeedCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_wifi_speed_check into root, adding the new view to root only when
        // attachToRoot is true. The cast assumes the inflated layout's binding class is this one.
        return (WifiSpeedCheckBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_speed_check, root, attachToRoot, bindingComponent);
    }
    /**
     * Implementations store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(SpeedCheckViewModel viewModel);
}
