/*
 * Forwards onScreenShown to its parent only while marked visible; becomeVisible sets the mark and
 * calls trackScreen at once if isStarted() is true.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.base.BaseFragment;

public abstract class VisibilityAwareFragment extends BaseFragment {

    private boolean visible;

    @Override
    protected void onScreenShown() {
        if (visible)
            super.onScreenShown();
    }

    void becomeVisible() {
        visible = true;
        if (isStarted())
            trackScreen();
    }

    void becomeHidden() {
        visible = false;
    }
}
