package ua.ixrorex.ams.pro.messages;

public class AppWallEvent extends AnalyticsEvent2 {
    /**
     * Private, so instances come only from create(). The category is always "app_wall".
     */
    private AppWallEvent(String name) {
        super("app_wall", name);
    }


    /**
     * Create new app-wall analytics event.
     *
     * @param action Action of app-wall event
     */
    public static AppWallEvent create(String action) {
        return new AppWallEvent(action);
    }
}
