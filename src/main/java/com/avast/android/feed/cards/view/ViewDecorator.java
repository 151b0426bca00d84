/*
 * Binds card data to views. It styles icon backgrounds and buttons, sets text after optional
 * string-resource lookup and variable substitution, and loads images. The instance methods use the
 * injected Context and the CardVariablesProvider read from FeedConfig; the static helpers need
 * only the views. fillDrawable with a target view waits for that view's next global layout, sizes
 * it from its measured width, and then loads either the URL or the placeholder.
 * fillDrawableResource hands off to loadResource. When variables are allowed, loadResource first
 * tries a creative drawable from the provider, then a resource reference, then an HTTP URL.
 */
package com.avast.android.feed.cards.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.ui.view.StyledButton;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.ButtonStyle;
import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public final class ViewDecorator {

    private final CardVariablesProvider variablesProvider;
    private final Context context;

    @Inject
    public ViewDecorator(Context context, FeedConfig config) {
        this.context = context;
        // The provider is read once, here; every substitution and every creative lookup goes
        // through it.
        this.variablesProvider = config.getCardVariablesProvider();
    }

    public void decorateIcon(ImageView imageView, AbstractJsonCard jsonCard) {
        Drawable iconBackground = context.getResources().getDrawable(R.drawable.feed_bg_icon);
        if (iconBackground != null) {
            // SRC_ATOP keeps the background shape's alpha but paints it in the card's style color.
            iconBackground.setColorFilter(jsonCard.getStyleColor().getColor(), PorterDuff.Mode.SRC_ATOP);
            ViewCompat.setBackground(imageView, iconBackground);
        }
    }

    public void decorateButton(StyledButton button, ButtonStyle defaultButtonStyle, @Nullable CardAction action, boolean canHaveCardVar) {
        // The value is used as the button's elevation. 2dp is converted to pixels, for example 4f
        // at density 2.0.
        final float radius = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics());

        ViewCompat.setElevation(button, radius);

        // The action's color wins over the default style. A style id of 0 applies nothing, so the
        // button keeps its current style.
        if (action != null && action.getColor() != null) {
            final int btnStyle = action.getColor().getStyleResId(context);
            if (btnStyle != 0) button.setStyle(btnStyle);
        } else {
            final int btnStyle = defaultButtonStyle.getStyleResId(context);
            if (btnStyle != 0) button.setStyle(btnStyle);
        }

        // A missing action or an empty label falls back to a fixed string resource, which is never
        // substituted.
        if (action == null || TextUtils.isEmpty(action.getLabel())) {
            button.setText(R.string.feed_promo_admob_card_button);
        } else {
            final String label = action.getLabel();

            if (canHaveCardVar) {
                button.setText(FeedbackUtils.resolveCardVariables(label, variablesProvider));
            } else {
                button.setText(label);
            }
        }
    }

    public void decorateText(TextView textView, @Nullable String text, boolean canHaveCardVar) {
        text = resolveText(text, canHaveCardVar);
        // An empty resolved text hides the view and leaves its old text untouched, because setText
        // is skipped.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Unlike decorateText, this always calls setText, so an empty result also clears the old
     * label.
     */
    public void decorateButtonText(Button textView, @Nullable String text, boolean canHaveCardVar) {
        text = resolveText(text, canHaveCardVar);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * A resource reference is resolved first, so a string taken from resources can still contain
     * variables for the second step. A reference whose string id is 0 becomes null, which makes
     * the callers hide the view.
     */
    private String resolveText(@Nullable String text, boolean canHaveCardVar) {
        if (!TextUtils.isEmpty(text) && ResourceUtils.isResourceRef(text)) {
            int stringId = ResourceUtils.getResourceId(context, text, "string");
            if (stringId != 0) {
                text = context.getString(stringId);
            } else {
                text = null;
            }
        }

        if (!TextUtils.isEmpty(text) && canHaveCardVar) {
            text = FeedbackUtils.resolveCardVariables(text, variablesProvider);
        }

        return text;
    }

    /**
     * Returns true only when a variable name can be extracted from the URL and the provider holds
     * a Drawable for it. On false the image view is left unchanged, which lets loadResource fall
     * through to its other sources.
     */
    public boolean provideCreative(ImageView imageView, @Nullable String creativeUrl) {
        final String variable = FeedbackUtils.extractVariable(creativeUrl);
        if (!TextUtils.isEmpty(variable)) {
            Drawable d = variablesProvider.getCreative(variable);
            if (d != null){
                imageView.setImageDrawable(d);
                return true;
            }
        }
        return false;
    }

    public void decorateHtmlBodyText(TextView textView, @Nullable String text, boolean canHaveCardVar) {
        // Substitution runs before HTML parsing, and no resource-reference lookup is done here.
        if (canHaveCardVar) {
            text = FeedbackUtils.resolveCardVariables(text, variablesProvider);
        }
        // Null becomes an empty string before parsing. A body that parses to nothing hides the
        // view.
        Spanned body = Html.fromHtml(text == null ? "" : text);
        if (TextUtils.isEmpty(body)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(body);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs a drawable already set on the view. Images taller than wide are centered inside; all
     * others are stretched with FIT_XY. The view gets the full screen width, and the height scaled
     * by the same ratio, capped at one third of the screen height.
     */
    public static void adjustImageSize(ImageView imageView) {

        final int oldWidth = imageView.getDrawable().getIntrinsicWidth();
        final int oldHeight = imageView.getDrawable().getIntrinsicHeight();
        if (oldHeight > oldWidth) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // calculate the new size to match the width of the screen and not change the image ratio
        final Rect rect = DisplayUtils.getScreenRect(imageView.getContext());
        final int width = rect.width();
        final int maxHeight = rect.height() / 3;
        // On a 1080x1920 screen, a 540x300 image has ratio 2.0, giving height 600, under the 640
        // cap. A 300x540 image gives 3.6 x 540 = 1944, which is capped to 640.
        final double ratio = (double) rect.width() / (double) oldWidth;
        final int height = Math.min((int) (ratio * oldHeight), maxHeight);
        // RelativeLayout parameters, so the view is expected to sit in a RelativeLayout.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

        layoutParams.topMargin = DisplayUtils.dpToPx(imageView.getContext(), 4);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Fill drawable with URL.
     *
     * @param targetView       view whose size is set from its measured width
     * @param imageView        view to apply the load drawable
     * @param url              url to the drawable
     * @param defaultWidthDp   width for which the default height is specified
     * @param defaultHeightDp  height at the default width, scaled to the measured width
     * @param matchParentWidth not used
     * @param viewDecorator    not used
     */
    public static void fillDrawable(View targetView, ImageView imageView, String url, int defaultWidthDp, int defaultHeightDp, boolean matchParentWidth,
                                    final ViewDecorator viewDecorator) {

        if (targetView == null || imageView == null) {
            // Cannot change size
            return;
        }

        // Sizing waits for layout so that the measured width is known. If the observer is no
        // longer alive, nothing is sized or loaded.
        final ViewTreeObserver observer = targetView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so it runs only once. Before Jelly Bean
                    // the older removal method name is the one available.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        targetView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    } else {
                        targetView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }

                    final int width = targetView.getMeasuredWidth();
                    // The defaults act only as an aspect ratio, so the height is in pixels like
                    // the width. With defaults of 320 by 180 and a measured width of 1080, the
                    // height is round(180 x 3.375) = 608.
                    final int height = Math.round(defaultHeightDp * ((float) width / (float) defaultWidthDp));
                    // The new params are LinearLayout params built from the existing ones. Weight
                    // 0 keeps the explicit width and height from being redistributed by a weighted
                    // parent.
                    final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams((ViewGroup.LayoutParams) targetView.getLayoutParams());
                    p.width = width;
                    p.height = height;
                    p.weight = 0;
                    targetView.setLayoutParams(p);

                    // An empty URL still gets the placeholder at the computed size.
                    if (TextUtils.isEmpty(url)) {
                        fillWithPlaceholder(imageView, width, height);
                    } else {
                        fillDrawable(imageView, url, width, height);
                    }
                }

            });
        }
    }

    /**
     * Picks the source by the URL's form: an HTTP URL is loaded through Picasso, and a resource
     * reference is looked up as a drawable id. An unknown resource name, or any other form, gets
     * the placeholder. Both sizes go straight to Picasso.resize, which works in pixels.
     */
    public static void fillDrawable(final ImageView imageView, String url, int maxWidthInDp, int maxHeightInDp) {
        final Context context = imageView.getContext();
        if (ResourceUtils.isHttpUrl(url)) {
            Picasso.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_feed_placeholder)
                    .resize(maxWidthInDp, maxHeightInDp)
                    .centerInside()
                    .into(imageView);
        } else if (ResourceUtils.isResourceRef(url)) {
            int id = ResourceUtils.getResourceId(context, url, "drawable");
            if (id == 0) {
                fillWithPlaceholder(imageView, maxWidthInDp, maxHeightInDp);
            } else {
                Picasso.with(imageView.getContext())
                        .load(id)
                        .placeholder(R.drawable.ic_feed_placeholder)
                        .resize(maxWidthInDp, maxHeightInDp)
                        .centerInside()
                        .into(imageView);
            }
        } else {
            fillWithPlaceholder(imageView, maxWidthInDp, maxHeightInDp);
        }
    }

    /**
     * onlyScaleDown keeps the placeholder from being enlarged when the target is larger than the
     * image.
     */
    private static void fillWithPlaceholder(final ImageView imageView, int maxWidthInDp, int maxHeightInDp) {
        Picasso.with(imageView.getContext())
                .load(R.drawable.ic_feed_placeholder)
                .placeholder(R.drawable.ic_feed_placeholder)
                .resize(maxWidthInDp, maxHeightInDp)
                .onlyScaleDown()
                .centerInside()
                .into(imageView);
    }

    /**
     * Same as the full overload, with no transformation.
     */
    public void fillDrawableResource(Context context, String url, ImageView imageView, Callback callback,
                                     int maxWidthInDp, int maxHeightInDp, boolean isPlaceholder, boolean canHaveCardVar, String message) {
        fillDrawableResource(context, url, imageView, callback, null, maxWidthInDp, maxHeightInDp, isPlaceholder, canHaveCardVar, message);
    }

    public void fillDrawableResource(Context context, String url, ImageView imageView, final Callback callback,
                                     Transformation transformation,
                                     int maxWidthInDp,
                                     int maxHeightInDp, boolean isPlaceholder, boolean canHaveCardVar, String message) {
        // With an empty URL, the placeholder is loaded only when isPlaceholder is set, with
        // substitution turned off. The debug message is logged in both cases.
        if (TextUtils.isEmpty(url)) {
            if (isPlaceholder) {
                loadResource(context, ResourceUtils.getResourceRef(context, R.drawable.ic_feed_placeholder),
                        imageView, callback, transformation,
                        maxWidthInDp, maxHeightInDp, false);
            }
            FeedLog.feedLogger.debug("Can't fill null image on: " + message);
        } else {
            loadResource(context, url, imageView, callback, transformation, maxWidthInDp, maxHeightInDp, canHaveCardVar);
        }
    }

    private void loadResource(Context context, String url, ImageView imageView, final Callback callback,
                              Transformation transformation, int maxWidthInDp, int maxHeightInDp, boolean canHaveCardVar) {
        // A creative from the provider wins over every other source, and in that case the callback
        // succeeds at once. A URL that is neither a resource reference nor an HTTP URL leaves the
        // view unchanged, and the callback is never called.
        if (canHaveCardVar && provideCreative(imageView, url)) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (ResourceUtils.isResourceRef(url)) {
            int id = ResourceUtils.getResourceId(context, url, "drawable");
            // Id 0 means there is no drawable with that name, so the reference is tried as an
            // asset instead. Resizing applies only when both bounds are positive; otherwise the
            // image keeps its natural size.
            if (id == 0) {
                RequestCreator creator = Picasso.with(context).load(ResourceUtils.toAssetUri(url)).noFade();
                if (maxWidthInDp > 0 && maxHeightInDp > 0) {
                    creator.resize(maxWidthInDp, maxHeightInDp).onlyScaleDown().centerInside();
                }
                creator.into(imageView, callback);
            } else {
                // A BitmapDrawable is set directly. Other drawable types are loaded again through
                // the messages ResourceUtils.loadDrawable and set only when that returns non-null.
                // This path never calls the callback.
                Drawable d = DrawableUtils.getDrawable(context, id);
                if (d instanceof BitmapDrawable) {
                    imageView.setImageDrawable(d);
                } else {
                    d = ua.ixrorex.ams.pro.messages.ResourceUtils.loadDrawable(context.getResources(), id, null);
                    if (d != null) {
                        imageView.setImageDrawable(d);
                    }
                }
            }
        } else if (ResourceUtils.isHttpUrl(url)) {
            RequestCreator creator = Picasso.with(context).load(url).placeholder(R.drawable.ic_feed_placeholder).noFade();
            // With positive bounds and a transformation, centerCrop fills the bounds and crops the
            // overflow; without a transformation, centerInside fits the whole image.
            if (maxWidthInDp > 0 && maxHeightInDp > 0) {
                creator.resize(maxWidthInDp, maxHeightInDp);
                if (transformation != null) {
                    creator.transform(transformation).centerCrop();
                } else {
                    creator.centerInside();
                }
            }
            // The URL tag lets Picasso pause, resume or cancel these requests as a group.
            creator.tag(url).into(imageView, callback);
        }
    }
}
