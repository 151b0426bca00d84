/*
 * Reports whether the configured signature hash equals a fixed hex constant, ignoring letter case;
 * any other value, including null, gives false.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.avast.android.sdk.engine.EngineFacade;

public class AppSignatureCheck {

    private static final String DEBUG_SIGNATURE_HASH = "ffd5ee901eeb298e14440dac49ad1a8857c6a438";

    public static boolean isSignatureValid() {
        if (DEBUG_SIGNATURE_HASH.equalsIgnoreCase(EngineFacade.getConfig().getSignatureHash())) {
            return true;
        }

        return false;
    }

}
