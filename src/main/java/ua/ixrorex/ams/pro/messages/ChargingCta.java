/*
 * Charging-booster tile with a fixed title, icon and tag "charging", built at level 0; every other
 * value comes from the BaseCtaItem defaults.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class ChargingCta extends BaseCtaItem {
    ChargingCta(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_charging_booster;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_battery_charging;
    }

    @Override
    public String getTag() {
        return "charging";
    }
}
