/*
 * Read-only view of one tile: resource ids for title, icon, prefix and badge, its type code, level
 * and tag, a counter, and highlighted, dismissible and locked flags.
 */
package ua.ixrorex.ams.pro.messages;

public interface CtaItem {

    public abstract int getBadgeRes();

    public abstract int getCounter();

    public abstract int getIcon();

    public abstract int getLevel();

    public abstract int getPrefixRes();

    public abstract String getTag();

    public abstract int getTitle();

    public abstract int getType();

    public abstract boolean isDismissible();

    public abstract boolean isHighlighted();

    public abstract boolean isLocked();
}
