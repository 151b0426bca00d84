/*
 * Turns a ClientParams.Values into a multi-line text report, with a header and a blank line first,
 * then one labelled field per line. The single static method reads each getter in a fixed order
 * and appends its value to one StringBuilder. Two list fields, active features and application
 * version, are written element by element rather than through their own string form.
 */
package com.avast.android.shepherd2;

import java.util.List;

import ua.ixrorex.ams.pro.messages.ClientParams;

/**
 * @see ClientParams
 */
public class ClientParamsFormatter {
    /**
     * Values go through StringBuilder.append, which turns a null object into the text "null", so
     * an unset field prints as "null" rather than failing.
     */
    public static String describeParameters(ClientParams.Values params) {
        StringBuilder builder = new StringBuilder();

        builder.append(" --- Client Parameters ---\n");
        builder.append("\n");
        builder.append("Product: ").append(params.getProduct()).append("\n");
        builder.append("ConfigurationId: ").append(params.getConfigurationId()).append("\n");
        builder.append("ApplicationId: ").append(params.getApplicationId()).append("\n");
        builder.append("ConfigurationName: ").append(params.getConfigurationName()).append("\n");
        builder.append("ConfigurationVersion: ").append(params.getConfigurationVersion()).append("\n");
        // The GUID is the only value rendered through its own asString() call; the other values
        // use default string conversion.
        builder.append("ApplicationGuid: ").append(params.getApplicationGuid().asString()).append("\n");
        builder.append("Mobile HW Id: ").append(params.getMobileHwId()).append("\n");
        builder.append("Partner Id: ").append(params.getPartnerId()).append("\n");
        builder.append("UUID: ").append(params.getUuid()).append("\n");
        builder.append("MarketingVersion: ").append(params.getMarketingVersion()).append("\n");
        builder.append("InternalVersion: ").append(params.getInternalVersion()).append("\n");
        builder.append("ProgramLanguageIsoCode: ").append(params.getProgramLanguageIsoCode()).append("\n");
        builder.append("MobileReferer: ").append(params.getMobileReferer()).append("\n");
        builder.append("MobileOsVersion: ").append(params.getMobileOsVersion()).append("\n");
        builder.append("Android build API level: ").append(params.getAndroidApiLevel()).append("\n");
        builder.append("Android build number: ").append(params.getAndroidBuildNumber()).append("\n");
        builder.append("Mobile carrier: ").append(params.getMobileCarrier()).append("\n");
        builder.append("Device model: ").append(params.getDeviceModel()).append("\n");
        builder.append("Android build brand: ").append(params.getAndroidBuildBrand()).append("\n");
        builder.append("Device manufacturer: ").append(params.getDeviceManufacturer()).append("\n");
        builder.append("Active tests: ").append(params.getActiveTests()).append("\n");
        builder.append("Avg hardware id: ").append(params.getAvgHardwareId()).append("\n");
        builder.append("OS regional settings: ").append(params.getOsRegionalSettings()).append("\n");
        builder.append("Ams GUID: ").append(params.getAmsGuid()).append("\n");
        builder.append("Active Features: ");
        // Each feature is quoted and followed by ", ", including the last one. For example,
        // ["a","b"] gives "a", "b", and then the newline. An empty list leaves the label alone on
        // its line.
        for (String feature : params.getActiveFeatures()) {
            builder.append("\"").append(feature).append("\"").append(", ");
        }
        builder.append('\n');
        builder.append("Licence type: ").append(params.getLicenceType()).append('\n');
        builder.append("Device type: ").append(params.getDeviceType()).append('\n');
        builder.append("Segments: ").append(params.getSegments()).append('\n');
        builder.append("IsProductDevelopmentResearchEnabled: ").append(params.getIsProductDevelopmentResearchEnabled()).append('\n');
        builder.append("IsSalesOnlineContentEnabled: ").append(params.getIsSalesOnlineContentEnabled()).append('\n');
        builder.append("IsThirdPartyAnalyticsEnabled: ").append(params.getIsThirdPartyAnalyticsEnabled()).append('\n');
        builder.append("IsThirdPartyOfferEnabled: ").append(params.getIsThirdPartyOfferEnabled()).append('\n');

        // From this label on, labels have no space after the colon, unlike the lines above.
        builder.append("ProductVersionPrimary:")
                .append(params.getProductVersionPrimary())
                .append("\n");

        builder.append("ProductVersionSecondary:")
                .append(params.getProductVersionSecondary())
                .append("\n");

        List<Integer> applicationVersion = params.getApplicationVersion();
        builder.append("ApplicationVersion:");
        // The separator starts empty and becomes "." after the first element, so [1, 2, 3] gives
        // "1.2.3" with no leading or trailing dot. An empty list prints only the label.
        String separator = "";
        for (Integer value : applicationVersion) {
            builder.append(separator).append(value);
            separator = ".";
        }
        builder.append("\n");

        return builder.toString();
    }
}
