/*
 * Abstract binding base that only carries the firewall-rule model field, which a subclass sets,
 * observes and renders.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseFirewallRuleHeaderBinding extends ViewDataBinding {

	// variables

	protected FirewallRuleItem model;

	protected BaseFirewallRuleHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);

	}
}
