/*
 * Sink for log output at six levels, verbose through wtf, each with and without a Throwable;
 * Logger's broadcaster calls every registered listener with the calling Logger's tag.
 */
package ua.ixrorex.ams.pro.messages;

public interface LogListener {
    void verbose(String tag, String message);

    void verbose(String tag, Throwable t, String message);

    void debug(String tag, String message);

    void debug(String tag, Throwable t, String message);

    void info(String tag, String message);

    void info(String tag, Throwable t, String message);

    void warn(String tag, String message);

    void warn(String tag, Throwable t, String message);

    void error(String tag, String message);

    void error(String tag, Throwable t, String message);

    void wtf(String tag, String message);

    void wtf(String tag, Throwable t, String message);
}
