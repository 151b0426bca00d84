/*
 * Tile made for type codes 0 and 1: it passes 0 for type 0 and 1 otherwise as the second
 * constructor argument, and getTag returns "boost_red" when getLevel() is 1.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class BoostRamTile extends BaseCtaItem {

    BoostRamTile(int type) {
        super(type, type == 0 ? 0 : 1);
    }

    @Override
    public String getTag() {
        return getLevel() == 1 ? "boost_red" : "boost";
    }

    @Override
    public int getTitle() {
        return R.string.cta_boost_ram;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_boost;
    }

}
