package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

/**
 * Fallback tile: TileFactory returns it for every type code it does not list.
 */
class VaultTile extends BaseCtaItem {

    VaultTile(int type) {
        super(type, 0);
    }

    @Override
    public int getTitleRes() {
        return R.string.cta_vault;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ui_ic_vault;
    }

    @Override
    public String getKey() {
        return "photo_vault";
    }

}
