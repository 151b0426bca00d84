/*
 * Forwards error and debug messages to a static EngineListener when one is set and drops them
 * otherwise; both methods synchronize on the class.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.avast.android.sdk.engine.EngineListener;

public class EngineReporter {

    private static EngineListener engine;
    
    public synchronized static void logError(String msg) {
        if (engine != null) {
            engine.logError(msg);
        }
    }
    
    public synchronized static void logDebug(String msg) {
        if (engine != null) {
            engine.logDebug(msg);
        }
    }
    
}
