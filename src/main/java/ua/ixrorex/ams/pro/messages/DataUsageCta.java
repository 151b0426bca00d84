/*
 * Data-usage tile with a fixed title, icon and tag "data_usage", built at level 0; every other
 * value comes from the BaseCtaItem defaults.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class DataUsageCta extends BaseCtaItem {
    DataUsageCta(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_data_usage;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_data;
    }

    @Override
    public String getTag() {
        return "data_usage";
    }
}
