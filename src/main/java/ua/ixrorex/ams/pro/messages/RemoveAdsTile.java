/*
 * Tile that TileFactory builds for type 110, with 0 as the second constructor argument and the tag
 * "remove_ads"; isPromoted returns true for every instance.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class RemoveAdsTile extends BaseCtaItem {

    RemoveAdsTile(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_remove_ads;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_remove_ads;
    }

    @Override
    public String getTag() {
        return "remove_ads";
    }

    public boolean isPromoted() {
        return true;
    }

}
