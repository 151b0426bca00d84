/*
 * Shows a feed card with the sizes of three scanner groups, a collapsible options container and a
 * clean button. On its first pre-draw it measures the container and collapses it to zero height;
 * clicks on the group header animate the height between zero and that measured value using a clone
 * of a shared animator. refreshData reads the group totals and picks texts by package presence or
 * a size threshold. onDestroyParentView ends any animation, drops callbacks and unbinds views,
 * after which the listeners see a null item view and return early.
 */
package com.avast.android.mobilesecurity.app.cleanup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avast.android.cleanercore.CleanerService;
import com.avast.android.cleanercore.scanner.Scanner2;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.ui.view.list.ActionRow;
import com.avast.android.ui.view.list.ActionRowMultiLine;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CacheFilesGroup;
import ua.ixrorex.ams.pro.messages.FileSizeFormatter;
import ua.ixrorex.ams.pro.messages.LargeDataGroup;
import ua.ixrorex.ams.pro.messages.ThumbnailsCacheGroup;

public class DeepCleanCustomCardViewHolder extends FeedItemViewHolder {

    @BindView(R.id.deep_clean_group)
    View mGroupView;
    @BindView(R.id.deep_clean_group_row)
    ActionRowMultiLine mGroupViewActionRow;
    @BindView(R.id.deep_clean_group_indicator)
    ImageView mGroupViewIndicator;
    @BindView(R.id.deep_clean_options_container)
    View mItemsContainer;
    @BindView(R.id.deep_clean_option_hidden_cache)
    ActionRow mHiddenCachesItem;
    @BindView(R.id.deep_clean_option_thumbnails)
    ActionRow mThumbnailsItem;
    @BindView(R.id.deep_clean_option_photos)
    ActionRow mPhotosItem;
    @BindView(R.id.deep_clean_action)
    Button mCleanButton;
    private Unbinder mUnbinder;
    private View mItemView;
    private CleanCallbacks mCallbacks;
    private ValueAnimator mAnimator;
    private ValueAnimator mRunningAnimator;
    /**
     * Full container height, measured once in the pre-draw listener; an expand before that runs
     * animates from 0 to 0.
     */
    private int mContentHeight;
    /**
     * Flipped as soon as a toggle animation starts, not when it ends.
     */
    private boolean mExpanded;

    private final LargeDataGroup mHiddenCachesGroup;
    private final ThumbnailsCacheGroup mThumbnailsGroup;
    private final CacheFilesGroup mPhotosGroup;

