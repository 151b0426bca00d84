/*
 * Tile made for type codes 130 and 131: it passes 0 for 130 and 1 otherwise as the second
 * constructor argument, and getTag returns "smart_scan_red" when getLevel() is 1.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class DeviceScanTile extends BaseCtaItem {

    DeviceScanTile(int type) {
        super(type, type == 130 ? 0 : 1);
    }

    @Override
    public String getTag() {
        return getLevel() == 1 ? "smart_scan_red" : "smart_scan";
    }

    @Override
    public int getTitle() {
        return R.string.cta_device_scan;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_phone_scan;
    }

}
