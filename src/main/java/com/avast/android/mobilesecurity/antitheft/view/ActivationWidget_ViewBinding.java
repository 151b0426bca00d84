/*
 * Wires an ActivationWidget to five child views of its layout, looked up by resource id in source
 * and written into the widget's fields; unbind later nulls them. Construction must come first, and
 * unbind works once.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avast.android.mobilesecurity.view.TickView;

import ua.ixrorex.ams.pro.R;

public class ActivationWidget_ViewBinding implements Unbinder {
  private ActivationWidget target;

  public ActivationWidget_ViewBinding(ActivationWidget target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not the stated type; the quoted text names the
    // field in that error.
    target.vArrowView = Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'vArrowView'", ArrowView.class);
    target.vTickView = Utils.findRequiredViewAsType(source, R.id.tickView, "field 'vTickView'", TickView.class);
    target.vNumTextView = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'vNumTextView'", GreyableTextView.class);
    target.vTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'vTitleTextView'", GreyableTextView.class);
    target.vSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'vSubtitleTextView'", GreyableTextView.class);
  }

  @Override
  public void unbind() {
    ActivationWidget target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vArrowView = null;
    target.vTickView = null;
    target.vNumTextView = null;
    target.vTitleTextView = null;
    target.vSubtitleTextView = null;
  }
}
