/*
 * Shared loggers for the library, tagged appInfo and appInfo.AppUsage.
 */
package com.avast.android.appinfo;

import ua.ixrorex.ams.pro.messages.Logger;

public final class AppInfoLogs {
    public static final Logger appInfoLogger = new Logger("appInfo");

    public static final Logger appUsageLogger =  new Logger("appInfo.AppUsage");
}
