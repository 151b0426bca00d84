/*
 * Static helpers that fill the views of native ad cards: body text, call-to-action buttons and
 * their styles, and the AdChoices icon with its padding. Every helper except
 * decorateAdMobCTAButton and moveBottomAdContribution returns without effect when given a null
 * view. Buttons are restyled only when the style yields a non-zero resource id.
 */
package com.avast.android.feed.cards.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.ui.view.StyledButton;

import ua.ixrorex.ams.pro.messages.ButtonStyle;
import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.TextLayoutUtils;

public class CardNativeAdDecorator {

    private CardNativeAdDecorator() {
    }

    public static void decorateBodyText(TextView bodyView, String body) {
        if (bodyView == null) {
            return;
        }
        // An empty or null body hides the view instead of showing blank text.
        if (TextUtils.isEmpty(body)) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setText(body);
            bodyView.setVisibility(View.VISIBLE);
        }
    }

    public static void decorateAdmobBodyText(TextView bodyView, String body, boolean isShortenedTextOff) {
        if (bodyView == null) {
            return;
        }
        // An empty body shows the advertisement string instead. A longer body is cut to the
        // configured letter limit plus an ellipsis unless isShortenedTextOff is set; with a limit
        // of 90, a 100-character body becomes its first 90 characters followed by "…".
        if (TextUtils.isEmpty(body)) {
            bodyView.setText(R.string.feed_adv_advertisement);
        } else {
            int letterCount = bodyView.getResources().getInteger(R.integer.feed_config_admob_body_max_letters_count);
            if (body.length() > letterCount && !isShortenedTextOff) {
                String cutBody = body.substring(0, letterCount);
                body = cutBody + "\u2026";
            }
            bodyView.setText(body);
        }
    }

    public static void decorateCTAButton(StyledButton destinationButton, String label, ButtonStyle buttonStyle, Context context) {
        if (destinationButton == null) {
            return;
        }
        // An empty label falls back to the default button text; buttonStyle must be non-null
        // because it is dereferenced.
        if (TextUtils.isEmpty(label)) {
            destinationButton.setText(R.string.feed_promo_admob_card_button);
        } else {
            destinationButton.setText(label);
        }

        int styleResource = buttonStyle.getStyleResId(context);
        if (styleResource != 0) {
            destinationButton.setStyle(styleResource);
        }
    }

    public static void decorateAdMobCTAButton(Button destinationButton, String label, Context context) {
        int buttonPadding = context.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding);
        int buttonWidth = context.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
        int buttonTextSize = context.getResources().getDimensionPixelSize(R.dimen.feed_text_medium);
        // The label's width is measured with padding at the medium text size and compared with the
        // fixed button width.
        int labelWidth = TextLayoutUtils.measureTextWidthPadded(context, label, buttonPadding, buttonTextSize, true);

        // If it is too wide, the text shrinks to the extra-small size in pixels and is measured
        // again; if it is still too wide, ellipsizing is turned off and the text is aligned to the
        // start.
        if (labelWidth > buttonWidth) {
            float buttonSmallTextSize = context.getResources().getDimension(R.dimen.feed_text_xsmall);
            destinationButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSmallTextSize);
            labelWidth = TextLayoutUtils.measureTextWidthPadded(context, label, buttonPadding,
                    context.getResources().getDimensionPixelSize(R.dimen.feed_text_xsmall), true);
            if (labelWidth > buttonWidth) {
                destinationButton.setEllipsize(null);
                destinationButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        }
    }

    public static void moveBottomAdContribution(View newContribution, Context context, int adChoicePosition) {
        // Position 1 (bottom) adds 15dp of padding on the trailing side: on the left when the RTL
        // resource flag is set, otherwise on the right. Any other position removes all padding.
        if (adChoicePosition == 1) {
            if (context.getResources().getBoolean(R.bool.feed_is_rtl)) {
                newContribution.setPadding(DisplayUtils.dpToPx(context, 15), 0, 0, 0);
            } else {
                newContribution.setPadding(0, 0, DisplayUtils.dpToPx(context, 15), 0);
            }
        } else {
            newContribution.setPadding(0, 0, 0, 0);
        }
    }

    public static void decorateButton(StyledButton destinationButton, ButtonStyle buttonStyle, Context context) {
        if (destinationButton == null) {
            return;
        }

        int styleResource = buttonStyle.getStyleResId(context);
        if (styleResource != 0) {
            destinationButton.setStyle(styleResource);
        }
    }

    public static void decorateAdChoices(ImageView contribution, String imageUrl, String clickUrl) {
        if (contribution == null) {
            return;
        }

        // The icon shows only with a non-empty image URL, and then also needs a non-empty click
        // URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            decorateAdChoices(contribution, clickUrl);
        } else {
            contribution.setVisibility(View.GONE);
        }
    }

    public static void decorateAdChoices(ImageView contribution, String clickUrl) {
        if (contribution == null) {
            return;
        }

        // The listener opens the click URL; without a URL the icon is hidden, so it never shows
        // without a target.
        if (!TextUtils.isEmpty(clickUrl)) {
            contribution.setVisibility(View.VISIBLE);
            contribution.setOnClickListener(v -> openUrlIntent(clickUrl, contribution, v));
        } else {
            contribution.setVisibility(View.GONE);
        }
    }


    private static void openUrlIntent(String clickableUrl, ImageView contribution, View v) {
        // Opens the URL in whatever app handles ACTION_VIEW, started from the icon's own context.
        Intent adFreeIntent = new Intent(Intent.ACTION_VIEW);
        adFreeIntent.setData(Uri.parse(clickableUrl));
        contribution.getContext().startActivity(adFreeIntent);
    }
}
