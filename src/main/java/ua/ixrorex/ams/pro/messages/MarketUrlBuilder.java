package ua.ixrorex.ams.pro.messages;

import android.net.Uri;
import android.text.TextUtils;

final class MarketUrlBuilder
{
    private static final Uri marketBaseUri = Uri.parse("market://details");

    static Uri buildMarketUri(final String id, final String referrer)
    {
        // encodedQuery puts id in as given, without escaping, then appendQueryParameter adds the
        // encoded referrer after an &.
        return marketBaseUri.buildUpon().encodedQuery("id=" + id).appendQueryParameter("referrer", referrer).build();
    }

    /**
     * Null or empty arguments are skipped; the rest appear in the fixed order source, medium,
     * content, campaign, and all empty gives an empty string.
     */
    static String buildCampaignQuery(final String source, final String medium, final String content, final String name)
    {
        final StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(source))
        {
            appendParam(sb, "utm_source", source);
        }

        if (!TextUtils.isEmpty(medium))
        {
            appendParam(sb, "utm_medium", medium);
        }

        if (!TextUtils.isEmpty(content))
        {
            appendParam(sb, "utm_content", content);
        }

        if (!TextUtils.isEmpty(name))
        {
            appendParam(sb, "utm_campaign", name);
        }

        return sb.toString();
    }

    private static void appendParam(final StringBuilder sb, final String key, final String value)
    {
        // An & goes before every pair except the first.
        if (sb.length() > 0)
        {
            sb.append("&");
        }

        sb.append(key);
        sb.append("=");
        sb.append(value);
    }
}
