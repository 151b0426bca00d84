/*
 * Parses a campaign parameter string into a key/value pair, and checks whether its key is offerSku
 * or offerId; parse first strips the optional @#( prefix and )#@ suffix, then splits on =.
 */
package com.avast.android.campaigns;

/**
 * Represents a campaign parameter. The parameter is using the following format:
 * <p/>
 * <code>
 * @#(offerId=642)#@
 * </code>
 */
public abstract class CampaignParameter {
    public abstract String getKey();

    public abstract String getValue();

    /**
     * Example: "@#(offerId=642)#@" gives start 3, end length minus 3, key "offerId" and value
     * "642". Without "=" the value stays "", and text after a second "=" is dropped.
     */
    public static CampaignParameter parse(String parameter) {
        int start = parameter.startsWith("@#(") ? 3 : 0;
        int end = parameter.endsWith(")#@") ? parameter.length() - 3 : parameter.length();
        String[] split = parameter.substring(start, end).split("=");
        String key = split[0];
        String value = "";
        if (split.length > 1) {
            value = split[1];
        }

        return new Variable(key, value);
    }

    public boolean isOfferSku() {
        return "offerSku".equals(getKey());
    }


    public boolean isOfferId() {
        return "offerId".equals(getKey());
    }
}
