/*
 * Renders an action report as plain multi-line text, one labelled line per field in a fixed order.
 * Scalar fields are written as a label followed by the value and a newline. The active-features
 * list and the application version list are written with loops, so each of them fills a single
 * line.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public final class ActionReportFormatter {
    /**
     * Each value goes through StringBuilder.append, so null objects print as "null" and numbers
     * print in decimal; every line, including the last, ends with a newline.
     */
    public static String buildReport(ActionReports.ActionReport actionReport) {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionType: ").append(actionReport.getActionType()).append("\n");
        builder.append("Product: ").append(actionReport.getProduct()).append("\n");
        builder.append("OS regional settings: ").append(actionReport.getOsRegionalSettings()).append("\n");
        builder.append("Program language iso code: ").append(actionReport.getProgramLanguageIsoCode()).append("\n");
        builder.append("Application GUID: ").append(actionReport.getApplicationGuid()).append("\n");
        builder.append("AMS GUID: ").append(actionReport.getAmsGuid()).append("\n");
        builder.append("Mobile hardware id: ").append(actionReport.getMobileHardwareId()).append("\n");
        builder.append("Mobile partner id: ").append(actionReport.getMobilePartnerId()).append("\n");
        builder.append("Marketing version: ").append(actionReport.getMarketingVersion()).append("\n");
        builder.append("Internal version: ").append(actionReport.getInternalVersion()).append("\n");
        builder.append("Device manufacturer: ").append(actionReport.getDeviceManufacturer()).append("\n");
        builder.append("Device model: ").append(actionReport.getDeviceModel()).append("\n");
        builder.append("ApplicationId: ").append(actionReport.getApplicationId()).append("\n");
        builder.append("Platform: ").append(actionReport.getPlatform()).append("\n");
        builder.append("Element: ").append(actionReport.getElement()).append("\n");
        builder.append("MessagingId: ").append(actionReport.getMessagingId()).append("\n");
        builder.append("Campaign: ").append(actionReport.getCampaign()).append("\n");
        builder.append("CampaignCategory: ").append(actionReport.getCampaignCategory()).append("\n");
        // Each feature is preceded by a space, so features a and b give "ActiveFeatures: a b"; an
        // empty list leaves just "ActiveFeatures:".
        builder.append("ActiveFeatures:");
        for (String feature : actionReport.getActiveFeaturesList()) {
            builder.append(' ').append(feature);
        }
        builder.append("\n");
        // From here on the labels have no space after the colon, unlike the "Label: value" lines
        // above.
        builder.append("ActiveTests:").append(actionReport.getActiveTests()).append("\n");
        builder.append("RemoteConfigVersion:").append(actionReport.getRemoteConfigVersion()).append("\n");
        builder.append("ProductVersionPrimary:").append(actionReport.getProductVersionPrimary()).append("\n");
        builder.append("ProductVersionSecondary:").append(actionReport.getProductVersionSecondary()).append("\n");
        List<Integer> appVersion = actionReport.getApplicationVersionList();
        builder.append("ApplicationVersion:");
        // sep is empty for the first part and a dot after it, so parts 5, 2, 1 print as "5.2.1"
        // with no trailing dot; an empty list prints nothing after the label.
        String sep = "";
        for(Integer part : appVersion) {
            builder.append(sep).append(part);
            sep = ".";
        }
        builder.append("\n");
        return builder.toString();
    }
}
