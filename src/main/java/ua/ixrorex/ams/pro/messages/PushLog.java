package ua.ixrorex.ams.pro.messages;

/**
 * Push logger.
 */
public class PushLog {

    /**
     * Push event logger.
     */
    public static final Logger LOG = new Logger("push");
}
