/*
 * Holds the title, subtitle and animated gauge drawable for a threat score view and exposes them
 * to data binding. The drawable is created at state 0 from the fragment theme, and startAnimation
 * moves it to state 2 with animation. The title and subtitle setters compare null-safely and
 * notify bindings only when the text actually changes.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;

import com.avast.android.mobilesecurity.util.CharSequenceUtils;
import com.avast.android.mobilesecurity.view.AnimatedStatusDrawable;

@SuppressWarnings("WeakerAccess")
public class ThreatScoreViewModel extends BaseObservable {

    private String title;
    private String subtitle;

    /**
     * Built once in the constructor and never replaced, so bindings keep the same instance.
     */
    private AnimatedStatusDrawable gaugeView;

    public ThreatScoreViewModel(Context fragmentContext) {
        Resources.Theme theme = fragmentContext.getTheme();
        gaugeView = new AnimatedStatusDrawable(theme, 0);
    }

    public AnimatedStatusDrawable getGauge() {
        return gaugeView;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        if (!CharSequenceUtils.equalsNullSafe(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(98);
        }
    }

    public void setSubtitle(String subtitle) {
        if (!CharSequenceUtils.equalsNullSafe(this.subtitle, subtitle)) {
            this.subtitle = subtitle;
            notifyPropertyChanged(40);
        }
    }

    public void startAnimation() {
        gaugeView.transitionTo(2, true);
    }
}
