/*
 * Combines an inflated progress ring and a central action button into one widget. It forwards
 * text, angle, progress and color settings to them, and routes clicks from the inner button to the
 * listener set on this view. A pulse loop scales the button and then the ring after a 3000 ms
 * pause, and restarts itself from its end listener until cancelled. pulseWanted keeps the request
 * alive across detach, layout and power-save changes, while pulseCancelled stops the self-restart.
 * On Lollipop and later, a receiver registered while attached re-evaluates the pulse when
 * power-save mode changes, and onMeasure sizes the button as a square scaled from a 180x136 dp
 * design.
 */
package com.avast.android.ui.view.maintile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.avast.android.ui.view.BaseProgressCircle;

import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.IndexedMap;
import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * A button with a primary and a secondary progress ring around it.
 */
public class MainProgressButton extends FrameLayout {

    /**
     * Design size in pixels, computed in the constructors; onMeasure scales the button by the
     * ratio of the actual side to designWidth.
     */
    private final int designWidth;
    private final int designHeight;

    private BaseProgressCircle progressCircle;
    private MainActionButton actionButton;

    /**
     * Empty until setButtonThemes runs, so selectTheme does nothing before then.
     */
    private final IndexedMap<Integer, ProgressButtonTheme> themes = new IndexedMap<>();
    /**
     * Theme built from the context's theme attributes; it is the fallback that setButtonThemes
     * stores under key 0 when given no themes.
     */
    private ProgressButtonTheme theme;

    private View.OnClickListener onClickListener;

    /**
     * pulseWanted records that pulsing was requested, even while nothing animates (power-save
     * mode, detached). pulseCancelled tells the end listener of the running set not to start the
     * next cycle.
     */
    private boolean pulseWanted;
    private boolean pulseCancelled;
    /**
     * Non-null only while a pulse cycle exists, which is what isPulsing reports.
     */
    private AnimatorSet pulseAnimatorSet;
    /**
     * Set only on Lollipop and later, so when it is null power-save mode is never checked.
     */
    private PowerManager powerManager;

