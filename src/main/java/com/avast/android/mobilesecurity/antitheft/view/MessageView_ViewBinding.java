/*
 * Binds a MessageView's message text and sends clicks on its dismiss button to onDismiss; unbind
 * nulls the field and detaches the listener.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.ixrorex.ams.pro.R;

public class MessageView_ViewBinding implements Unbinder {
  private MessageView target;

  private View dismissView;

  public MessageView_ViewBinding(final MessageView target, View source) {
    this.target = target;

    View view;
    target.vTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'vTxtMessage'", TextView.class);
    // The button has no field on the target; dismissView is the only reference kept, so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onDismiss'");
    dismissView = view;
    // The debouncing listener filters rapid repeated clicks before calling onDismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    MessageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTxtMessage = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
