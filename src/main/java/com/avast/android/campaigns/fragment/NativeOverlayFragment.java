/*
 * Fills a single-button overlay layout from the NativeOverlay given to newInstance, binding
 * background, title, image, texts and primary button in that order.
 */
package com.avast.android.campaigns.fragment;

import android.os.Bundle;
import android.view.View;

import com.avast.android.campaigns.R;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

public class NativeOverlayFragment extends BaseOverlayFragment {

  public static NativeOverlayFragment newInstance(NativeOverlay overlay, Bundle params, MessagingOptions messagingOptions) {
    NativeOverlayFragment fragment = new NativeOverlayFragment();
    fragment.setOverlayArguments(overlay, params, messagingOptions);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_overlay_single_button;
  }

  @Override
  protected void onViewReady(View view) {
    applyBackground(view);
    final NativeOverlay overlay = getOverlay();
    bindTitle(view, overlay);
    bindOverlayImage(view, overlay);
    bindTexts(view, overlay, 0.85f, 0.833f);
    bindPrimaryButton(view, overlay);

    // The overlay's own color replaces whatever applyBackground set, unless the color is null or
    // its int value is -1.
    if (overlay.getBackgroundColor() != null && overlay.getBackgroundColor().getAsInt().intValue() != -1) {
      view.setBackgroundColor(overlay.getBackgroundColor().getAsInt());
    }
  }
}
