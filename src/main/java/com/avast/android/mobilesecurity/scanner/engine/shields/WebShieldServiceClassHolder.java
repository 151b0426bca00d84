/*
 * Hands callers the WebShieldAccessibilityService class through a single static getter.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

public class WebShieldServiceClassHolder {

    public static Class<?> getServiceClass() {
        return WebShieldAccessibilityService.class;
    }
}
