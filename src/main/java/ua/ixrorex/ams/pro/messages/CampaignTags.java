/*
 * Prebuilt utm_ query strings, computed once when the interface loads, which MarketLinks uses as
 * referrer values.
 */
package ua.ixrorex.ams.pro.messages;

interface CampaignTags
{
    /**
     * With content null the result is utm_source=AMS&utm_medium=menu&utm_campaign=mxp_menu_AMS6.
     */
    String menuCampaign = MarketUrlBuilder.buildCampaignQuery("AMS", "menu", null, "mxp_menu_AMS6");
    String safeCleanFlowCampaign = MarketUrlBuilder.buildCampaignQuery("AMS", "safe-clean-flow-v3", null, "mxp_safe-clean-flow-v3_AMS");
    String newWifiCampaign = MarketUrlBuilder.buildCampaignQuery("AMS", "new-wifi-detected", null, "mxp_new-wifi-detected_AMS6");
    String wifiScanCampaign = MarketUrlBuilder.buildCampaignQuery("AMS", "wifiscan-card", "protect-your-privacy", "mxp_wifiscan-card_AMS6");
    String sensitiveContentCampaign = MarketUrlBuilder.buildCampaignQuery("AMS", "sensitive-content-alert", "secureline", "mxp-sensitive-content-alert_AMS6");
}
