/*
 * Constant market links, one per target package, each built by MarketUrlBuilder from a package id
 * and one of the CampaignTags query strings; all are computed once at class load.
 */
package ua.ixrorex.ams.pro.messages;

import android.net.Uri;

public final class MarketLinks
{
    public static final Uri alarmClockUri = MarketUrlBuilder.buildMarketUri("com.alarmclock.xtreme.free", CampaignTags.menuCampaign);
    public static final Uri batterySaverUri = MarketUrlBuilder.buildMarketUri("com.avast.android.batterysaver", CampaignTags.menuCampaign);
    public static final Uri cleanerUri = MarketUrlBuilder.buildMarketUri("com.avast.android.cleaner", CampaignTags.menuCampaign);
    public static final Uri passwordManagerUri = MarketUrlBuilder.buildMarketUri("com.avast.android.passwordmanager", CampaignTags.menuCampaign);
    public static final Uri wifinderUri = MarketUrlBuilder.buildMarketUri("com.avast.android.wfinder", CampaignTags.menuCampaign);

    public static final Uri flayvrUri = MarketUrlBuilder.buildMarketUri("com.flayvr.flayvr", CampaignTags.menuCampaign);
    /**
     * Built from the same package and campaign as alarmClockUri, so the two are equal; the later
     * Alt and Third entries likewise repeat their first counterparts.
     */
    public static final Uri alarmClockAltUri = MarketUrlBuilder.buildMarketUri("com.alarmclock.xtreme.free", CampaignTags.menuCampaign);
    public static final Uri avgCleanerUri = MarketUrlBuilder.buildMarketUri("com.avg.cleaner", CampaignTags.menuCampaign);
    public static final Uri flayvrAltUri = MarketUrlBuilder.buildMarketUri("com.flayvr.flayvr", CampaignTags.menuCampaign);
    public static final Uri alarmClockThirdUri = MarketUrlBuilder.buildMarketUri("com.alarmclock.xtreme.free", CampaignTags.menuCampaign);
    public static final Uri sCleanerUri = MarketUrlBuilder.buildMarketUri("com.s.cleaner", CampaignTags.menuCampaign);
    public static final Uri flayvrThirdUri = MarketUrlBuilder.buildMarketUri("com.flayvr.flayvr", CampaignTags.menuCampaign);
    public static final Uri vpnUri = MarketUrlBuilder.buildMarketUri("com.avast.android.vpn", CampaignTags.menuCampaign);

    /**
     * From here down each link shares a package with a menu link but carries another campaign's
     * query, so only the referrer differs.
     */
    public static final Uri cleanerSafeCleanUri = MarketUrlBuilder.buildMarketUri("com.avast.android.cleaner", CampaignTags.safeCleanFlowCampaign);

    public static final Uri vpnNewWifiUri = MarketUrlBuilder.buildMarketUri("com.avast.android.vpn", CampaignTags.newWifiCampaign);
    public static final Uri vpnWifiScanUri = MarketUrlBuilder.buildMarketUri("com.avast.android.vpn", CampaignTags.wifiScanCampaign);
    public static final Uri vpnSensitiveUri = MarketUrlBuilder.buildMarketUri("com.avast.android.vpn", CampaignTags.sensitiveContentCampaign);

}
