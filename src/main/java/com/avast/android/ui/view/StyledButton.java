/*
 * Button that switches to the semibold font after XML inflation and can restyle itself at runtime
 * from a style resource. setStyle reads the background, text appearance, text color and text size
 * from the style. applyStyle then applies only the values the style actually sets, and a text
 * appearance change keeps the current typeface.
 */
package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.avast.android.ui.utils.ViewUtils;

import ua.ixrorex.ams.pro.messages.FontUtils;
import ua.ixrorex.ams.pro.messages.Resources2;

public class StyledButton extends AppCompatButton {

    public StyledButton(Context context) {
        this(context, null);
    }

    public StyledButton(Context context, AttributeSet attrs) {
        this(context, attrs, Resources2.Attr.uiStyledButtonStyle);
    }

    public StyledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * onFinishInflate runs only for buttons inflated from XML, so a button built in code keeps its
     * default typeface.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setTypeface(FontUtils.getFont(getContext(), Resources2.Font.font_family_semibold));
    }

    /**
     * Absent attributes fall back to values that are skipped: text appearance to -1, colors and
     * background to null, and text size to the current size, which makes changeTextSize false. The
     * array is recycled before applying, because all values are already read out.
     */
    public void setStyle(int style) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(style, Resources2.Styleable.UI_StyledButton);
        if (a == null) {
            return;
        }
        final int textAppearance = a.getResourceId(Resources2.Styleable.UI_StyledButton_android_textAppearance, -1);
        final ColorStateList textColors = a.getColorStateList(Resources2.Styleable.UI_StyledButton_android_textColor);
        final Drawable background = a.getDrawable(Resources2.Styleable.UI_StyledButton_android_background);
        final float textSizeOld = getTextSize();
        final float textSize = a.getDimension(Resources2.Styleable.UI_StyledButton_android_textSize, textSizeOld);
        final boolean changeTextSize = textSize != textSizeOld;
        a.recycle();
        applyStyle(textAppearance, textColors, background, changeTextSize, textSize);
    }

    private void applyStyle(final int textAppearance, final ColorStateList textColors, final Drawable background,
                            final boolean changeTextSize, final float textSize) {
        // setBackground exists only from API 16; older versions use setBackgroundDrawable.
        if (background != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setBackground(background);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ViewUtils.setBackgroundKeepPadding(this, background);
                } else {
                    setBackgroundDrawable(background);
                }
            }
        }
        if (textAppearance != -1) {
            setTextStyle(textAppearance);
        }
        if (textColors != null) {
            setTextColor(textColors);
        }
        if (changeTextSize) {
            // getDimension returns pixels, so the size is set in px to avoid scaling it a second
            // time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * A text appearance can replace the typeface, so the current one, such as the semibold font
     * from inflation, is put back afterwards; the single-argument setTextAppearance exists only
     * from API 23.
     */
    private void setTextStyle(int textAppearance) {
        Typeface ttf = getTypeface(); // backup typeface
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(textAppearance);
        } else {
            setTextAppearance(getContext(), textAppearance);
        }
        setTypeface(ttf); // restore typeface
    }
}
