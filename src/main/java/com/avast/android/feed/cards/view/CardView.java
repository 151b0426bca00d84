/*
 * FrameLayout in which every constructor ends by installing a CardBackgroundDrawable, so each card
 * view gets the top border strip whichever way it is inflated or created.
 */
package com.avast.android.feed.cards.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The background is set after super, so it replaces any background given through XML
        // attributes or the style.
        applyBackground();
    }

    /**
     * This constructor exists on the framework only from Lollipop, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyBackground();
    }

    private void applyBackground() {
        ViewCompat.setBackground(this, new CardBackgroundDrawable(getContext()));
    }
}
