package com.avast.android.ui.view.maintile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import ua.ixrorex.ams.pro.messages.IndexedMap;
import ua.ixrorex.ams.pro.messages.DisplayUtils;
import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.messages.ResourceColors;
import ua.ixrorex.ams.pro.messages.ResourceColors2;

/**
 * Round main action button that can show a splash effect when clicked.
 */
public class MainActionButton extends AppCompatButton implements View.OnClickListener {

    public interface ButtonClickListener {
        void onButtonClick(MainActionButton button);
    }

    /**
     * Default text size of the button title.
     */
    private float mTextSize = 16f;

    /**
     * Padding of the button.
     */
    private int mPadding;

    /**
     * Inner shadow stroke width in pixels.
     */
    private int mInnerShadowStrokeWidth;

    /**
     * Click listener of the button.
     */
    private ButtonClickListener mButtonClickListener;

    /**
     * List of all the button themes.
     */
    private final IndexedMap<Integer, ActionButtonColors> mButtonThemes = new IndexedMap<>();

    /**
     * Default theme resolved from the theme attributes.
     */
    private ActionButtonColors mDefaultTheme;

    /**
     * Currently applied button theme.
     */
    private ActionButtonColors mCurrentTheme;

    /**
     * Splash view used as an effect to feedback buttons' click.
     */
    private ActionSplashView mSplashView;

    /**
     * Paint for drawing the inner shadow stroke.
     */
    private final Paint mStrokePaint = new Paint();

    /**
     * True if button splash should be enabled and displayed when button is clicked.
     */
    private boolean mSplashEnabled;

    /**
     * Specific container that should be used for drawing splash view.
     */
    private ViewGroup mSplashContainer;

    public MainActionButton(Context context) {
        this(context, null);
    }

    public MainActionButton(Context context, AttributeSet attrs) {
        // This falls back to the platform button style.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MainActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        Resources res = context.getResources();

        mPadding = res.getDimensionPixelSize(Resources2.Dimen.ui_main_button_padding);
        mInnerShadowStrokeWidth = res.getDimensionPixelSize(Resources2.Dimen.ui_main_button_inner_shadow_stroke);
        // The stroke width also sets how far onDraw insets the circle's radius.
        mStrokePaint.setStrokeWidth(mInnerShadowStrokeWidth);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);

