/*
 * Tile that TileFactory builds for type 80, with 0 as the second constructor argument and the tag
 * "web_shield" for any type passed in.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class WebShieldTile extends BaseCtaItem {

    WebShieldTile(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_web_shield;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_webshield;
    }

    @Override
    public String getTag() {
        return "web_shield";
    }

}
