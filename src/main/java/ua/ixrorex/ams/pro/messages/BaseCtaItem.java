/*
 * Common base for the tiles. It keeps the type code and level passed in by a subclass constructor
 * and supplies defaults that subclasses may override: no counter, not highlighted, not
 * dismissible, not locked, plus the pro prefix and pro badge resources.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

public abstract class BaseCtaItem implements CtaItem {
    private int level;
    private final int type;

    public BaseCtaItem(int type, int level) {
        this.type = type;
        this.level = level;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public String toString() {
        // Prints the tag and then the level, so a cleanup tile built with type 11 prints
        // "cleanup_red:1".
        return getTag() + ":" + String.valueOf(getLevel());
    }

    @Override
    public int getCounter() {
        return 0;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public int getPrefixRes() {
        return R.string.pro_feature_prefix;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.bg_matrix_tile_badge_pro;
    }
}
