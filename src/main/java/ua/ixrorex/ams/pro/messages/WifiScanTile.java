/*
 * Tile for type codes 20, 21 and 23: it passes 0 for 20, 1 for 21 and 2 otherwise, and getTag
 * returns "wifi_scan_red" when getLevel() is 1 and "wifi_scan_disabled" when it is 2.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class WifiScanTile extends BaseCtaItem {

    WifiScanTile(int type) {
        super(type,
                type == 20 ? 0
                        : type == 21 ? 1 : 2);
    }

    @Override
    public String getTag() {
        return getLevel() == 1 ? "wifi_scan_red"
                : getLevel() == 2 ? "wifi_scan_disabled" : "wifi_scan";
    }

    @Override
    public int getTitle() {
        return R.string.cta_network_security;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_wifi_scan;
    }

}
