/*
 * Shows an overlay with a big image, two texts and two buttons. newInstance stores the overlay in
 * the arguments, onCreate makes the status bar translucent, and onViewReady binds the content and
 * then applies the overlay's own background color. The primary button launches its action; the
 * secondary one only dismisses.
 */
package com.avast.android.campaigns.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.avast.android.campaigns.Resources2;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

import ua.ixrorex.ams.pro.messages.StatusBarUtils;

/**
 * Overlay fragment displaying a big image and two buttons.
 */
public class BigImageOverlayFragment extends BaseOverlayFragment {

    /**
     * Returns new BigImageOverlayFragment instance with all necessary arguments set.
     * <p>
     * If the options give no positive dialog side then the default side will be used.
     */
    public static BigImageOverlayFragment newInstance(NativeOverlay overlay, Bundle args, MessagingOptions options) {
        BigImageOverlayFragment fragment = new BigImageOverlayFragment();
        fragment.setOverlayArguments(overlay, args, options);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is available here because onCreate runs after the fragment is attached.
        StatusBarUtils.setTranslucentStatus(getActivity().getWindow());
    }

    @Override
    protected int getLayoutResource() {
        return Resources2.Layout.fragment_overlay_double_button_big_image;
    }

    @Override
    protected void onViewReady(View rootView) {
        NativeOverlay overlay = getOverlay();

        bindOverlayImage(rootView, overlay);
        // The secondary text shrinks once the primary text is more than 0.75 times its size, and
        // its auto-size cap is then 72.2 percent of the primary size.
        bindTexts(rootView, overlay, 0.75f, 0.722f);
        bindPrimaryButton(rootView, overlay);
        bindSecondaryButton(rootView, overlay);

        // Runs after applyBackground, so a given color replaces the theme background; a null color
        // or an int value of -1 keeps the theme one.
        if (overlay.getBackgroundColor() != null && overlay.getBackgroundColor().getAsInt().intValue() != -1) {
            rootView.setBackgroundColor(overlay.getBackgroundColor().getAsInt());
        }
    }

    private void bindSecondaryButton(View rootView, NativeOverlay overlay) {
        View secondaryButtonFrame = rootView.findViewById(Resources2.Id.overlay_secondary_button_frame);

        bindActionButton(secondaryButtonFrame, (TextView) secondaryButtonFrame.findViewById(Resources2.Id.overlay_secondary_button_text),
                overlay.getSecondaryButtonAction());

        // Dismisses without launching the action or posting the action event; cleanup posts the
        // closed event once before going back.
        secondaryButtonFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanup();
                getActivity().onBackPressed();
            }
        });
    }

}
