/*
 * Binds a LabelSeekBar's value label and SeekBar from its layout by resource id; unbind nulls both
 * fields and throws if called a second time.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.ixrorex.ams.pro.R;

public class LabelSeekBar_ViewBinding implements Unbinder {
  private LabelSeekBar target;

  public LabelSeekBar_ViewBinding(LabelSeekBar target, View source) {
    this.target = target;

    // Both lookups throw when the id is absent or the view has another type.
    target.vSeekbarValue = Utils.findRequiredViewAsType(source, R.id.seekbar_value, "field 'vSeekbarValue'", TextView.class);
    target.vSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'vSeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    LabelSeekBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSeekbarValue = null;
    target.vSeekbar = null;
  }
}
