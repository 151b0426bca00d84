/*
 * Declares three callbacks for campaign messaging: one for a single AppEvent2, one for a list of
 * them, and one taking a campaigns config with an async bundle source.
 */
package com.avast.android.mobilesecurity.campaign;

import java.util.List;

import ua.ixrorex.ams.pro.messages.AppEvent2;
import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;

/**
 * Callback for promo campaigns.
 */
public interface CampaignCallback {

    void onMessageReceived(AppEvent2 appEvent2);

    void onMessagesReceived(List<AppEvent2> messages);

    void onActionTriggered(CampaignsConfig config, AsyncBundleSource source);

}
