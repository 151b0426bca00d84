/*
 * Checked message-only exception whose package-private constructor limits creation to this
 * package.
 */
package com.avast.android.sdk.engine.obfuscated;

public class EngineException extends Exception {
    EngineException(String msg) {        
        super(msg);
    }
}
