/*
 * A "side_drawer" event with action "item_open" when installed, otherwise "item_install", labelled
 * by item.
 */
package ua.ixrorex.ams.pro.messages;

public class SideDrawerItemEvent extends AnalyticsEvent2 {
    public SideDrawerItemEvent(String item, boolean installed) {
        super("side_drawer", installed ? "item_open" : "item_install", item);
    }
}
