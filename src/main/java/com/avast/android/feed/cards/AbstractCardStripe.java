/*
 * Extends the graphic card with a colored stripe that shows a text and two icons taken from
 * serialized strings. Its color comes from a lazily built default style when none is set.
 * injectContent fills the stripe first and then hands off to the graphic card for the shared
 * content. The nested ViewHolder adds the stripe views, looked up inside the stripe container.
 */
package com.avast.android.feed.cards;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Callback;

import ua.ixrorex.ams.pro.messages.ButtonStyle;

/**
 * Graphic card with an additional colored stripe showing a text and icons.
 */
public class AbstractCardStripe extends AbstractCardGraphic {

    /**
     * The annotation's field attribute names the transient field below that pairs with this
     * serialized string.
     */
    @LoadResource(field = "mStripeIcon")
    @SerializedName("stripeIcon")
    protected String mStripeIconRes;

    @LoadResource(field = "mStripeSubIcon")
    @SerializedName("stripeSubIcon")
    protected String mStripeSubIconRes;

    @LoadResource(field = "mStripeText")
    @SerializedName("stripeText")
    protected String mStripeTextRes;

    @LoadResource(field = "mStripeStyleColor")
    @SerializedName("stripeColor")
    protected String mStripeColorRes;

    protected transient ButtonStyle mStripeStyleColor;
    protected transient Drawable mStripeIcon;
    protected transient Drawable mStripeSubIcon;
    protected transient String mStripeText;

    @Override
    public void onDetermineLayout() {
        // Keeps a layout that is already set and only supplies the default stripe layout.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_simple_stripe;
        }
    }

    @Override
    public void injectContent(FeedItemViewHolder vh, boolean darkTheme, Activity activity) {
        // The darkTheme flag is passed on as the decorate flag of the shared setters.
        ViewHolder vViewHolder = (ViewHolder) vh;

        // stripe
        vViewHolder.vStripe.setBackgroundColor(getStripeStyleColor().getColor());
        // The stripe text comes from the transient string, while the icons are loaded from their
        // serialized resource strings.
        setUpTextView(vViewHolder.vStripeText, mStripeText, darkTheme, false);
        setUpImageView(vViewHolder.vStripeIcon, mStripeIconRes, vViewHolder.mStripeIconCallback, darkTheme, true);
        setUpImageView(vViewHolder.vStripeSubIcon, mStripeSubIconRes, vViewHolder.mStripeSubIconCallback, darkTheme, true);

        // fill the common graphic content
        super.injectContent(vh, darkTheme, activity);
    }


    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    public ButtonStyle getStripeStyleColor() {
        // Built once from the default button color and then cached. API 23 and up use the overload
        // that takes a theme, passed here as null.
        if (mStripeStyleColor == null) {
            int color;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = mContext.getResources().getColor(R.color.feed_card_button_default, null);
            } else {
                color = mContext.getResources().getColor(R.color.feed_card_button_default);
            }
            mStripeStyleColor = new ButtonStyle(color);
        }

        return mStripeStyleColor;
    }

    public static class ViewHolder extends AbstractCardGraphic.ViewHolder {

        View vStripe;
        ImageView vStripeIcon;
        TextView vStripeText;
        ImageView vStripeSubIcon;
        Callback mStripeIconCallback;
        Callback mStripeSubIconCallback;

        public ViewHolder(View itemView) {
            super(itemView);
            vStripe = itemView.findViewById(R.id.stripe_right);
            // The stripe icons and text are searched for only inside the stripe container, not the
            // whole item.
            vStripeIcon = (ImageView) vStripe.findViewById(R.id.stripe_icon);
            vStripeText = (TextView) vStripe.findViewById(R.id.stripe_text);
            vStripeSubIcon = (ImageView) vStripe.findViewById(R.id.stripe_sub_icon);
        }

        @Override
        public boolean isDecorated() {
            return true;
        }

    }
}
