/*
 * Adds overlay helpers to the campaign fragment. setOverlayArguments stores the overlay and
 * options in the fragment arguments and getOverlay reads the overlay back. The bind helpers turn
 * HTML text, image paths and Action objects into view content and click handlers. Load completion
 * goes straight to notifyLoaded, so onPrimaryAction runs once metadata is first available.
 */
package com.avast.android.campaigns.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.di.ComponentHolder;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.TextFormatter;

/**
 * Base fragment for native overlays
 */

public abstract class BaseNativeOverlayFragment extends BaseCampaignFragment {

    /**
     * Hides the base class field of the same name; the native overlay injector fills both, and the
     * overlay subclasses post through this one.
     */
    @Inject
    EventBus mEventBus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void injectDependencies() {
        // Uses the injection that also fills the field declared in this class.
        ComponentHolder.getComponent().injectNativeOverlayFragment(this);
    }

    protected void setOverlayArguments(NativeOverlay overlay, Bundle args, MessagingOptions messagingOptions) {
        // Existing arguments absorb the given bundle; without any, the caller's bundle itself
        // becomes the arguments and is changed below.
        Bundle fragmentArguments = getArguments();
        if (fragmentArguments != null) {
            fragmentArguments.putAll(args);
        } else {
            fragmentArguments = args;
        }

        // Read back by getOverlay; the options use the key restoreArguments reads.
        fragmentArguments.putParcelable("overlay_pojo", overlay);
        if (messagingOptions != null) {
            fragmentArguments.putParcelable("messaging_options", messagingOptions);
        }
        setArguments(fragmentArguments);
    }

    @Override
    protected Callback createLoadCallback() {
        return new Callback() {
            @Override
            public void onComplete() {
                notifyLoaded();
            }
        };
    }

    @Override
    protected void onContentReady() {
        //do nothing by default.
    }

    protected NativeOverlay getOverlay() {
        return (NativeOverlay) getArguments().getParcelable("overlay_pojo");
    }

    @SuppressWarnings("deprecation")
    private CharSequence fromHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    protected CharSequence toSpanned(String text) {
        return fromHtml(text);
    }

    protected void bindActionButton(View frame, TextView textView, Action action) {
        Color backgroundColor = action.getBackgroundColor();
        if (backgroundColor != null) {
            // SRC_IN keeps the drawable's shape but replaces its colors with the action color;
            // without a color the frame keeps its default look.
            frame.getBackground().setColorFilter(backgroundColor.getAsInt().intValue(), PorterDuff.Mode.SRC_IN);
        }
        // Cleared so no transformation from the layout changes the label set next, which
        // TextFormatter already uppercases.
        textView.setTransformationMethod(null);
        CharSequence uppercase = toSpanned(action.getTitle());
        textView.setText(TextFormatter.toUpperCaseLocalized(textView.getContext(), uppercase));
    }

    protected void setActionClick(View frame, Action action) {
        // Built once at bind time, so every tap starts the same intent.
        final Intent intent = createActionIntent(action);

        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException notFoundException) {
                    // A missing target activity is only logged; onSecondaryAction still runs after
                    // the attempt.
                    CampaignsLogger.log.error(notFoundException, "Activity was not found!");
                }
                onSecondaryAction();
            }
        });
    }

    protected void bindText(TextView textView, String text) {
        textView.setText(toSpanned(text));
    }

    protected void bindImage(ImageView imageView, String imagePath) {
        imageView.setImageBitmap(CampaignFileCache.decodeBitmap(imagePath));
    }
}
