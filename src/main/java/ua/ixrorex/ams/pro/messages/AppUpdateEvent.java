/*
 * Update event with no category and Long.MAX_VALUE as its second timestamp; only the parameter
 * varies.
 */
package ua.ixrorex.ams.pro.messages;

public final class AppUpdateEvent extends AppEvent2 {

    public AppUpdateEvent(String parameter) {
        super(null, parameter, Long.MAX_VALUE);
    }

    @Override
    public String getTypeString() {
        return "app_update";
    }

}
