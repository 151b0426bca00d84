/*
 * Draws a button with three downward chevrons whose opacity pulses in a wave, on a background
 * sized from a configured diameter and lifted by elevation. Construction reads the arrow color,
 * then init builds the background. On Lollipop and later it uses native elevation and a state list
 * animator. Older releases use a ShadowDrawable whose shadow size onTouchEvent animates through
 * setCustomElevation. While the view is attached, scrollAnimator delivers frames to onFrame, which
 * stores the frame time and invalidates, and onDraw turns that time into an alpha for each arrow.
 */
package com.avast.android.ui.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ua.ixrorex.ams.pro.messages.AnimationUtils;
import ua.ixrorex.ams.pro.messages.ColorResolver;
import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.messages.ShadowDrawable;

public class DashboardScrollHint extends View implements AnimationUtils.FrameDriver.FrameListener {

    private final float arrowWidth;
    private final float arrowHeight;
    private final float strokeWidth;
    /**
     * Reused scratch buffer holding two line segments of four coordinates each, filled by
     * drawArrow so drawing allocates nothing per frame.
     */
    private final float[] linePoints = new float[8];
    private final Paint arrowPaint = new Paint();
    /**
     * Calls back onFrame; it is started in onAttachedToWindow and stopped in onDetachedFromWindow,
     * so frames arrive only while attached.
     */
    private final AnimationUtils.FrameDriver scrollAnimator = new AnimationUtils.FrameDriver(this);
    /**
     * Created only before Lollipop, in setupBackground; it stays null on later releases, and
     * onMeasure relies on that to skip shadow padding.
     */
    private ShadowDrawable shadowDrawable;
    private int arrowColor;
    /**
     * Last frame time passed to onFrame; it is the phase source for every arrow's pulse.
     */
    private long animationTime;
    /**
     * Normal elevation, which setCustomElevation also enforces as the upper bound.
     */
    private float maxElevation;
    /**
     * The elevation animation in flight before Lollipop, or null once it ends; it is kept so a new
     * touch can cancel it.
     */
    private Animator elevationAnimator;

    public DashboardScrollHint(Context context) {
        this(context, null);
    }

    public DashboardScrollHint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardScrollHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read first because init copies arrowColor into arrowPaint, and init also
        // needs strokeWidth, so init runs last.
        loadAttributes(context, attrs, defStyleAttr, 0);

        arrowWidth = DisplayUtils.dpToPx(context, 12);
        arrowHeight = DisplayUtils.dpToPx(context, 6);
        strokeWidth = DisplayUtils.dpToPx(context, 2);

        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DashboardScrollHint(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);

        arrowWidth = DisplayUtils.dpToPx(context, 12);
        arrowHeight = DisplayUtils.dpToPx(context, 6);
        strokeWidth = DisplayUtils.dpToPx(context, 2);

