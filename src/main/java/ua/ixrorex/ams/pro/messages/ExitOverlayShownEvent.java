/*
 * Event with no category or parameter whose second timestamp is fixed at 30 days in milliseconds,
 * which is 2,592,000,000.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.concurrent.TimeUnit;

public class ExitOverlayShownEvent extends AppEvent2 {

    public ExitOverlayShownEvent() {
        super(null, null, TimeUnit.DAYS.toMillis(30));
    }

    @Override
    public String getTypeString() {
        return "exit_overlay_shown";
    }
}
