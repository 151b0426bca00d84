package com.avast.android.campaigns.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.avast.android.campaigns.Resources2;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

/**
 * Basic overlay with single illustrating image and two buttons for primary and secondary action.
 * <p>
 * You should use {@link DoubleButtonOverlayFragment#newInstance(NativeOverlay, Bundle, MessagingOptions)} method in order to create
 * instance of this fragment with necessary arguments.
 */
public class DoubleButtonOverlayFragment extends BaseOverlayFragment {

    /**
     * Returns new DoubleButtonOverlayFragment instance with all necessary arguments set.
     * <p>
     * If the options give no positive dialog side then the default side will be used.
     */
    public static DoubleButtonOverlayFragment newInstance(NativeOverlay overlay, Bundle args, MessagingOptions options) {
        DoubleButtonOverlayFragment fragment = new DoubleButtonOverlayFragment();
        fragment.setOverlayArguments(overlay, args, options);
        return fragment;
    }

    /**
     * Same binding as BigImageOverlayFragment, with a different layout and no translucent status
     * bar.
     */
    @Override
    protected int getLayoutResource() {
        return Resources2.Layout.fragment_overlay_double_button;
    }

    @Override
    protected void onViewReady(View rootView) {
        NativeOverlay overlay = getOverlay();

        bindOverlayImage(rootView, overlay);
        bindTexts(rootView, overlay, 0.75f, 0.722f);
        bindPrimaryButton(rootView, overlay);
        bindSecondaryButton(rootView, overlay);

        // Runs after applyBackground, so an overlay colour wins over the theme background. A
        // missing colour or -1 keeps the theme one.
        if (overlay.getBackgroundColor() != null && overlay.getBackgroundColor().getAsInt().intValue() != -1) {
            rootView.setBackgroundColor(overlay.getBackgroundColor().getAsInt());
        }
    }

    /**
     * Only closes the overlay. It launches no action intent and triggers no onSecondaryAction.
     */
    private void bindSecondaryButton(View rootView, NativeOverlay overlay) {
        View secondaryButtonFrame = rootView.findViewById(Resources2.Id.overlay_secondary_button_frame);

        bindActionButton(secondaryButtonFrame, (TextView) secondaryButtonFrame.findViewById(Resources2.Id.overlay_secondary_button_text),
                overlay.getSecondaryButtonAction());

        secondaryButtonFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cleanup runs first so onDestroyView does not post the closed event a second
                // time.
                cleanup();
                getActivity().onBackPressed();
            }
        });
    }
}
