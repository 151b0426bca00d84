/*
 * Forwards every log call to Crashlytics as a log line, and also reports a HandledException for
 * calls that carry a Throwable at or above a minimum level fixed at construction. Each of the
 * twelve listener methods only attaches its fixed level and passes its arguments to the private
 * log method. That method adds the throwable's class and message to the text and sends the line
 * with Crashlytics.log. When the throwable passes the threshold, it also builds a "code/tag:
 * message" string and uses it as the exception's detail.
 */
package com.avast.android.utils.crashlytics;

import com.crashlytics.android.Crashlytics;

import ua.ixrorex.ams.pro.messages.LogListener;
import ua.ixrorex.ams.pro.messages.LogcatLogger;

/**
 * This class implements the LogListener and sends out the logs to Crashlytics.
 * Throwables logged at or above the minimum level are also reported as handled exceptions.
 */
public class CrashlyticsAlfLogger implements LogListener {

    /**
     * Compared by numeric getValue() against each call's level. It only decides exception
     * reporting; the plain Crashlytics.log call ignores it. A null level here makes every later
     * log call throw NullPointerException.
     */
    private LogcatLogger.LogLevel mMinLevel;

    /**
     * Creates Crashlytics listener with default configuration (will report exceptions of ERRORs only)
     */
    public CrashlyticsAlfLogger() {
        // With this default, only calls whose level value is at least ERROR's are reported as
        // exceptions.
        this(LogcatLogger.LogLevel.ERROR);
    }

    /**
     * Create Crashlytics listener that will report exceptions only for this <code>level</code> and above
     *
     * @param level Minimum level
     */
    public CrashlyticsAlfLogger(LogcatLogger.LogLevel level) {
        mMinLevel = level;
    }

    @Override
    public void verbose(String tag, String message) {
        log(LogcatLogger.LogLevel.VERBOSE, tag, null, message);
    }

    @Override
    public void verbose(String tag, Throwable t, String message) {
        log(LogcatLogger.LogLevel.VERBOSE, tag, t, message);
    }

    @Override
    public void debug(String tag, String message) {
        log(LogcatLogger.LogLevel.DEBUG, tag, null, message);
    }

    @Override
    public void debug(String tag, Throwable t, String message) {
        log(LogcatLogger.LogLevel.DEBUG, tag, t, message);
    }

    @Override
    public void info(String tag, String message) {
        log(LogcatLogger.LogLevel.INFO, tag, null, message);
    }

    @Override
    public void info(String tag, Throwable t, String message) {
        log(LogcatLogger.LogLevel.INFO, tag, t, message);
    }

    @Override
    public void warn(String tag, String message) {
        log(LogcatLogger.LogLevel.WARN, tag, null, message);
    }

    @Override
    public void warn(String tag, Throwable t, String message) {
        log(LogcatLogger.LogLevel.WARN, tag, t, message);
    }

    @Override
    public void error(String tag, String message) {
        log(LogcatLogger.LogLevel.ERROR, tag, null, message);
    }

    @Override
    public void error(String tag, Throwable t, String message) {
        log(LogcatLogger.LogLevel.ERROR, tag, t, message);
    }

    @Override
    public void wtf(String tag, String message) {
        // wtf is recorded at the ASSERT level, shown as code "A".
        log(LogcatLogger.LogLevel.ASSERT, tag, null, message);
    }

    @Override
    public void wtf(String tag, Throwable t, String message) {
        log(LogcatLogger.LogLevel.ASSERT, tag, t, message);
    }

    private void log(LogcatLogger.LogLevel level, String tag, Throwable t, String message) {
        if (t != null) {
            // For example, message "boom" with new IOException("disk") becomes "boom #
            // java.io.IOException: disk". A null message becomes "null # ..." through string
            // concatenation.
            message += " # " + t.getClass().getName() + ": " + t.getMessage();
        }

        // Runs for every level, whatever the threshold.
        Crashlytics.log(level.getValue(), tag, message);

        // For ERROR, tag "Net" and the message above, this gives "E/Net: boom #
        // java.io.IOException: disk".
        String formattedMessage = levelCode(level) + "/" + tag + ": " + message;

        // A call without a throwable reports nothing here even when its level passes the
        // threshold.
        if (level.getValue() >= mMinLevel.getValue()) {
            if (t != null) {
                // The original throwable becomes the cause, so its own stack trace is kept with
                // the report.
                Crashlytics.logException(new HandledException(formattedMessage, t));
            }
        }
    }

    /**
     * Maps each listed enum constant to its one-letter logcat code and returns "N" for any other
     * constant. A null level makes the switch throw NullPointerException.
     */
    private static String levelCode(LogcatLogger.LogLevel level) {
        switch (level) {
            case ASSERT:
                return "A";
            case DEBUG:
                return "D";
            case ERROR:
                return "E";
            case INFO:
                return "I";
            case VERBOSE:
                return "V";
            case WARN:
                return "W";
        }
        return "N";
    }

    /**
     * Only carries the formatted line as its message and the logged throwable as its cause. The
     * constructor is package-private, so code outside this package cannot create one.
     */
    public static class HandledException extends Exception {
        HandledException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }
}
