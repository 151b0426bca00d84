/*
 * Tile made for type codes 30 and 31: it passes 0 for 30 and 1 otherwise as the second constructor
 * argument, and getTag returns "wifi_speed_red" when getLevel() is 1.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class NetworkSpeedTile extends BaseCtaItem {

    NetworkSpeedTile(int type) {
        super(type, (type == 30) ? 0 : 1);
    }

    @Override
    public String getTag() {
        return getLevel() == 1 ? "wifi_speed_red" : "wifi_speed";
    }

    @Override
    public int getTitle() {
        return R.string.cta_network_speed;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_wifi_speed;
    }

}
