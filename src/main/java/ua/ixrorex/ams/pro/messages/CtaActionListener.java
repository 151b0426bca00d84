/*
 * Receives a tile tap as the tile's type code and a string, which CtaCardPresenter reports as the
 * tapped card.
 */
package ua.ixrorex.ams.pro.messages;

public interface CtaActionListener {

    public abstract void onAction(int i, String s);
}
