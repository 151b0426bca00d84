/*
 * Fills a recycled view holder from the card's fields. Each text and image view is shown when it
 * has content and hidden otherwise, while the view decorator applies the text, HTML, image and
 * button styling. injectContent handles the header, ribbon, app icon, title, body text, action
 * button, main image and feature badge in that order. defineClickableArea then wires both the
 * whole item and the button to callAction, which runs the card action and posts the action event.
 * The nested ViewHolder looks up every view by id once, and getViewHolderClass returns it so the
 * cast in injectContent matches.
 */
package com.avast.android.feed.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.view.AspectRatioImageView;
import com.avast.android.feed.view.IconBadgeDrawable;
import com.avast.android.ui.view.StyledButton;
import com.squareup.picasso.Callback;

import ua.ixrorex.ams.pro.messages.ResourceColors2;

/**
 * Cards that show a group header, ribbon, app icon, title, text, image and action button and can be decorated.
 */
public abstract class AbstractCardGraphic extends AbstractJsonCard {

    @Override
    public void injectContent(FeedItemViewHolder vh, boolean applyContrastFix, Activity activity) {
        // The holder must be this class's ViewHolder or a subclass of it, as getViewHolderClass
        // declares.
        final ViewHolder viewHolder = (ViewHolder) vh;

        // group header
        setUpTextView(viewHolder.vGroupHeader, mGroupTitle, applyContrastFix, false);

        // ribbon
        if (viewHolder.vRibbonLayout != null) {
            // topic title is shown in the ribbon
            if (TextUtils.isEmpty(mTopicTitle)) {
                viewHolder.vRibbonLayout.setVisibility(View.GONE);
            } else {
                // A ribbon appears only in layouts that contain one, and only when the topic title
                // is non-empty.
                mViewDecorator.decorateText(viewHolder.vRibbonLabel, mTopicTitle, applyContrastFix);
                viewHolder.vRibbonLayout.setVisibility(View.VISIBLE);
            }
        }

        // app icon
        setUpImageView(viewHolder.vAppIcon, mIconRes, viewHolder.mAppIconCallback, applyContrastFix, true);

        // The title is set as plain text, while the body text below is rendered as HTML.
        setUpTextView(viewHolder.vTitleLabel, mTitle, applyContrastFix, false);

        // main text view
        setUpTextView(viewHolder.vText, mText, applyContrastFix, true);

        // call to action button
        if (viewHolder.vActionButton != null) {
            // The button is shown only when the card reports an action, and hidden otherwise.
            if (hasAction()) {
                mViewDecorator.decorateButton(viewHolder.vActionButton, getStyleColor(), getAction(), applyContrastFix);
                viewHolder.vActionButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vActionButton.setVisibility(View.GONE);
            }
        }

        // main image view
        setUpImageView(viewHolder.vImage, viewHolder.mImageCallback, applyContrastFix, false);
        // The main image above passes false for icon decoration, so of the two images only the app
        // icon can be decorated.
        updateFeatureBadge(viewHolder.vFeatureBadge);

        // click listener
        defineClickableArea(viewHolder, activity);
    }

    private void updateFeatureBadge(ImageView featureBadge) {
        if (featureBadge == null) {
            // NOP
            return;
        }
        // The star drawable is tinted with the card's style color. If it cannot be resolved, the
        // badge stays hidden.
        if (mIsFeatureBadge) {
            Drawable favIcon =  ResourceColors2.getDrawable(mContext.getResources(), R.drawable.ic_feed_rate_star, null);
            if (favIcon != null){
                featureBadge.setVisibility(View.VISIBLE);
                featureBadge.setImageDrawable(new IconBadgeDrawable(getStyleColor().getColor(), featureBadge.getContext(), favIcon));
            } else {
                featureBadge.setVisibility(View.GONE);
            }
        } else {
            featureBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the generic RecyclerView holder but casts it to this class's ViewHolder.
     */
    protected void defineClickableArea(final RecyclerView.ViewHolder vh, final Activity activity) {
        final ViewHolder viewHolder = (ViewHolder) vh;

        // click on card action outside of button
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the given activity as the context when there is one, otherwise the clicked
                // view's context.
                callAction((activity != null) ? activity : v.getContext());
            }
        });

