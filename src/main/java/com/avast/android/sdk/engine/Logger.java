/*
 * Defines the logging callback the engine writes to. Each of six severity levels, from verbose to
 * fatal, has a message-only form and a form that also takes a Throwable.
 */
package com.avast.android.sdk.engine;

/**
 * Interface you can use to provide logs from engine.
 *
 */
public interface Logger {
    void logVerbose(String str);
    void logVerbose(String str, Throwable tr);
    void logDebug(String str);
    void logDebug(String str, Throwable tr);
    void logInfo(String str);
    void logInfo(String str, Throwable tr);
    void logWarning(String str);
    void logWarning(String str, Throwable tr);
    void logError(String str);
    void logError(String str, Throwable tr);
    void logFatal(String str);
    void logFatal(String str, Throwable tr);
}