        init(context);
    }

    /**
     * A color resource reference is resolved through ColorResolver, a literal color is read
     * directly, and with neither set the library default arrow color is used.
     */
    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(
				attrs, Resources2.Styleable.UI_DashboardScrollHint, defStyleAttr, defStyleRes);


        final int defaultArrowColor = ColorResolver.getColor(getResources(), Resources2.Colors.ui_dashboard_scroll_hint_arrow);
        final int id = typedArray.getResourceId(Resources2.Styleable.UI_DashboardScrollHint_uiScrollHintArrowColor, -1);
        if (id != -1) {
            arrowColor = ColorResolver.getColor(getResources(), id);
        } else {
            arrowColor = typedArray.getColor(Resources2.Styleable.UI_DashboardScrollHint_uiScrollHintArrowColor, defaultArrowColor);
        }

        typedArray.recycle();
    }

    private void init(Context context) {
        final float diameter = getResources().getDimensionPixelSize(Resources2.Dimen.ui_dashboard_scroll_hint_diameter);
        final Drawable contentDrawable = ColorResolver.getDrawable(getResources(), Resources2.Drawables2.ui_bg_circle_white_scroll_hint);
        maxElevation = getResources().getDimension(Resources2.Dimen.ui_dashboard_scroll_hint_normal_elevation);

        // Lollipop and later get real elevation and press feedback from the state list animator;
        // older releases fake both with a ShadowDrawable that starts at the normal elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(maxElevation);
            setBackground(contentDrawable);
            setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, Resources2.Animators.ui_scroll_hint_state_list_anim));
        } else {
            setupBackground(context, diameter, contentDrawable, maxElevation);
        }

        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(arrowColor);
        arrowPaint.setStrokeWidth(strokeWidth);
    }

    @Keep
    public void setCustomElevation(float elevation) {
        if (elevation > maxElevation) {
            throw new IllegalArgumentException("Custom elevation must be lower than maximum elevation.");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(elevation);
        } else {
            // shadowDrawable is non-null on this path because init created it on these releases.
            shadowDrawable.setShadowSize(elevation);
        }
    }

    private void setupBackground(Context context, float diameter, Drawable contentDrawable, float elevation) {
        // The corner radius is half the given diameter.
        shadowDrawable = new ShadowDrawable(context, contentDrawable, diameter / 2f, elevation, elevation);
        shadowDrawable.setAddPaddingForCorners(false);

        // setBackground exists only from Jelly Bean, so older releases need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(shadowDrawable);
        } else {
            setBackgroundDrawable(shadowDrawable);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Without native elevation the shadow drawable's elevation is animated by hand
            final Resources res = getResources();
            final float maxCustomElevation = res.getDimension(Resources2.Dimen.ui_dashboard_scroll_hint_pressed_elevation);
            final float normalElevation = res.getDimension(Resources2.Dimen.ui_dashboard_scroll_hint_normal_elevation);
            final float currentElevation = shadowDrawable.getShadowSize();

            // On press the shadow shrinks to the pressed elevation over 100 ms, but only while it
            // is above that value. Any running animator is cancelled first so two animators never
            // drive the shadow at once; its end listener clears the field before the new animator
            // is assigned.
            if (event.getAction() == MotionEvent.ACTION_DOWN && currentElevation > maxCustomElevation) {
                if (elevationAnimator != null) {
                    elevationAnimator.cancel();
                }
                elevationAnimator = ObjectAnimator.ofFloat(this, "customElevation", currentElevation, maxCustomElevation).setDuration(100);
                elevationAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        elevationAnimator = null;
                    }
                });
                elevationAnimator.start();
            } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && currentElevation < normalElevation) {
                if (elevationAnimator != null) {
                    elevationAnimator.cancel();
                }
                // On release or cancel the shadow grows back to normal elevation after a 100 ms
                // delay, and only when it is currently below normal.
                elevationAnimator = ObjectAnimator.ofFloat(this, "customElevation", currentElevation, normalElevation).setDuration(100);
                elevationAnimator.setStartDelay(100);
                elevationAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        elevationAnimator = null;
                    }
                });
                elevationAnimator.start();
            }
        }

        // View still handles the touch, so clicks and pressed state work as usual; this method
        // only adds the shadow animation.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The requested size is the diameter, plus the shadow drawable's padding on each side when
        // that drawable exists.
        int width = getResources().getDimensionPixelSize(Resources2.Dimen.ui_dashboard_scroll_hint_diameter);
        int height = width;

        if (shadowDrawable != null) {
            Rect padding = new Rect();
            shadowDrawable.getPadding(padding);

            width += padding.left + padding.right;
            height += padding.top + padding.bottom;
        }

        setMeasuredDimension(measureDimension(width, widthMeasureSpec), measureDimension(height, heightMeasureSpec));

        // If the parent granted less than was requested, the background is rebuilt with the
        // smaller measured side as diameter and the normal elevation, replacing shadowDrawable.
        // setCustomElevation then acts on the new drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (getMeasuredWidth() < width || getMeasuredHeight() < height) {
                final Drawable contentDrawable = ColorResolver.getDrawable(getResources(), Resources2.Drawables2.ui_bg_circle_white_scroll_hint);
                final float normalElevation = getResources().getDimension(Resources2.Dimen.ui_dashboard_scroll_hint_normal_elevation);
                setupBackground(getContext(), Math.min(getMeasuredWidth(), getMeasuredHeight()), contentDrawable, normalElevation);
            }
        }
    }

    /**
     * AT_MOST caps the request (a request of 120 with a spec of 100 gives 100), EXACTLY takes the
     * spec size, and UNSPECIFIED or any other mode keeps the request.
     */
    private int measureDimension(int requiredSize, int measureSpec) {
        int resultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(requiredSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                resultSize = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                resultSize = requiredSize;
        }

        return resultSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The three chevrons are stacked 1.25 arrow heights apart around the center. Each samples
        // the same 700 ms pulse, leading by 466, 233 and 0 ms from top to bottom, so the top arrow
        // reaches each brightness first and the wave moves downward.
        final float halfWidth = getWidth() / 2f;
        final float halfHeight = getHeight() / 2f;

        final float durationMillis = 700;

        arrowPaint.setAlpha((int) (255 * getPulseAlpha(animationTime + 233 + 233, (int) durationMillis)));
        drawArrow(canvas, arrowPaint, halfWidth, halfHeight - (arrowHeight * 1.25f));

        arrowPaint.setAlpha((int) (255 * getPulseAlpha(animationTime + 233, (int) durationMillis)));

        drawArrow(canvas, arrowPaint, halfWidth, halfHeight);

        arrowPaint.setAlpha((int) (255 * getPulseAlpha(animationTime, (int) durationMillis)));
        drawArrow(canvas, arrowPaint, halfWidth, halfHeight + (arrowHeight * 1.25f));
    }

    private void drawArrow(Canvas canvas, Paint paint, float x, float y) {
        final float halfWidth = arrowWidth / 2;
        final float halfHeight = arrowHeight / 2;
        // Each segment ends half a stroke width times cos 45 degrees past the apex, so the two
        // strokes of the V overlap at the tip.
        final float strokeOffset = (float) (0.5f * strokeWidth * Math.cos(Math.toRadians(45)));

        // The first segment runs from the upper left down to the apex at (x, y + halfHeight) and
        // the second from the apex up to the upper right, giving a downward V.
        linePoints[0] = x - halfWidth;
        linePoints[1] = y - halfHeight;
        linePoints[2] = x + strokeOffset;
        linePoints[3] = y + halfHeight + strokeOffset;
        linePoints[4] = x - strokeOffset;
        linePoints[5] = y + halfHeight + strokeOffset;
        linePoints[6] = x + halfWidth;
        linePoints[7] = y - halfHeight;

        canvas.drawLines(linePoints, paint);
    }

    /**
     * The cycle position t in [0,1) rises linearly over the first quarter and falls back over the
     * second, and the whole second half gives 0. That value goes through AnimationUtils.easeInOut
     * and then 0.5 * e + 0.5, so an eased 0 is half opacity and an eased 1 is full opacity.
     * Example: 875 mod 700 is 175, so t is 0.25, which is the peak of 1 before easing.
     */
    private float getPulseAlpha(long animationTimeMillis, int durationMillis) {
        float durationTime = animationTimeMillis % durationMillis;
        float normalizedTime = durationTime / durationMillis;
        float easingTime;

        if (normalizedTime < 0.5f) {
            easingTime = normalizedTime * 2;
        } else {
            easingTime = 1f;
        }

        if (easingTime < 0.5f) {
            easingTime *= 2;
        } else {
            easingTime = 1f - (easingTime - 0.5f) * 2;
        }

        easingTime = AnimationUtils.easeInOut(easingTime);
        easingTime = 0.5f * easingTime + 0.5f;

        return easingTime;
    }

    @Override
    public void onFrame(long frameTimeMillis, long elapsedTimeMillis) {
        // Only the timestamp is kept; the elapsed time is not used.
        animationTime = frameTimeMillis;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrollAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollAnimator.stop();
    }
}
