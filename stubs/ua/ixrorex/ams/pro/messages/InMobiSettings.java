package ua.ixrorex.ams.pro.messages;

/**
 * Stand-in for the InMobi SDK's settings (ad services are not rebuilt), under the name the feed
 * imports: it keeps the GDPR switch and the log level it is given.
 */
public final class InMobiSettings {

    private static volatile boolean gdprEnabled;
    private static volatile LogLevel logLevel = LogLevel.NONE;

    private InMobiSettings() {
    }

    public static void setGdprEnabled(boolean enabled) {
        gdprEnabled = enabled;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public enum LogLevel {
        NONE, ERROR, DEBUG
    }
}
