/*
 * Base frame for status cards. Each constructor asks the subclass for its content view and adds it
 * as the only child. show and hide switch the visibility and record the state in a flag that
 * isCardShown returns.
 */
package com.avast.android.mobilesecurity.app.vault.main.statuscard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

abstract public class StatusCard extends FrameLayout {

    private boolean visible;

    public StatusCard(Context context) {
        super(context);
        addContentView();
    }

    public StatusCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        addContentView();
    }

    public StatusCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addContentView();
    }

    /**
     * Runs inside the superclass constructor, so a subclass's own field initializers have not run
     * yet when createContentView is called. A null view adds no child.
     */
    protected void addContentView() {
        View content = createContentView();
        if (content != null) {
            addView(content);
        }
    }

    abstract public View createContentView();

    public void show() {
        setVisibility(VISIBLE);
        visible = true;
    }

    public void hide() {
        setVisibility(GONE);
        visible = false;
    }

    public boolean isCardShown() {
        return visible;
    }

    /**
     * Child 0 is the view added by addContentView. The result is null when createContentView
     * returned null.
     */
    protected final View getContentView() {
        return getChildAt(0);
    }
}