    @SuppressFBWarnings(value = "UR_UNINIT_READ",
            justification = "Views are injected with ButterKnife.")
    public DeepCleanCustomCardViewHolder(View itemView) {
        super(itemView);

        mItemView = itemView;
        mUnbinder = ButterKnife.bind(this, mItemView);

        // Measure the content height in advance and collapse the content
        mItemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // After onDestroyParentView has cleared the item view, returning false cancels
                // this draw pass.
                if (mItemView == null) {
                    return false;
                }

                // Removing the listener first makes the measure-and-collapse happen only once; the
                // height is read while the container is still laid out at full size.
                mItemView.getViewTreeObserver().removeOnPreDrawListener(this);
                mContentHeight = mItemsContainer.getHeight();

                mItemsContainer.getLayoutParams().height = 0;
                mItemsContainer.requestLayout();
                mExpanded = false;

                return true;
            }
        });

        // Get group references
        final Scanner2 scanner = CleanerService.getScanner(mItemView.getContext());
        mHiddenCachesGroup = scanner.getGroup(LargeDataGroup.class);
        mThumbnailsGroup = scanner.getGroup(ThumbnailsCacheGroup.class);
        mPhotosGroup = scanner.getGroup(CacheFilesGroup.class);

        createAnimator();
        initViews();
    }

    private void createAnimator() {
        // Created with no values; each click clones it and sets start and end heights, so
        // duration, interpolator and update listener are shared by every clone.
        mAnimator = ValueAnimator.ofInt();
        mAnimator.setDuration(mItemView.getResources().getInteger(R.integer.duration_short));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mItemView == null) {
                    return;
                }

                Integer value = (Integer) animation.getAnimatedValue();
                // Each frame writes the current height into the layout params; requestLayout is
                // needed for the new height to be applied.
                mItemsContainer.getLayoutParams().height = value;
                mItemsContainer.requestLayout();
            }
        });
    }

    private void initViews() {
        mGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop current animation
                if (mRunningAnimator != null) {
                    // end jumps the previous animation to its final height and fires its end
                    // listener, which nulls the field just before it is reassigned.
                    mRunningAnimator.end();
                }

                // Clone animation to not disturb original
                mRunningAnimator = mAnimator.clone();

                if (mExpanded) {
                    mRunningAnimator.setIntValues(mContentHeight, 0);
                    mGroupViewIndicator.setImageResource(R.drawable.ic_expand_more_dark_24_px);
                } else {
                    mRunningAnimator.setIntValues(0, mContentHeight);
                    mGroupViewIndicator.setImageResource(R.drawable.ic_expand_less_dark_24_px);
                }
                mRunningAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRunningAnimator = null;
                    }
                });
                mRunningAnimator.start();

                // Example: collapsed with a measured 300 px, a click animates 0 to 300, shows the
                // expand-less icon and sets this true; the next click animates 300 to 0.
                mExpanded = !mExpanded;
            }
        });
        mCleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a callback is set, or after destruction, are ignored.
                if (mCallbacks != null) {
                    mCallbacks.onCleanClick(v);
                }
            }
        });
    }

    void refreshData() {
        // Totals are read at call time, so this must be called again to show updated sizes.
        long hiddenCachesSize = mHiddenCachesGroup.getTotalSize();
        long thumbnailsSize = mThumbnailsGroup.getTotalSize();
        long photosSize = mPhotosGroup.getTotalSize();

        // Set individual item labels
        mHiddenCachesItem.setLabel(FileSizeFormatter.formatSize(hiddenCachesSize));
        mThumbnailsItem.setLabel(FileSizeFormatter.formatSize(thumbnailsSize));
        mPhotosItem.setLabel(FileSizeFormatter.formatSize(photosSize));

        // Format individual texts
        long totalHiddenSize = hiddenCachesSize + thumbnailsSize + photosSize;
        String formattedTotalHiddenSize = FileSizeFormatter.formatSize(totalHiddenSize);
        Context context = mItemView.getContext();
        String cleanerName = context.getString(R.string.cleaner_app_name);

        // The package check takes priority, so when it is installed the threshold is not
        // consulted; otherwise a total of exactly 104857600 bytes already counts as reached.
        if (PackageUtils.isPackageInstalled(context, "com.avast.android.cleaner")) {
            // Cleaner is installed
            mGroupViewActionRow.setSubtitle(context.getString(R.string.deep_clean_card_description_cleanup_installed, cleanerName, formattedTotalHiddenSize));
            mCleanButton.setText(context.getString(R.string.deep_clean_card_action_cleanup_installed, formattedTotalHiddenSize));
        } else if (totalHiddenSize >= 104857600L) {
            // Total size reached the threshold (100 MB)
            mGroupViewActionRow.setSubtitle(context.getString(R.string.deep_clean_card_description_above_threshold, cleanerName, formattedTotalHiddenSize));
            mCleanButton.setText(context.getString(R.string.deep_clean_card_action_above_threshold, formattedTotalHiddenSize));
        } else {
            // Threshold not reached yet
            mGroupViewActionRow.setSubtitle(context.getString(R.string.deep_clean_card_description_below_threshold));
            mCleanButton.setText(context.getString(R.string.deep_clean_card_action_below_threshold, cleanerName));
        }

    }

    void setViewHolderCallbacks(CleanCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    void onDestroyParentView() {
        if (mRunningAnimator != null) {
            mRunningAnimator.end();
        }
        setViewHolderCallbacks(null);
        // Ending the animation before unbinding lets its end listener run while views are still
        // bound; clearing mItemView afterwards makes both listeners return early.
        mUnbinder.unbind();
        mItemView = null;
    }

    @Override
    public boolean isDecorated() {
        return true;
    }

    /**
     * Implemented by the owner to receive clean-button clicks; set through setViewHolderCallbacks.
     */
    interface CleanCallbacks {

        void onCleanClick(View v);
    }
}
