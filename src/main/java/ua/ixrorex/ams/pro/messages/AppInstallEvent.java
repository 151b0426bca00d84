package ua.ixrorex.ams.pro.messages;

public final class AppInstallEvent extends AppEvent2 {

    private final long installTime;

    public AppInstallEvent(String category, String parameter, long timestamp) {
        // The timestamp slot is Long.MAX_VALUE. The real install time is returned through
        // getTime instead.
        super(category, parameter, Long.MAX_VALUE);

        this.installTime = timestamp;
    }

    @Override
    public long getTime() {
        return installTime;
    }

    @Override
    public String getTypeString() {
        return "app_install";
    }

}
