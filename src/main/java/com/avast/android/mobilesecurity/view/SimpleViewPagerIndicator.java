/*
 * Row of dots, one per pager page, with the dot for the selected page drawn differently from the
 * rest. setViewPager rebuilds the dots from the adapter count, registers the shared page-change
 * listener and paints the current page at once. Later page selections repaint every dot through
 * the same listener. detachViewPager unregisters it. On API 17 and above the layout direction is
 * forced to left-to-right so dot order matches page order in RTL locales.
 */
package com.avast.android.mobilesecurity.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import ua.ixrorex.ams.pro.R;

/**
 * Simple pager dots indicator that keeps the dots ordered left to right also in RTL layouts.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

    /**
     * A single listener instance, so the same object can be added to and removed from a pager.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // nothing to do
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // nothing to do
        }

        @Override
        public void onPageSelected(int position) {
            // no viewpager attached
            if (viewPager == null) {
                return;
            }

            // Dot j gets dotDrawable when it is the selected page and dotLightDrawable otherwise,
            // so with three pages and position 1 only the middle dot gets dotDrawable.
            int childCount = getChildCount();
            for (int j = 0; j < childCount; j++) {
                ViewCompat.setBackground(getChildAt(j),
                        j == position ? dotDrawable : dotLightDrawable);
            }
        }
    };
    private final Drawable dotDrawable;
    private final Drawable dotLightDrawable;
    /**
     * Width and height in pixels of each dot, read from a dimension resource.
     */
    private final int dotSize;
    /**
     * Pixel margin applied on all four sides of each dot.
     */
    private final int dotMargin;
    private ViewPager viewPager;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();

        // prepare drawables and metrics
        dotDrawable = ContextCompat.getDrawable(context, R.drawable.img_circle_grey);
        dotLightDrawable = ContextCompat.getDrawable(context, R.drawable.img_circle_grey_light);
        dotSize = context.getResources().getDimensionPixelSize(R.dimen.paginated_promo_viewpager_indicator_dot_size);
        dotMargin = context.getResources().getDimensionPixelSize(R.dimen.paginated_promo_viewpager_indicator_dot_margin);
    }

    /**
     * Same setup as the three-argument constructor, for the four-argument super constructor that
     * exists only from Lollipop.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();

        // prepare drawables and metrics
        dotDrawable = ContextCompat.getDrawable(context, R.drawable.img_circle_grey);
        dotLightDrawable = ContextCompat.getDrawable(context, R.drawable.img_circle_grey_light);
        dotSize = context.getResources().getDimensionPixelSize(R.dimen.paginated_promo_viewpager_indicator_dot_size);
        dotMargin = context.getResources().getDimensionPixelSize(R.dimen.paginated_promo_viewpager_indicator_dot_margin);
    }

    private void setupLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            // even for RTL languages the list ascends from left to right, so force-override it
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * viewPager must be non-null because its adapter is read at once. Existing dots are removed
     * first, so an adapter that is missing or empty leaves an empty indicator with no pager
     * attached.
     */
    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            detachViewPager();
        } else {
            // Unregisters from any previously attached pager before switching to this one.
            detachViewPager();
            this.viewPager = viewPager;
            addDots();
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            // Called directly so the dots reflect the current page without waiting for a page
            // change.
            pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }

    private void addDots() {
        if (viewPager == null) {
            return;
        }

        // The dot count is fixed at attach time; later changes to the adapter count are not picked
        // up unless setViewPager is called again.
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dotView = new View(getContext());
            ViewCompat.setBackground(dotView, dotLightDrawable);
            LayoutParams layoutParams = new LayoutParams(dotSize, dotSize);
            layoutParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(dotMargin);
                layoutParams.setMarginEnd(dotMargin);
            }
            addView(dotView, layoutParams);
        }
    }

    public void detachViewPager() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager = null;
        }
    }
}
