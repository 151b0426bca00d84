/*
 * "side_drawer" events: the no-argument form sends "opened", and the item form sends "tapped" plus
 * the item.
 */
package ua.ixrorex.ams.pro.messages;

public class SideDrawerEvent extends AnalyticsEvent2 {
    public SideDrawerEvent(String item) {
        super("side_drawer", "tapped", item);
    }

    public SideDrawerEvent() {
        super("side_drawer", "opened");
    }
}