    /**
     * Shared by the up and down animators of the button, so both drive the same scale on it.
     */
    private final ValueAnimator.AnimatorUpdateListener mainScaleListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            final float scale = (float) animation.getAnimatedValue();
            actionButton.setScaleX(scale);
            actionButton.setScaleY(scale);
        }
    };

    /**
     * Shared in the same way by the two ring animators.
     */
    private final ValueAnimator.AnimatorUpdateListener progressScaleListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            final float scale = (float) animation.getAnimatedValue();
            progressCircle.setScaleX(scale);
            progressCircle.setScaleY(scale);
        }
    };

    /**
     * Created on first registration and dropped by reset. receiverRegistered guards against
     * registering twice or unregistering when nothing is registered.
     */
    private PowerSaveReceiver powerSaveReceiver;
    private boolean receiverRegistered;

    public MainProgressButton(Context context) {
        this(context, null);
    }

    public MainProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must come first, because readAttributes and initTheme configure the inflated
     * children. The design sizes are assigned last and are read only later, in onMeasure.
     */
    public MainProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        readAttributes(context, attrs);
        initTheme(context);

        designWidth = DisplayUtils.dpToPx(context, 180);
        designHeight = DisplayUtils.dpToPx(context, 136);
    }

    /**
     * Same setup order as the three-argument constructor, with a default style resource passed to
     * the superclass.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MainProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        readAttributes(context, attrs);
        initTheme(context);

        designWidth = DisplayUtils.dpToPx(context, 180);
        designHeight = DisplayUtils.dpToPx(context, 136);
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_view_main_progress_button, this);

        progressCircle = (BaseProgressCircle) findViewById(Resources2.Id.main_progress_button_progress);
        actionButton = (MainActionButton) findViewById(Resources2.Id.main_progress_button_button);

        progressCircle.setClickable(false); // First layer is not clickable, button is

        // Clicks come only from the inner button. They are reported with this widget as the source
        // view, and dropped when no listener is set.
        actionButton.setButtonOnClickListener(new MainActionButton.ButtonClickListener() {
            @Override
            public void onButtonClick(MainActionButton button) {
                if (onClickListener != null) {
                    onClickListener.onClick(MainProgressButton.this);
                }
            }
        });
    }

    /**
     * Resolves six colors from the context theme through one reused TypedValue, taking its raw
     * data as each color. It then builds the default theme and applies it at once.
     */
    private void initTheme(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        }

        pulseWanted = false;

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(Resources2.Attr.uiMainProgressButtonProgressBackground, typedValue, true);
        final int progressCircleContourColor = typedValue.data;

        context.getTheme().resolveAttribute(Resources2.Attr.uiMainProgressButtonPrimaryProgressColor, typedValue, true);
        final int primaryProgressColor = typedValue.data;

        context.getTheme().resolveAttribute(Resources2.Attr.uiMainProgressButtonSecondaryProgressColor, typedValue, true);
        final int secondaryProgressColor = typedValue.data;

        context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonStartColor, typedValue, true);
        final int buttonColorStart = typedValue.data;

        context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonCenterColor, typedValue, true);
        final int buttonColorCenter = typedValue.data;

        context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonEndColor, typedValue, true);
        final int buttonColorEnd = typedValue.data;

        theme = new ProgressButtonTheme(
                primaryProgressColor, secondaryProgressColor, progressCircleContourColor,
                buttonColorStart, buttonColorCenter, buttonColorEnd
        );
        setButtonTheme(theme);
    }

    /**
     * The text attribute may be a string resource or a literal; -1 as the default id means no
     * resource, so the literal, possibly null, is used instead. The start angle falls back to 270
     * when unset.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Resources2.Styleable.UI_MainProgressButton);

        final int buttonTextResId = styledAttrs.getResourceId(Resources2.Styleable.UI_MainProgressButton_uiMainProgressButtonText, -1);
        if (buttonTextResId != -1) {
            actionButton.setText(buttonTextResId);
        } else {
            final String buttonText = styledAttrs.getString(Resources2.Styleable.UI_MainProgressButton_uiMainProgressButtonText);
            actionButton.setText(buttonText);
        }

        final float startAngle = styledAttrs.getFloat(Resources2.Styleable.UI_MainProgressButton_uiMainProgressStartAngle, 270);
        progressCircle.setStartAngle(startAngle);

        // The TypedArray goes back to the pool here and must not be read afterwards.
        styledAttrs.recycle();
    }

    public void setButtonText(CharSequence buttonText) {
        actionButton.setText(buttonText);
    }

    public void setButtonText(int buttonTextResId) {
        actionButton.setText(buttonTextResId);
    }

    public CharSequence getButtonText() {
        return actionButton.getText();
    }

    public void setButtonTextSize(float textSize) { // In SP
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setMainButtonAllCaps(boolean allCaps) {
        actionButton.setSupportAllCaps(allCaps);
    }

    public void setStartAngle(float startAngle) {
        progressCircle.setStartAngle(startAngle);
    }

    public void setInvertPrimaryArcDirection(boolean invert) {
        progressCircle.setInvertPrimaryArcDirection(invert);
    }

    public void setInvertSecondaryArcDirection(boolean invert) {
        progressCircle.setInvertSecondaryArcDirection(invert);
    }

    public void setPrimaryProgress(float primaryProgress) {
        progressCircle.setPrimaryProgress(primaryProgress);
    }

    public float getPrimaryProgress() {
        return progressCircle.getPrimaryProgress();
    }

    public float getSecondaryProgress() {
        return progressCircle.getSecondaryProgress();
    }

    public void setSecondaryProgress(float secondaryProgress) {
        progressCircle.setSecondaryProgress(secondaryProgress);
    }

    /**
     * Only primary progress can be animated; secondary progress is always set directly through
     * setSecondaryProgress.
     */
    public void setProgress(float progress, boolean animate) {
        if (animate) {
            progressCircle.animatePrimaryProgress(progress);
        } else {
            progressCircle.setPrimaryProgress(progress);
        }
    }

    /**
     * NewApi is suppressed because isPowerSaveMode, an API 21 call, is reached only when
     * powerManager is non-null, and initTheme sets it only on Lollipop and later.
     */
    @SuppressLint("NewApi")
    public void startPulse() {
        // Tears down any current cycle first: its cancel sets pulseCancelled, so the old set's end
        // listener does not start another loop. The flags are then set again for the new request.
        stopPulse();

        pulseWanted = true;
        pulseCancelled = false;

        // In power-save mode the request is kept but nothing animates; the receiver calls back
        // here when the mode changes.
        if (powerManager != null && powerManager.isPowerSaveMode()) {
            return;
        }

        // Pivots sit at the centers of the current sizes. onLayout restarts the pulse, which
        // recomputes them with the laid-out sizes.
        actionButton.setPivotX(actionButton.getWidth() / 2f);
        actionButton.setPivotY(actionButton.getHeight() / 2f);

        progressCircle.setPivotX(progressCircle.getWidth() / 2f);
        progressCircle.setPivotY(progressCircle.getHeight() / 2f);

        // One cycle: the button grows to 110% over 1000 ms and shrinks back over 200 ms, then the
        // ring grows to 103% and back in 100 ms each.
        ValueAnimator mainUpAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
        mainUpAnimator.addUpdateListener(mainScaleListener);
        mainUpAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mainUpAnimator.setDuration(1000);

        ValueAnimator mainDownAnimator = ValueAnimator.ofFloat(1.1f, 1.0f);
        mainDownAnimator.addUpdateListener(mainScaleListener);
        mainDownAnimator.setInterpolator(new AccelerateInterpolator());
        mainDownAnimator.setDuration(200);

        ValueAnimator progressUpAnimator = ValueAnimator.ofFloat(1.0f, 1.03f);
        progressUpAnimator.addUpdateListener(progressScaleListener);
        progressUpAnimator.setInterpolator(new LinearInterpolator());
        progressUpAnimator.setDuration(100);

        ValueAnimator progressDownAnimator = ValueAnimator.ofFloat(1.03f, 1.0f);
        progressDownAnimator.addUpdateListener(progressScaleListener);
        progressDownAnimator.setInterpolator(new LinearInterpolator());
        progressDownAnimator.setDuration(100);

        pulseAnimatorSet = new AnimatorSet();
        pulseAnimatorSet.playSequentially(mainUpAnimator, mainDownAnimator, progressUpAnimator, progressDownAnimator);
        // With the 3000 ms start delay, a full cycle takes 4400 ms before the end listener starts
        // the next one.
        pulseAnimatorSet.setStartDelay(3000);
        // onAnimationEnd also fires when the set is cancelled, so the pulseCancelled check is what
        // stops the loop. A natural end calls startPulse, which builds a fresh set.
        pulseAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!pulseCancelled) {
                    startPulse();
                }
            }
        });
        pulseAnimatorSet.start();
    }

    public void stopPulse() {
        cancelPulse(true);
    }

    /**
     * With unsetWanted false (the detach case), the animation stops but pulseWanted stays set, so
     * a later attach or layout resumes it. Scales are reset to 1 because cancel leaves the views
     * at whatever value the animators had reached.
     */
    private void cancelPulse(boolean unsetWanted) {
        if (unsetWanted) {
            pulseWanted = false;
        }
        pulseCancelled = true;

        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }

        actionButton.setScaleX(1);
        actionButton.setScaleY(1);

        progressCircle.setScaleX(1);
        progressCircle.setScaleY(1);
    }

    /**
     * False while a pulse is wanted but held back by power-save mode, since no set is built then.
     */
    public boolean isPulsing() {
        return pulseAnimatorSet != null;
    }

    /**
     * Sets map of button themes. If there already are some themes attached to the button, they will be removed and replaced
     * with the given collection.
     *
     * @param map key = color theme id, value = button theme object.
     */
    public void setButtonThemes(IndexedMap<Integer, ProgressButtonTheme> map) {
        // The key at index 0 becomes the active theme. With null or empty input, the map ends up
        // holding only the attribute theme under key 0, so selectTheme(0) still works.
        themes.clear();
        if (map != null && map.size() > 0) {
            themes.putAll(map);
            setButtonTheme(themes.get(themes.keyAt(0))); // Default is the first theme.
        } else { // Fall back to the default theme from the theme attributes
            themes.put(0, theme);
            setButtonTheme(theme);
        }
    }

    /**
     * Sets theme by its key in the map set in {@link #setButtonThemes(ua.ixrorex.ams.pro.messages.IndexedMap)}.
     *
     * @param themeNumber key of theme
     */
    public void selectTheme(Integer themeNumber) {
        // Keys not in the map are ignored and leave the current theme in place.
        if (themes.isEmpty()) {
            return;
        }

        if (!themes.containsKey(themeNumber)) {
            return;
        }

        setButtonTheme(themes.get(themeNumber));
    }

    /**
     * Ring colors go to the progress circle, and the gradient colors go to the button through its
     * own setButtonTheme. The theme field is not changed, so it keeps the attribute-based default.
     */
    public void setButtonTheme(ProgressButtonTheme theme) {
        progressCircle.setPrimaryColor(theme.getPrimaryColor());
        progressCircle.setSecondaryColor(theme.getSecondaryColor());
        progressCircle.setBackgroundContourColor(theme.getContourColor());

        actionButton.setButtonTheme(theme);
    }

    /**
     * Both splash entry points only delegate to the inner button, where the splash behaviour
     * lives.
     */
    public void showSplash(ViewGroup splashScreen) {
        actionButton.attachSplashContainer(splashScreen);
    }

    public void startSplash() {
        actionButton.detachSplashContainer();
    }

    /**
     * Clears the pulse request and the splash, and unregisters the receiver; a later attach
     * creates a new receiver and registers it again.
     */
    public void reset() {
        cancelPulse(true);
        actionButton.cancelSplash();
        unregisterPowerSaveReceiver();
        powerSaveReceiver = null;
    }

    public void stopSplash() {
        actionButton.hideSplash();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Do not call super here, only the inner button reacts to clicks
        onClickListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures this layout and its children first. The button is then measured again as
        // a square whose side is designHeight scaled by the smaller measured side over
        // designWidth. E.g. at 2x density designWidth is 360 px and designHeight 272 px: a 400x360
        // measurement gives coeff 1.0 and a 272x272 button, while 400x180 gives coeff 0.5 and a
        // 136x136 button. This view keeps the size that super computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int finalWidth;
        int finalHeight;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (height < width) {
            finalWidth = height;
        } else {
            finalWidth = width;
        }
        float coeff = ((float) finalWidth / (float) designWidth);
        finalHeight = (int) (designHeight * coeff);

        actionButton.measure(
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        );
    }

    /**
     * Each layout pass restarts the pulse when it is wanted, so the pivots match the laid-out
     * sizes; this also restarts the 3000 ms delay.
     */
    @Override
    protected void onLayout(
            boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        resumePulseIfNeeded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Resumes only when the button already has a size; otherwise the coming onLayout does it.
        if (actionButton.getWidth() > 0 && actionButton.getHeight() > 0) {
            resumePulseIfNeeded();
        }

        registerPowerSaveReceiver();
    }

    private void resumePulseIfNeeded() {
        if (pulseWanted) {
            startPulse();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps pulseWanted so that reattaching resumes the pulse.
        cancelPulse(false);

        unregisterPowerSaveReceiver();

        super.onDetachedFromWindow();
    }

    /**
     * Registered on the application context and unregistered on the same one. receiverRegistered
     * prevents a second registration on repeated attaches.
     */
    private void registerPowerSaveReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !receiverRegistered) {
            if (powerSaveReceiver == null) {
                powerSaveReceiver = new PowerSaveReceiver();
            }

            getContext().getApplicationContext().registerReceiver(powerSaveReceiver, new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            receiverRegistered = true;
        }
    }

    private void unregisterPowerSaveReceiver() {
        if (receiverRegistered) {
            getContext().getApplicationContext().unregisterReceiver(powerSaveReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * On each power-save change, startPulse rebuilds the loop. Entering the mode cancels the
     * running set and returns early, and leaving it starts a new cycle. Nothing happens when no
     * pulse is wanted.
     */
    private class PowerSaveReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent && PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equals(intent.getAction())) {
                resumePulseIfNeeded();
            }
        }
    }
}
