/*
 * A frame layout that, once added to a given container, plays a circular reveal of its inflated
 * content and then reports back through SplashCallback after a fixed delay. setColors must run
 * before showSplash, which throws otherwise. destroy drops the pending report, detaches the view
 * and makes any later showSplash throw. The reveal is started from a pre-draw listener on the
 * content. showSplash stores the reveal point right after adding the view, and the draw pass that
 * reads it runs later.
 */
package com.avast.android.ui.view.maintile;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.codetail.widget.RevealFrameLayout;

import ua.ixrorex.ams.pro.messages.Resources2;
import ua.ixrorex.ams.pro.licensing.RevealAnimations;

class ActionSplashView extends RevealFrameLayout {

    /**
     * Set only by destroy; once true, showSplash refuses to run.
     */
    private boolean destroyed;

    interface SplashCallback {
        void onHidden();
    }

    private View contentView;

    /**
     * Center of the reveal, relative to contentView, stored by showSplash for the pre-draw
     * listener.
     */
    private int revealX, revealY;

    /**
     * True from showSplash until the delayed callback runs or destroy is called.
     */
    private boolean showing;

    /**
     * Created on the constructing thread's looper; it posts the delayed hide report and is
     * released by destroy.
     */
    private Handler handler;
    /**
     * Runs once: it unregisters itself before starting the reveal, and returning false cancels the
     * frame being drawn, so the content is not shown in full before the animation begins.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (contentView != null) {
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                startReveal();
            }
            return false;
        }

        void startReveal() {
            // The larger side is the final radius; e.g. a 300x200 content grows from radius 0 to
            // 300 over 300 ms.
            int radius = Math.max(contentView.getWidth(), contentView.getHeight());

            Animator anim = RevealAnimations.createCircularReveal(contentView, revealX, revealY, 0f, radius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(300);
            anim.start();
        }
    };

    /**
     * -1 is the initial value of each color. hasColors requires setColors to have run.
     */
    private boolean colorsSet;
    private int startColor = -1;
    private int centerColor = -1;
    private int endColor = -1;

    public ActionSplashView(Context context) {
        this(context, null);
    }

    public ActionSplashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);

        destroyed = false;
        showing = false;
        handler = new Handler();

        // Registered before the view is attached; the listener removes itself on its first call,
        // so each instance plays the reveal only once.
        contentView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        // receive touch events:
        setClickable(true);
    }

    private void initViews(Context context) {
        inflate(context, Resources2.Layout.ui_view_main_action_button_splash, this);

        contentView = findViewById(Resources2.Id.main_action_button_splash_content);
    }

    /**
     * Records the colors and paints the content with a three-stop gradient from bottom-left to
     * top-right. The API branch uses setBackground on Jelly Bean and later, and
     * setBackgroundDrawable below it.
     */
    void setColors(int colorStart, int colorCenter, int colorEnd) {
        startColor = colorStart;
        centerColor = colorCenter;
        endColor = colorEnd;
        colorsSet = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable gradient = new GradientDrawable();
            gradient.setOrientation(GradientDrawable.Orientation.BL_TR);
            gradient.setColors(new int[]{colorStart, colorCenter, colorEnd});

            contentView.setBackground(gradient);
        } else {
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{colorStart, colorCenter, colorEnd});

            contentView.setBackgroundDrawable(gradient);
        }
    }

    /**
     * The view must have no parent yet, because addView rejects a child that already has one.
     * After 400 ms, or 650 ms when slow, showing turns false and callback.onHidden runs on the
     * handler's thread. This class removes the view from splashScreen only in destroy.
     */
    void showSplash(ViewGroup splashScreen, int revealX, int revealY, boolean slow, final SplashCallback callback) {
        if (destroyed) {
            throw new IllegalStateException("Splash already destroyed; have you called destroyView() before?");
        }
        if (!hasColors()) {
            throw new IllegalStateException("No colors for the splash; have you called initColors() before?");
        }

        splashScreen.addView(this);

        showing = true;
        this.revealX = revealX;
        this.revealY = revealY;

        int delay;
        if (!slow) {
            delay = 400;
        } else {
            delay = 650;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showing = false;
                callback.onHidden();
            }
        }, delay);
    }

    private boolean hasColors() {
        return colorsSet;
    }

    boolean isShowing() {
        return showing;
    }

    /**
     * Clearing all handler messages keeps a pending onHidden from firing after destroy; nulling
     * the handler does not matter, because showSplash throws on destroyed before it reaches the
     * handler.
     */
    void destroy() {
        destroyed = true;
        showing = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;

        removeFromParent();
    }

    /**
     * Detaches this view from whatever parent holds it, and does nothing when there is none.
     */
    private void removeFromParent() {
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(ActionSplashView.this);
        }
    }

}
