package com.avast.android.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.avast.android.feed.R;

/**
 * Attempts to measure itself according to the aspect ratio specified in the attributes.
 * If vertical shrink is enabled and the drawable needs less height, takes up less height.
 */
public class AspectRatioImageView extends AppCompatImageView {

    // -1 means no ratio was set
    private int xRatio;
    private int yRatio;
    private boolean verticalShrink;
    private int measuredHeight;
    private int measuredWidth;
    /**
     * -1 means unset. Both override values must be set before the override applies.
     */
    private int overrideWidth = -1;
    private int overrideHeight = -1;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle, 0);
    }

    /**
     * Without attributes both ratios are -1, so onMeasure keeps the size measured by super.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs == null) {
            xRatio = -1;
            yRatio = -1;
            verticalShrink = false;
            return;
        }
        final TypedArray attributes = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, defStyleRes);

        try {
            xRatio = attributes.getInteger(R.styleable.AspectRatioImageView_x_ratio, -1);
            yRatio = attributes.getInteger(R.styleable.AspectRatioImageView_y_ratio, -1);
            verticalShrink = attributes.getBoolean(R.styleable.AspectRatioImageView_vertical_shrink, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attributes.recycle();
        }
    }

    /**
     * Sets instance variables measuredWidth and measuredHeight
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (xRatio == -1 && yRatio == -1) {
            // no ratio was defined
            return;
        }

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // calculate desired height for width according to our desired aspect ratio
        Drawable drawable = getDrawable();

        // Example: width 300 with ratio 16:9 gives round(300 * 0.5625) = round(168.75) = 169.
        int desiredHeightForWidth = Math.round(widthSize * ((float) yRatio / xRatio));
        int maxImageHeightForSetWidth = desiredHeightForWidth;
        if (drawable != null) {
            // Example: width 300 with a 200x100 drawable gives 150. With vertical shrink the
            // height becomes min(150, 169) = 150.
            maxImageHeightForSetWidth = Math.round(widthSize * ((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()));
        }

        measuredWidth = widthSize;
        if (verticalShrink) {
            // allow for view height to shrink if the desired aspect ratio would produce space for the image to be cropped
            measuredHeight = Math.min(maxImageHeightForSetWidth, desiredHeightForWidth);
        } else {
            measuredHeight = desiredHeightForWidth;
        }

        // The override replaces both the ratio and the shrink result. Width stays the measured
        // spec width, and only the height follows the override ratio.
        if (overrideHeight != -1 && overrideWidth != -1) {
            measuredHeight = Math.round(widthSize * ((float) overrideHeight / overrideWidth));
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * requestLayout makes onMeasure run again with the new override. Passing -1 for either value
     * turns the override off.
     */
    public void setOverrideSize(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        requestLayout();
    }
}