        // click on button action
        if (viewHolder.vActionButton != null && hasAction()) {
            // A button listener is attached only when the card has an action; clicks on the rest
            // of the item go through the item listener above.
            viewHolder.vActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callAction((activity != null) ? activity : v.getContext());
                }
            });

        }
    }

    /**
     * Calls the card's action, when it has one, and reports the call.
     */
    protected void callAction(Context context) {
        CardAction action = getAction();
        // With no action, a click does nothing and nothing is tracked.
        if (action != null) {
            action.call(this, context);
            // Null action id and value report a generic action-fired event after the action has
            // run.
            trackActionCalled(null, null);
        }
    }

    protected void setUpTextView(TextView textView, String text, boolean decorate, boolean htmlText) {
        if (textView == null) {
            // NOP
            return;
        }

        // Null or empty text hides the view.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            if (htmlText) {
                mViewDecorator.decorateHtmlBodyText(textView, text, decorate);
            } else {
                mViewDecorator.decorateText(textView, text, decorate);
            }
            textView.setVisibility(View.VISIBLE);
        }
    }

    protected void setUpImageView(ImageView imageView, String imageRes, Callback callback, boolean decorate, boolean decorateIcon) {
        if (imageView == null) {
            // NOP
            return;
        }

        if (TextUtils.isEmpty(imageRes)) {
            imageView.setVisibility(View.GONE);
        } else {
            // The requested size comes from the view's layout params, and the analytics id is
            // passed along with the request.
            mViewDecorator.fillDrawableResource(mContext, imageRes, imageView,
                    callback,
                    imageView.getLayoutParams().width,
                    imageView.getLayoutParams().height,
                    true,
                    decorate,
                    getAnalyticsId()
            );
            // Icon decoration needs both the caller's flag and the feed config switch.
            if (decorateIcon && mFeedConfig.shouldDecorateIcons()) {
                mViewDecorator.decorateIcon(imageView, this);
            }
            imageView.setVisibility(View.VISIBLE);
        }
    }

    protected void setUpImageView(AspectRatioImageView aspectImageView, Callback callback, boolean decorate, boolean decorateIcon) {
        if (aspectImageView == null) {
            // NOP
            return;
        }

        // Three cases. If a poster URL is present, the poster is loaded. If there is none and
        // decorate is true, mImageRes is loaded at the layout params size. If there is none and
        // decorate is false, the view is hidden.
        if ((mPosterImage == null || TextUtils.isEmpty(mPosterImage.getUrl())) && !decorate) {
            aspectImageView.setVisibility(View.GONE);
        } else {
            if (mPosterImage != null && !TextUtils.isEmpty(mPosterImage.getUrl())) {
                // The poster's own width and height override the view's size before the image is
                // requested.
                aspectImageView.setOverrideSize(mPosterImage.getWidth(), mPosterImage.getHeight());

                mViewDecorator.fillDrawableResource(mContext, mPosterImage.getUrl(), aspectImageView,
                        callback,
                        0,
                        0,
                        true,
                        decorate,
                        getAnalyticsId()
                );
            } else {
                mViewDecorator.fillDrawableResource(mContext, mImageRes, aspectImageView,
                        callback,
                        aspectImageView.getLayoutParams().width,
                        aspectImageView.getLayoutParams().height,
                        true,
                        decorate,
                        getAnalyticsId()
                );
            }
            if (decorateIcon && mFeedConfig.shouldDecorateIcons()) {
                mViewDecorator.decorateIcon(aspectImageView, this);
            }
            aspectImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each view reference is looked up once per item view. Any of them may be null when the layout
     * lacks that id, which the setters above check for.
     */
    public static class ViewHolder extends FeedItemViewHolder {

        TextView vGroupHeader;
        AspectRatioImageView vImage;
        TextView vTitleLabel;
        ImageView vAppIcon;
        StyledButton vActionButton;
        View vRibbonLayout;
        TextView vRibbonLabel;
        Callback mAppIconCallback;
        Callback mImageCallback;
        ImageView vFeatureBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            vGroupHeader = (TextView) itemView.findViewById(R.id.group_header_title);
            // vText is not declared here, so it comes from the parent holder, but it is filled in
            // this constructor.
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButton = (StyledButton) itemView.findViewById(R.id.btn_action);
            vAppIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vImage = (AspectRatioImageView) itemView.findViewById(R.id.media);
            vRibbonLayout = itemView.findViewById(R.id.feed_layout_ribbon);
            // The ribbon label is searched for only inside the ribbon container and stays null
            // when there is no ribbon.
            if (vRibbonLayout != null) {
                vRibbonLabel = (TextView) vRibbonLayout.findViewById(R.id.feed_txt_promo_ribbon);
            }
            vTitleLabel = (TextView) itemView.findViewById(R.id.txt_title);
            vFeatureBadge = (ImageView) itemView.findViewById(R.id.feed_feature_badge);
        }

        @Override
        public boolean isDecorated() {
            return true;
        }
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }
}
