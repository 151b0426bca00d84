/*
 * Anti-theft tile with a fixed title, icon and tag "anti_theft", built at level 0; every other
 * value comes from the BaseCtaItem defaults.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class AntiTheftCta extends BaseCtaItem {
    AntiTheftCta(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_anti_theft;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_antitheft;
    }

    @Override
    public String getTag() {
        return "anti_theft";
    }
}
