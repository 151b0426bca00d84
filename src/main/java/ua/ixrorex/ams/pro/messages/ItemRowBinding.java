/*
 * Binds a list row to a FirewallRuleItem. It sets an icon from the package name through
 * UiBindings.loadImage, the title and subtitle text, an action button shown only for grouped
 * items, and a click listener on the whole row. isBlockWifiSet enables both texts, sets the icon
 * alpha to 1.0 instead of 0.4, and is passed along with the click listener. The model is observed
 * at slot 0, and executeBindings re-reads every value whenever bit 0x1 or 0x2 is set.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.util.UiBindings;

import ua.ixrorex.ams.pro.R;

public class ItemRowBinding extends BaseItemRowBinding { 

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only the title and subtitle container is found by id, into slot 5; the other five views are
	 * located by binding tags.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.titleSubtitleContainter, 5);
	}
	
	/**
	 * Bit 0x1 means the model changed and 0x2 a full invalidation; 0x4 to 0x20 are set only inside
	 * executeBindings to record branch results.
	 */
	private long mDirtyFlags = -1;

	public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 becomes titleText and slot 2 subtitleText, the reverse of the parameter order.
		super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (ImageView) bindings[1], 
				(ImageButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2], 
				(LinearLayout) bindings[5]);

		this.rootLayout.setTag(null);

		this.icon.setTag(null);

		this.actionButton.setTag(null);

		this.titleText.setTag(null);

		this.subtitleText.setTag(null);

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
		// Re-targets the slot 0 listener to the new model; a null model removes it, and
		// executeBindings then renders the defaults.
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
	 * Only a fieldId 0 notification marks the row dirty; specific property ids return false and do
	 * not rebind.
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
		java.lang.String modelSubtitle = null;
		int modelIsGroupedViewVISIBLEViewGONE = 0;
		java.lang.String modelTitle = null;
		java.lang.String modelPackageName = null;
		android.view.View.OnClickListener modelOnClickListener = null;
		boolean modelIsGrouped = false;
		float iconAndroidAlpha = 0f;
		boolean modelIsBlockWifiSet = false;
		FirewallRuleItem model = this.model;
	
		if ((dirtyFlags & 0x3L) != 0) {

				// With a null model every value keeps its default, so the action button is GONE,
				// both texts are disabled and the icon alpha is 0.4.
				if (model != null) {
					// read model.subtitle
					modelSubtitle = model.getSubtitle();
					// read model.grouped
					modelIsGrouped = model.isGrouped();
					// read model.title
					modelTitle = model.getTitle();
					// read model.packageName
					modelPackageName = model.getPackageName();
					// read model.onClickListener
					modelOnClickListener = model.onClickListener;
					// read model.blockWifiSet
					modelIsBlockWifiSet = model.isBlockWifiSet();
				}
			if((dirtyFlags & 0x3L) != 0) {
				if(modelIsGrouped) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(modelIsBlockWifiSet) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
				// read model.grouped ? View.VISIBLE : View.GONE
				modelIsGroupedViewVISIBLEViewGONE = ((modelIsGrouped) ? (View.VISIBLE) : (View.GONE));
				if((dirtyFlags & 0x3L) != 0) {
						iconAndroidAlpha = ((modelIsBlockWifiSet) ? 1.0f : 0.4f);
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			DrawableBindingAdapter.bindClickListener(this.rootLayout, modelOnClickListener, modelIsBlockWifiSet);
                UiBindings.loadImage(this.icon, modelPackageName);
			this.actionButton.setVisibility(modelIsGroupedViewVISIBLEViewGONE);
			this.titleText.setEnabled(modelIsBlockWifiSet);
			TextViewUtils.setTextIfChanged(this.titleText, modelTitle);
			this.subtitleText.setEnabled(modelIsBlockWifiSet);
			TextViewUtils.setTextIfChanged(this.subtitleText, modelSubtitle);
			// View.setAlpha(float) needs API 11
			if (getBuildSdkInt() >= 11) {
					icon.setAlpha(iconAndroidAlpha);
			}
		}
	}
}
