/*
 * Renders a firewall-rule header text view from a FirewallRuleItem: the text reads blocked or
 * unblocked, and the color depends on isBlockWifiSet. setModel registers the model as an
 * observable at local slot 0. A change notification from the model comes back through
 * onFieldChange and onModelChanged and marks bit 0x1 dirty. executeBindings then reads
 * isAnyBlocked and isBlockWifiSet once and picks both the string and the color from them.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public class FirewallRuleHeaderBinding extends BaseFirewallRuleHeaderBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	/**
	 * Bit 0x1 means the model changed and 0x2 means a full invalidation; higher bits are set only
	 * locally in executeBindings, to record which branch each flag took.
	 */
	private long mDirtyFlags = -1;

	private final TextView headerText;
	
	public FirewallRuleHeaderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private FirewallRuleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable field, the model, occupies local field id 0.
		super(bindingComponent, root, 1);
		
		this.headerText = (TextView) bindings[0];
		this.headerText.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (90 == variableId) {
			setModel((FirewallRuleItem) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setModel(FirewallRuleItem model) {
		// Moves the change listener from any previous model to the new one at slot 0; passing null
		// just drops the registration.
		updateRegistration(0, model);
		this.model = model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onModelChanged((FirewallRuleItem) object, fieldId); 		}
		return false;
	}
	/**
	 * Only fieldId 0 marks the model dirty; a notification for any specific property id returns
	 * false and does not rebind this header.
	 */
	private boolean onModelChanged(FirewallRuleItem model, int fieldId) {		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int colorTextGrey = 0;
		java.lang.String textViewAndroidStringFirewallRuleHeaderUnblockedModelIsAnyBlockedTextViewAndroidStringFirewallRuleHeaderBlocked = null;
		boolean modelIsAnyBlocked = false;
		FirewallRuleItem model = this.model;
		int colorTextRedColorTextGrey = 0;
		boolean modelIsBlockWifiSet = false;
	
		if ((dirtyFlags & 0x3L) != 0) {

				// A null model leaves both flags false, which yields the unblocked text and the
				// text_grey_disabled color.
				if (model != null) {
					// read model.isAnyBlocked
					modelIsAnyBlocked = model.isAnyBlocked();
					// read model.blockWifiSet
					modelIsBlockWifiSet = model.isBlockWifiSet();
				}
			// 0x4/0x8 record blockWifiSet false/true and 0x10/0x20 record isAnyBlocked; 0x40/0x80
			// repeat isAnyBlocked only under 0x8, gating the red-or-grey lookup below.
			if((dirtyFlags & 0x3L) != 0) {
				if(modelIsBlockWifiSet) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(modelIsAnyBlocked) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x8L) != 0) {
				if(modelIsAnyBlocked) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
				if (modelIsAnyBlocked) {
						// read @string/firewall_rule_header_blocked
						textViewAndroidStringFirewallRuleHeaderUnblockedModelIsAnyBlockedTextViewAndroidStringFirewallRuleHeaderBlocked = this.headerText.getResources().getString(R.string.firewall_rule_header_blocked);
				}
				else {
						// read @string/firewall_rule_header_unblocked
						textViewAndroidStringFirewallRuleHeaderUnblockedModelIsAnyBlockedTextViewAndroidStringFirewallRuleHeaderBlocked = this.headerText.getResources().getString(R.string.firewall_rule_header_unblocked);
				}
		}

			// The red or normal grey color is resolved only when blockWifiSet is true, because
			// otherwise it would be discarded.
			if((dirtyFlags & 0x8L) != 0) {

					if(modelIsAnyBlocked) {
							// read @color/text_red_normal
							colorTextRedColorTextGrey = getColorFromResource(this.headerText, R.color.text_red_normal);
					}
					else {
							// read @color/text_grey_normal
							colorTextRedColorTextGrey = getColorFromResource(this.headerText, R.color.text_grey_normal);
					}
			}
			if((dirtyFlags & 0x3L) != 0) {

					// Example: blockWifiSet true with isAnyBlocked true gives the blocked text in
					// text_red_normal; blockWifiSet false gives text_grey_disabled whatever
					// isAnyBlocked is.
					if(modelIsBlockWifiSet) {
							colorTextGrey = colorTextRedColorTextGrey;
					}
					else {
							// read @color/text_grey_disabled
							colorTextGrey = getColorFromResource(this.headerText, R.color.text_grey_disabled);
					}
			}
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewUtils.setTextIfChanged(this.headerText, textViewAndroidStringFirewallRuleHeaderUnblockedModelIsAnyBlockedTextViewAndroidStringFirewallRuleHeaderBlocked);
			this.headerText.setTextColor(colorTextGrey);
		}
	}
}
