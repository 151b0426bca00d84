/*
 * Fills a standard overlay layout from a NativeOverlay through the inherited bind helpers.
 * Subclasses pick the layout and call these bind methods from onViewReady. The event hooks run
 * from the base class paths: the first metadata load, cleanup and a tap on a button bound through
 * setActionClick.
 */
package com.avast.android.campaigns.fragment;

import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.campaigns.Resources2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

import ua.ixrorex.ams.pro.messages.ActionTappedEvent2;
import ua.ixrorex.ams.pro.messages.OverlayClosedEvent;
import ua.ixrorex.ams.pro.messages.OverlayShownEvent;

/**
 * Base fragment for overlay messages. Binds the overlay content and posts the overlay shown, closed and action events.
 */
public abstract class BaseOverlayFragment extends BaseNativeOverlayFragment {

    protected void bindPrimaryButton(View rootView, NativeOverlay overlay) {
        // The frame's child holds the label; one action supplies the tint, the text and the intent
        // launched on tap.
        View primaryButtonFrame = rootView.findViewById(Resources2.Id.overlay_primary_button_frame);

        bindActionButton(primaryButtonFrame, (AppCompatTextView) primaryButtonFrame
                .findViewById(Resources2.Id.overlay_primary_button_text), overlay.getPrimaryButtonAction());

        setActionClick(primaryButtonFrame, overlay.getPrimaryButtonAction());

    }

    protected void bindTitle(View rootView, NativeOverlay overlay) {
        TextView primaryTextView = (TextView) rootView.findViewById(Resources2.Id.overlay_title);
        bindText(primaryTextView, overlay.getTitle());
    }

    protected void bindOverlayImage(View rootView, NativeOverlay overlay) {
        ImageView imageView = (ImageView) rootView.findViewById(Resources2.Id.overlay_image);
        bindImage(imageView, overlay.getImage());
    }

    protected void bindTexts(View rootView, NativeOverlay overlay, final float visualLevel, final float secondaryTextVisualSizeRatio) {
        final TextView primaryTextView = (TextView) rootView.findViewById(Resources2.Id.overlay_text_primary);
        bindText(primaryTextView, overlay.getPrimaryBody());

        final TextView secondaryTextView = (TextView) rootView.findViewById(Resources2.Id.overlay_text_secondary);
        bindText(secondaryTextView, overlay.getSecondaryBody());

        // Re-checks on layout changes of the secondary text and detaches once it has acted.
        secondaryTextView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                float f = primaryTextView.getTextSize();
                // Acts only when the primary size divided by the secondary size exceeds
                // visualLevel. Example: 48 px over 48 px gives 1 > 0.75, so maxSz =
                // (int)(48*0.722) = 34, and with a 12 px minimum the secondary text auto-sizes
                // between 12 and 34 px.
                if (f/*px*/ / secondaryTextView.getTextSize()/*px*/ > visualLevel/*units*/) {
                    v.removeOnLayoutChangeListener(this);
                    int minSz = TextViewCompat.getAutoSizeMinTextSize(secondaryTextView);
                    int maxSz = (int) (f/*px*/ * secondaryTextVisualSizeRatio);
                    // If the minimum is not below the cap (say 40 against 34), the lower bound
                    // becomes 33 so the range stays non-empty.
                    int sz = minSz >= maxSz ? maxSz - 1 : minSz;
                    // Pixel units match getTextSize; the step is 1 px.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(secondaryTextView, sz, maxSz, 1, TypedValue.COMPLEX_UNIT_PX);
                    secondaryTextView.requestLayout();
                }
            }
        });
    }

    protected void bindCloseButton(View rootView) {
        final ImageButton closeButton = (ImageButton) rootView.findViewById(Resources2.Id.overlay_close);
        // Layouts may omit the close button; then no handler is set.
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cleanup runs first so the closed event is posted before going back; the
                    // later call from onDestroyView does nothing.
                    cleanup();
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onArgumentsRestored(Bundle args) {

    }

    @Override
    protected void onPrimaryAction() {
        // Posts through the event bus field declared in BaseNativeOverlayFragment.
        mEventBus.post(new OverlayShownEvent(analytics, messagingKey));
    }

    @Override
    protected void onDismissed() {
        mEventBus.post(new OverlayClosedEvent(analytics, messagingKey));
    }

    @Override
    protected void onSecondaryAction() {
        mEventBus.post(new ActionTappedEvent2(analytics, messagingKey));
    }
}
