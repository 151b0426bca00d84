package ua.ixrorex.ams.pro.messages;

/**
 * Storage for the global cloud logger instance.
 */
public class CloudLog {
    /**
     * Messages reach only listeners registered through Logger.addLogger.
     */
    public static final Logger LOG = new Logger("avast-android-cloud");
}
