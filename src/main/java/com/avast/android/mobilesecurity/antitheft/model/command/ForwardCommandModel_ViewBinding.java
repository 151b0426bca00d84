/*
 * Binds ForwardCommandModel's spinner field to the spinner view found in a source view, and
 * releases that reference on unbind.
 */
package com.avast.android.mobilesecurity.antitheft.model.command;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.ixrorex.ams.pro.R;

public class ForwardCommandModel_ViewBinding implements Unbinder {
  private ForwardCommandModel target;

  public ForwardCommandModel_ViewBinding(ForwardCommandModel target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this ID exists, naming the field in its
    // message.
    target.vSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'vSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ForwardCommandModel target = this.target;
    // The target is nulled before its field, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSpinner = null;
  }
}
