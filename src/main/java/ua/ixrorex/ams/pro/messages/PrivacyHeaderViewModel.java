/*
 * Presents a privacy-risk header: the risk level picks the header text, the content visibility and
 * the color, while a fixed flag decides whether the header shows at all. setRiskLevel notifies two
 * bound properties, and only on an actual change, so bound text and color refresh together.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.view.View;

import ua.ixrorex.ams.pro.R;

public class PrivacyHeaderViewModel extends BaseObservable {

    private int riskLevel;
    private final boolean visible;
    private final Resources resources;

    public PrivacyHeaderViewModel(Resources resources, int riskLevel, boolean visible) {
        this.resources = resources;
        this.riskLevel = riskLevel;
        this.visible = visible;
    }

    public void setRiskLevel(int riskLevel) {
        if (this.riskLevel != riskLevel) {
            this.riskLevel = riskLevel;
            notifyPropertyChanged(91);
            notifyPropertyChanged(86);
        }
    }

    /**
     * Levels 0 to 2 have their own text. Any other value, including 4, falls back to the
     * not-scanned text.
     */
    public int getHeaderTextRes() {
        switch (riskLevel) {
            case 0:
                return R.string.apps_privacy_header_no_risk;
            case 1:
                return R.string.apps_privacy_header_low_risk;
            case 2:
                return R.string.apps_privacy_header_high_risk;
            default:
                return R.string.apps_privacy_header_not_scanned;
        }
    }

    public int getContentVisibility() {
        // Level 4 hides the content while the header still shows the not-scanned string.
        return riskLevel == 4 ? View.GONE : View.VISIBLE;
    }

    /**
     * Returns the value produced by ColorResolver rather than a resource id. Levels outside 0 to 2
     * get the grey text color.
     */
    public int getColorRes() {
        switch (riskLevel) {
            case 0:
                return ColorResolver.getColor(resources, R.color.green_normal);
            case 1:
                return ColorResolver.getColor(resources, R.color.yellow_normal);
            case 2:
                return ColorResolver.getColor(resources, R.color.red_normal);
            default:
                return ColorResolver.getColor(resources, R.color.text_grey_normal);
        }
    }

    public int getVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }
}
