package ua.ixrorex.ams.pro.messages;

/**
 * Class used to easily create the event that tracks how long does it take to run superQuickScan
 */
public class QuickScanTimeEvent extends BaseTimedEvent {

    /**
     * timeElapsed is in milliseconds and is boxed to Long for the private constructor.
     */
    static public QuickScanTimeEvent create(long timeElapsed) {
      return new QuickScanTimeEvent("superQuickScanTime", timeElapsed);
    }

    private QuickScanTimeEvent(String name, Long value) {
      super("core", value, name, "timeElapsedInMillis");
    }

    @Override
    public boolean matchesFilter(String screen, FilterRule config) {
        // Matches only when the screen, category, action and label all match their patterns.
        return DimensionMaps.matches(config.getScreenPattern(), screen) &&
                DimensionMaps.matches(config.getCategoryPattern(), category) &&
                DimensionMaps.matches(config.getActionPattern(), action) &&
                DimensionMaps.matches(config.getLabelPattern(), label);
    }
}
