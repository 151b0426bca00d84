/*
 * Builds localized EULA and privacy policy URLs from string resources and the default locale, and
 * checks whether a given URL is one of them. Each getter joins a locale-specific base with a fixed
 * path, and each checker matches the whole URL against a host pattern followed by that same path.
 */
package com.avast.android.mobilesecurity.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

import ua.ixrorex.ams.pro.R;

/**
 * Utility class for EULA and Privacy policy URLs
 */
public class LegalUrls {
    public static String getEulaUrl(Context context) {
        return buildUrl(context, false) + context.getString(R.string.url_path_eula);
    }
    public static String getPrivacyPolicyUrl(Context context) {
        return buildUrl(context, true) + context.getString(R.string.url_path_privacy_policy);
    }
    public static String getVpnPrivacyPolicyUrl(Context context) {
        return buildUrl(context, true) + context.getString(R.string.url_path_privacy_policy_vpn);
    }

    public static String formatLink(String url, String description) {
        return String.format(Locale.US, "<a href=%s>%s</a>", url, description);
    }

    public static boolean isEulaUrl(Context context, String url) {
        String eulaPath = context.getString(R.string.url_path_eula);
        // Pattern.matches must match the full string. The optional segment accepts two letters, a
        // dash and two letters, such as "/en-us", and a null url yields false before any matching.
        return url != null && Pattern.matches("https?://(www.)?(brand-one|brand-two).example(/([a-zA-Z]{2}-[a-zA-Z]{2}))?" + eulaPath +"$", url);
    }
    public static boolean isPrivacyPolicyUrl(Context context, String url) {
        String privacyPolicyPath = context.getString(R.string.url_path_privacy_policy);
        return url != null && Pattern.matches("https?://(www.)?(brand-one|brand-two).example(/([a-zA-Z]{2}-[a-zA-Z]{2}))?" + privacyPolicyPath +"$", url);
    }
    public static boolean isVpnPrivacyPolicyUrl(Context context, String url) {
        String privacyPolicyPath = context.getString(R.string.url_path_privacy_policy_vpn);
        return url != null && Pattern.matches("https?://(www.)?(brand-one|brand-two).example(/([a-zA-Z]{2}-[a-zA-Z]{2}))?" + privacyPolicyPath +"$", url);
    }

    private static String buildUrl(Context context, boolean isPrivacyPolicy) {
        // The flavor decides whether the base resource gets country then language, or language
        // then country, as its two format arguments.
        if (AppFlavor.usesCountryFirstUrl()) {
            return context.getString(R.string.url_base_locale, getCountryCode(), getLanguageCode());
        } else {
            return context.getString(R.string.url_base_locale, getLanguageCode(), getCountryCode());
        }
    }

    private static  String getCountryCode() {
        String country = Locale.getDefault().getCountry();
        // An empty country code falls back to "ww", and so does one longer than two characters,
        // such as the numeric region "419".
        return (TextUtils.isEmpty(country) || country.length() > 2) ? "ww" : country;
    }

    private static String getLanguageCode() {
        String language = Locale.getDefault().getLanguage();
        // An empty language falls back to "en".
        return !TextUtils.isEmpty(language) ? language : "en";
    }
}
