/*
 * Binds twenty-two child views of a PinKeyboardEnterView's layout into its fields, eight as single
 * views and the rest as two arrays of PIN digit boxes and number keys. All lookups run in the
 * constructor, where any missing id or wrong type throws, so the layout must hold every id. No
 * click listeners are attached, so unbind only nulls the fields and refuses a second call.
 */
package com.avast.android.mobilesecurity.antitheft.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.ixrorex.ams.pro.R;

public class PinKeyboardEnterView_ViewBinding implements Unbinder {
  private PinKeyboardEnterView target;

  public PinKeyboardEnterView_ViewBinding(PinKeyboardEnterView target, View source) {
    this.target = target;

    // Views bound with findRequiredView keep the plain View type, with no cast check.
    target.vPinEntryBox = Utils.findRequiredView(source, R.id.pin_entry_box, "field 'vPinEntryBox'");
    target.vPinHintText = Utils.findRequiredViewAsType(source, R.id.pin_hint_text, "field 'vPinHintText'", TextView.class);
    target.vProgress = Utils.findRequiredView(source, R.id.pin_progress, "field 'vProgress'");
    target.vLeftBottomSpacer = Utils.findRequiredView(source, R.id.keyboard_spacer, "field 'vLeftBottomSpacer'");
    // This is the keyboard's own reset key, keyboard_reset_pin; AppLockScreenView binds its own
    // vResetPinBtn to btn_reset_pin instead.
    target.vResetPinBtn = Utils.findRequiredViewAsType(source, R.id.keyboard_reset_pin, "field 'vResetPinBtn'", Button.class);
    target.vKeyboardClear = Utils.findRequiredViewAsType(source, R.id.keyboard_clear, "field 'vKeyboardClear'", ImageView.class);
    target.vKeyboard = Utils.findRequiredViewAsType(source, R.id.pin_keyboard, "field 'vKeyboard'", FrameLayout.class);
    target.vKeyboardOverlay = Utils.findRequiredView(source, R.id.keyboard_overlay, "field 'vKeyboardOverlay'");
    // Array order follows the ids, so index 0 is pin_entry_1 and index 3 is pin_entry_4.
    target.vPasswordTextViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pin_entry_1, "field 'vPasswordTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pin_entry_2, "field 'vPasswordTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pin_entry_3, "field 'vPasswordTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pin_entry_4, "field 'vPasswordTextViews'", TextView.class));
    // Index i holds keyboard_i, for example vKeyboardNumbers[7] is keyboard_7, so an array index
    // always matches the suffix of its id.
    target.vKeyboardNumbers = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.keyboard_0, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_1, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_2, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_3, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_4, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_5, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_6, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_7, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_8, "field 'vKeyboardNumbers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.keyboard_9, "field 'vKeyboardNumbers'", TextView.class));
  }

  @Override
  public void unbind() {
    PinKeyboardEnterView target = this.target;
    // Calling unbind twice throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPinEntryBox = null;
    target.vPinHintText = null;
    target.vProgress = null;
    target.vLeftBottomSpacer = null;
    target.vResetPinBtn = null;
    target.vKeyboardClear = null;
    target.vKeyboard = null;
    target.vKeyboardOverlay = null;
    target.vPasswordTextViews = null;
    target.vKeyboardNumbers = null;
  }
}
