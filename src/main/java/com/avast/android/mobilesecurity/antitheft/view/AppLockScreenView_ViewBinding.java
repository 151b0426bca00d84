/*
 * Binds an AppLockScreenView's PIN entry view and reset button from its layout and routes
 * reset-button clicks to the view's onReset; unbind reverses both.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.ixrorex.ams.pro.R;

public class AppLockScreenView_ViewBinding implements Unbinder {
  private AppLockScreenView target;

  private View resetPinView;

  public AppLockScreenView_ViewBinding(final AppLockScreenView target, View source) {
    this.target = target;

    View view;
    target.vPin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'vPin'", PinKeyboardEnterView.class);
    // One lookup serves both the field and the click handler, so the button is fetched once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.btn_reset_pin, "field 'vResetPinBtn' and method 'onReset'");
    target.vResetPinBtn = Utils.castView(view, R.id.btn_reset_pin, "field 'vResetPinBtn'", Button.class);
    resetPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReset();
      }
    });
  }

  @Override
  public void unbind() {
    AppLockScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPin = null;
    target.vResetPinBtn = null;

    // The listener holds a reference to target, so it is removed as well as the fields being
    // nulled.
    resetPinView.setOnClickListener(null);
    resetPinView = null;
  }
}
