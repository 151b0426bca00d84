package com.avast.android.feed.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;

/**
 * Attempts to measure itself according to the aspect ratio of its content.
 * If the desired width does not leave enough space for the desired height, takes up space available and shrink width
 * respecting the aspect ratio. Without an aspect ratio, measures normally, bounded by the height bound if one is set.
 */
public class ContentWrapFrame extends FrameLayout {

    // 0 means no aspect ratio was set
    private float aspectRatio = 0f;
    /**
     * Pixels from the height_bound attribute. 0 means unbounded.
     */
    private int heightBound;

    public ContentWrapFrame(Context context) {
        this(context, null);
    }

    public ContentWrapFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentWrapFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ContentWrapFrame(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads attributes that allow to specify bounding height
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs == null) {
            heightBound = 0;
            return;
        }
        final TypedArray attributes = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ContentWrapFrame,
                        defStyleAttr, defStyleRes);

        try {
            // getDimensionPixelSize converts the dimension to whole pixels. A missing attribute
            // leaves the view unbounded.
            heightBound = attributes.getDimensionPixelSize(R.styleable.ContentWrapFrame_height_bound, 0);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are read whatever the spec mode is. A height size of 0 is treated below as no
        // height limit.
        final int arWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int arHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio == 0f) {
            // aspect ratio was not set
            if (heightBound == 0) {
                // call to super doesn't force measurement - wrap content
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // call to super forces the height to our height bound
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightBound, MeasureSpec.EXACTLY));
            }
        } else {
            // aspect ratio is set - if we are bounded, first try to calculate hard measurement to reach our desired height
            // if width is not enough to be able to hold the desired height and preserve aspect ratio - calculate maximum
            // width possible within bound and calculate the height respecting aspect ratio
            if (heightBound == 0) {
                // our desired height is not bounded
                int desiredHeight = (int) Math.floor(arWidthSize / aspectRatio);
                // if the available height can't hold the desired height, shrink the width to keep the aspect ratio
                if (arHeightSize > 0 && desiredHeight > arHeightSize) {
                    // Example: width 400 and ratio 2 want height 200. With only 150 available the
                    // frame becomes 300x150.
                    int boundedWidth = (int) Math.floor(arHeightSize * aspectRatio);
                    super.onMeasure(MeasureSpec.makeMeasureSpec(boundedWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(arHeightSize, MeasureSpec.EXACTLY));
                } else {
                    // The height fits, or no height size was given. Width is kept and height
                    // follows the ratio.
                    super.onMeasure(MeasureSpec.makeMeasureSpec(arWidthSize, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY));
                }
            } else {
                // our desired height is bounded, so calculate the max bounded height we can get, making sure
                // that negative and over bound is not sent to super class
                int boundedHeight = Math.min(arHeightSize <= 0 ? heightBound : arHeightSize, heightBound);
                // if there's enough width to get the desired height by preserving the aspect ratio, then do so
                int desiredWidth = (int) Math.floor(boundedHeight * aspectRatio);
                // Bounded sizing needs the desired width to fit. Example: bound 100 and ratio 1.5 give
                // desired width 150, so at least 150 px of width is required.
                if (desiredWidth <= arWidthSize) {
                    super.onMeasure(MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(boundedHeight, MeasureSpec.EXACTLY));
                } else {
                    // Height follows the full width here. Example: width 120 and ratio 1.5 give
                    // 80, which is within the bound of 100.
                    boundedHeight = (int) Math.floor(arWidthSize / aspectRatio);
                    super.onMeasure(MeasureSpec.makeMeasureSpec(arWidthSize, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(boundedHeight, MeasureSpec.EXACTLY));
                }
            }
        }
    }

    /**
     * Sets the aspect ratio (width / height). For example, 1 will represent a square.
     * 0 disables it.
     *
     * @param aspectRatio The aspect ratio to fit drawable in
     */
    public void setAspectRatio(float aspectRatio) {
        // Any layout pass after this uses the new ratio. 0 brings back plain measuring under the
        // height bound.
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setAspectRatioFromSize(float width, float height) {
        // Example: 1920 x 1080 gives about 1.78. The division is float, so integer sizes do not
        // truncate.
        this.aspectRatio = width / height;
        requestLayout();
    }

    /**
     * A null view or null drawable leaves the current ratio unchanged.
     */
    public void setAspectRatioByDrawable(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                setAspectRatioFromSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
    }
}
