/*
 * Tile for every type code that TileFactory does not list, with 0 as the second constructor
 * argument and the tag "photo_vault" whatever the type.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class VaultTile extends BaseCtaItem {

    VaultTile(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_vault;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_vault;
    }

    @Override
    public String getTag() {
        return "photo_vault";
    }

}
