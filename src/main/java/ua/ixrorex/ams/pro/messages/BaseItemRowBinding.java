/*
 * Abstract base for a list row binding that exposes the row layout, icon, action button, title,
 * subtitle and text container, plus the firewall-rule model a subclass renders into them. The
 * subclass locates the views and passes them in; the fields are final, so the views stay fixed for
 * the life of the binding.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseItemRowBinding extends ViewDataBinding {

	// views
	
	public final RelativeLayout rootLayout;

	public final ImageView icon;

	public final ImageButton actionButton;

	public final TextView titleText;

	public final TextView subtitleText;

	public final LinearLayout container;

	// variables

	protected FirewallRuleItem model;

	protected BaseItemRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, 
			RelativeLayout rootLayout, ImageView icon, ImageButton actionButton, 
			TextView titleText, TextView subtitleText, LinearLayout container) {
		super(bindingComponent, root, localFieldCount);

		this.rootLayout = rootLayout;
		this.icon = icon;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.container = container;
	}
}
