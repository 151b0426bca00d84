/*
 * Holds one shared static Logger, prefixed "Campaigns:", which any class may reassign.
 */
package com.avast.android.campaigns;

import ua.ixrorex.ams.pro.messages.Logger;

public class CampaignsLogger {
    public static Logger log = new Logger("Campaigns:");
}
