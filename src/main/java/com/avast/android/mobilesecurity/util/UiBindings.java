/*
 * Static setters that each take a custom view and pass a value on to it, so calling code can drive
 * rows, the main progress button, status text, progress circles, the speed gauge and speed bars.
 * Most are one-line pass-throughs. A few add rules: loading a row icon through Picasso, starting
 * or stopping the pulse only when its state changes, choosing animated or immediate progress, and
 * choosing between showing the splash in a container or starting it.
 */
package com.avast.android.mobilesecurity.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.avast.android.mobilesecurity.app.wifispeedcheck.view.SpeedBarView;
import com.avast.android.ui.view.BaseProgressCircle;
import com.avast.android.ui.view.IconProgressCircle;
import com.avast.android.ui.view.SpeedGauge;
import com.avast.android.ui.view.list.CompoundRow;
import com.avast.android.ui.view.list.HeaderRow;
import com.avast.android.ui.view.list.SwitchRow;
import com.avast.android.ui.view.maintile.MainProgressButton;
import com.avast.android.ui.view.maintile.MainStatusView;
import com.avast.android.ui.view.maintile.ProgressButtonTheme;

import ua.ixrorex.ams.pro.messages.IndexedMap;

public class UiBindings {

    public static void setRowTitle(final SwitchRow row, final String title) {
        row.setTitle(title);
    }

    public static void loadImage(final ImageView view, final String imageUrl) {
        ImageLoader.load(view, imageUrl);
    }

    /**
     * Resources from the application context give the BitmapDrawable the display density, so the
     * loaded bitmap is scaled for the screen.
     */
    public static void loadIcon(final SwitchRow row, final String iconUrl) {
        final Context context = row.getContext().getApplicationContext();
        final com.squareup.picasso.Target iconLoader = new com.squareup.picasso.Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                row.setIconDrawable(new BitmapDrawable(context.getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {
                // Picasso passes its error drawable here and its placeholder to onPrepareLoad;
                // either may be null if none was configured.
                row.setIconDrawable(drawable);
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                row.setIconDrawable(drawable);
            }
        };

        // Kept as the row's tag so the loader is not garbage collected before it finishes.
        row.setTag(iconLoader);
        // The tag set above replaces any earlier tag value, so a row that loads icons this way
        // can't carry other data in its tag.
        ImageLoader.load(context, iconLoader, iconUrl);
    }

    public static void setHeaderTitle(final HeaderRow row, final String title, final int titleColor) {
        row.setTitle(title);
        row.setTitleTextColor(titleColor);
    }

    public static void setCheckedSilently(final SwitchRow row, final boolean checked) {
        row.setCheckedWithoutListener(checked);
    }

    public static void setOnCheckedChangeListener(final SwitchRow row, final CompoundRow.OnCheckedChangeListener listener) {
        row.setOnCheckedChangeListener(listener);
    }

    public static void setButtonThemes(final MainProgressButton button, final IndexedMap<Integer,ProgressButtonTheme> themes) {
        button.setButtonThemes(themes);
    }

    public static void setButtonText(final MainProgressButton button, final String text) {
        button.setButtonText(text);
    }

    public static void setButtonProgress(final MainProgressButton button, final float progress, final boolean animate) {
        button.setProgress(progress, animate);
    }

    public static void setButtonState(final MainProgressButton button, final int state) {
        button.selectTheme(state);
    }

    /**
     * Checking isPulsing first means repeated calls with the same value make no second startPulse
     * or stopPulse call.
     */
    public static void setButtonActive(final MainProgressButton button, final boolean active) {
        if (active) {
            if (!button.isPulsing()) {
                button.startPulse();
            }
        }
        else {
            if (button.isPulsing()) {
                button.stopPulse();
            }
        }
    }

    /**
     * Only a true flag with a non-null container shows the splash in that container. False, or
     * true with a null container, calls startSplash instead.
     */
    public static void setButtonVisibleIn(final MainProgressButton button, final boolean visible, final ViewGroup container) {
        if (visible && container != null) {
            button.showSplash(container);
        }
        else {
            button.startSplash();
        }
    }

    public static void setStatusTitle(final MainStatusView statusView, final CharSequence title) {
        statusView.setTitle(title);
    }

    public static void setStatusSubtitle(final MainStatusView statusView, final CharSequence subtitle) {
        statusView.setSubtitle(subtitle);
    }

    public static void setStatusTitleColor(final MainStatusView statusView, final int titleColor) {
        statusView.setTitleColor(titleColor);
    }

    public static void setCircleProgress(final BaseProgressCircle progressView, final float progress, final boolean animate) {
        if (animate) {
            progressView.animatePrimaryProgress(progress);
        }
        else {
            progressView.setPrimaryProgress(progress);
        }
    }

    public static void setCircleIcon(final IconProgressCircle progressView, final Drawable icon) {
        progressView.setIconDrawable(icon);
        // Resetting the scale to 1.0 on every new icon shows it at full scale, whatever scale was
        // set before.
        progressView.setIconScale(1.0f);
    }

    public static void setGaugeProgress(final SpeedGauge gaugeView, final float progress, final boolean animate, final long duration) {
        if (animate) {
            // ObjectAnimator finds the "progress" property by reflection, so SpeedGauge needs a
            // public setProgress(float). Because only the end value is given, it also needs
            // getProgress() to read the start value. Duration is in milliseconds.
            ObjectAnimator.ofFloat(gaugeView, "progress", progress).setDuration(duration).start();
        }
        else {
            gaugeView.setProgress(progress);
        }
    }

    public static void setBarLevel(final SpeedBarView speedView, final int level) {
        speedView.setLevel(level);
    }

    public static void setBarValues(final SpeedBarView speedView, final float[] values) {
        speedView.setValues(values, false);
    }
}