        TypedValue typedValue = new TypedValue();
        // One TypedValue is reused for all three colours, so each data field is read right after
        // its own resolve call.
        context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonStartColor, typedValue, true);
        int startColor = typedValue.data;
        context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonCenterColor, typedValue, true);
        int centerColor = typedValue.data;
        context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonEndColor, typedValue, true);
        int endColor = typedValue.data;
        mDefaultTheme = new ActionButtonColors(startColor, centerColor, endColor);

        // The 16 sp default is kept when the theme does not define the attribute. The value is
        // applied as sp in applyTextStyle.
        if (context.getTheme().resolveAttribute(Resources2.Attr.uiMainActionButtonTextSize, typedValue, true)) {
            mTextSize = typedValue.type == TypedValue.TYPE_DIMENSION
                    ? TypedValue.complexToFloat(typedValue.data) : typedValue.data;
        }
        applyTextStyle(context);

        // Applying the default theme here means mCurrentTheme and the background are set before
        // any custom themes arrive.
        setButtonTheme(mDefaultTheme);
        // The button listens to its own clicks. If another OnClickListener replaces this one, both
        // the splash and ButtonClickListener stop working.
        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This runs only when the button is inflated from XML. A button built in code keeps the
        // style set in initialize.
        applyTextStyle(getContext());
    }

    /**
     * Applies font, text color and text size to this button.
     *
     * @param context Application or activity context.
     */
    private void applyTextStyle(Context context) {
        setTypeface(ResourceColors2.loadFont(context, Resources2.Font.font_family_regular));
        setTextColor(ContextCompat.getColor(context, Resources2.Color.ui_text_main_button));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    /**
     * Sets {@link IndexedMap} of themes for this button.
     *
     * @param themes Themes of this button.
     */
    public void setButtonThemes(IndexedMap<Integer, ActionButtonColors> themes) {
        mButtonThemes.clear();
        // A null or empty map falls back to the default theme at key 0, so mButtonThemes is never
        // left empty by this method.
        if (themes == null || themes.size() <= 0) {
            mButtonThemes.put(0, mDefaultTheme);
            setButtonTheme(mDefaultTheme);
        } else {
            mButtonThemes.addAll(themes);
            // The entry at index 0 becomes the current theme.
            setButtonTheme(mButtonThemes.get(mButtonThemes.keyAt(0)));
        }
    }

    /**
     * Sets this button's theme.
     *
     * @param theme Colors of this button.
     */
    public void setButtonTheme(ActionButtonColors theme) {
        mCurrentTheme = theme;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // A new background drawable is created on every call.
            setBackground(mCurrentTheme.createBackground());
        } else {
            //noinspection deprecation
            setBackgroundDrawable(mCurrentTheme.createBackground());
        }
        // Padding is reapplied after the background, because setting a background can replace the
        // view's padding with the drawable's.
        setPadding(mPadding, mPadding, mPadding, mPadding);
    }

    /**
     * Sets a specific container for drawing splash views of this button.<br/>
     * To enable splash, you must call this method with non-null parameter.
     * Does nothing below {@link Build.VERSION_CODES#JELLY_BEAN}.
     *
     * @param container Splash container.
     */
    public void attachSplashContainer(ViewGroup container) {
        // Below API 16 the splash stays disabled and the call returns silently, even for a null
        // container.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        if (container == null) {
            throw new IllegalArgumentException("splashContainer can't be null.");
        }

        mSplashEnabled = true;
        mSplashContainer = container;
    }

    /**
     * Detach splash container and disable splash.
     */
    public void detachSplashContainer() {
        // A splash that is already showing is not dismissed here.
        mSplashEnabled = false;
        mSplashContainer = null;
    }

    /**
     * Sets click listener for this button.
     *
     * @param listener Button listener.
     */
    public void setButtonOnClickListener(ButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    /**
     * Dismisses the splash view, if any.
     */
    public void hideSplash() {
        dismissSplashView();
    }

    /**
     * Dismisses the splash view, if any.
     */
    public void cancelSplash() {
        dismissSplashView();
    }

    /**
     * Hides splash view if visible.<br/>
     * Does nothing if splash view is already hidden.
     */
    private void dismissSplashView() {
        if (mSplashView != null) {
            mSplashView.destroy();
            mSplashView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Make sure we have min value in both dimensions.
        int min = DisplayUtils.dpToPx(getContext(), 136);
        int width = Math.max(min, MeasureSpec.getSize(widthMeasureSpec));
        int height = Math.max(min, MeasureSpec.getSize(heightMeasureSpec));

        // The button is always square, sized by its shorter dimension.
        int size = height < width ? height : width;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient runs from the top edge to h, so it is rebuilt whenever the height changes.
        mStrokePaint.setShader(new LinearGradient(0, 0, 0, h,
                ResourceColors.getColor(getResources(), Resources2.Color.ui_white_12),
                ResourceColors.getColor(getResources(), Resources2.Color.ui_black_12),
                Shader.TileMode.MIRROR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        // cy equals cx only because onMeasure keeps the button square. The radius is inset by half
        // the stroke so the stroke stays in bounds. Example: width 272 and stroke 4 give radius
        // 134.
        float cy = cx;
        canvas.drawCircle(cx, cy, cx - mInnerShadowStrokeWidth / 2f, mStrokePaint);
    }

    @Override
    public void onClick(View v) {
        // Without a splash, the listener is notified immediately, and any leftover splash view is
        // removed first.
        if (!mSplashEnabled || mCurrentTheme == null) {
            dismissSplashView();
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(MainActionButton.this);
            }
            return;
        }

        // Show splash.
        if (mSplashView == null || !mSplashView.isShowing()) {
            dismissSplashView();

            mSplashView = new ActionSplashView(getContext());
            mSplashView.setColors(mCurrentTheme.startColor, mCurrentTheme.centerColor,
                    mCurrentTheme.endColor);

            boolean hasRipple = hasRippleBackground();
            int[] screenCord = getButtonCenterOnScreen();
            // With a splash, the listener is notified only once the splash reports it has been
            // hidden.
            mSplashView.showSplash(mSplashContainer, screenCord[0], screenCord[1],
                    hasRipple, new ActionSplashView.SplashCallback() {
                        @Override
                        public void onHidden() {
                            if (mButtonClickListener != null) {
                                mButtonClickListener.onButtonClick(MainActionButton.this);
                            }
                        }
                    });
        }
    }

    private int[] getButtonCenterOnScreen() {
        int[] containerLocations = new int[2];
        // mSplashContainer is non-null here, because mSplashEnabled is only true while a container
        // is attached.
        mSplashContainer.getLocationOnScreen(containerLocations);

        int[] buttonScreenCord = new int[2];
        getLocationOnScreen(buttonScreenCord);

        // Add half the width and height to get center cord of this button.
        buttonScreenCord[0] += getWidth() / 2 - containerLocations[0];
        buttonScreenCord[1] += getHeight() / 2 - containerLocations[1];
        return buttonScreenCord;
    }

    private boolean hasRippleBackground() {
        Drawable bg = getBackground();
        if (bg == null) {
            return false;
        }

        // RippleDrawable exists only from API 21, so the version check comes before any instanceof
        // test.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        if (bg instanceof RippleDrawable) {
            return true;
        }

        // A ripple wrapped in an InsetDrawable also counts. Any other wrapper does not.
        if (!(bg instanceof InsetDrawable)) {
            return false;
        }

        InsetDrawable insetDrawable = (InsetDrawable) bg;
        return insetDrawable.getDrawable() instanceof RippleDrawable;
    }
}
