/*
 * Supplies a fallback menu entry for a given slot, with the platform OK string as title, the
 * ui_ic_asterix drawable and the tag "default".
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

public class DefaultMenuItem extends BaseCtaItem {

    public DefaultMenuItem(int slot) {
        super(slot, 0);
    }

    @Override
    public int getTitle() {
        return android.R.string.ok;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_asterix;
    }

    @Override
    public String getTag() {
        return "default";
    }
}
