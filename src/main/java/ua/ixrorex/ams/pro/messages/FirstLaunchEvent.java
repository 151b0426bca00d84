package ua.ixrorex.ams.pro.messages;

public final class FirstLaunchEvent extends AppEvent2 {

    private final long launchTime;

    public FirstLaunchEvent(String category, String parameter, long timestamp) {
        // The timestamp slot is Long.MAX_VALUE. The real launch time is returned through
        // getTime instead.
        super(category, parameter, Long.MAX_VALUE);

        this.launchTime = timestamp;
    }

    @Override
    public long getTime() {
        return launchTime;
    }

    @Override
    public String getTypeString() {
        return "first_launch";
    }

}
