/*
 * Holds the single Logger, prefixed "Shepherd2: ", shared by this package's receivers and
 * services.
 */
package com.avast.android.shepherd2;

import ua.ixrorex.ams.pro.messages.Logger;

public class Shepherd2Log {
    public static Logger log = new Logger("Shepherd2: ");
}
