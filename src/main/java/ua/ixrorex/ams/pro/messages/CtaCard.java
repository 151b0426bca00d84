/*
 * A card of tiles: listeners register for item changes, getItems supplies the tiles, and
 * scheduleShown reports which tags were displayed.
 */
package ua.ixrorex.ams.pro.messages;

public interface CtaCard {

    public abstract void addListener(CtaStateListener listener);

    public abstract MatrixCardTheme getCardStyle();

    public abstract String getId();

    public abstract CtaItem[] getItems();

    public abstract void removeListener(CtaStateListener listener);

    public abstract void scheduleShown(String tags[]);
}
