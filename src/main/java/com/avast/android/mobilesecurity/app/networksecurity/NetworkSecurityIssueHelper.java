/*
 * Maps a scan type, and for text also the result type found by that scan, to the colour, icon,
 * title, label and online help URL the UI shows for a network security issue. Every method is a
 * static lookup over NetworkSecurityResult constants, and strings and drawables are read from the
 * Resources or Context passed in. No state is kept. getIssueTitle and getIssueLabel let cases fall
 * through to the ones below, while getIssueWizardUrl breaks after each case. The title, label and
 * URL lookups return null for an issue/result pair they do not recognise.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;

import java.util.Locale;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.ResourceColors;

class NetworkSecurityIssueHelper {

    /**
     * Red only for the DNS hijack and vulnerabilities scans. Every other value, including an
     * unknown one, gets yellow; for example, SCAN_IPV6 is shown in yellow.
     */
    static int getIssueColor(Resources appResources, int issue) {
        switch (issue) {
            case NetworkSecurityResult.SCAN_DNS_HIJACK:
            case NetworkSecurityResult.SCAN_VULNERABILITIES:
                return ResourceColors.getColor(appResources, R.color.ui_red);

            default:
                return ResourceColors.getColor(appResources, R.color.ui_yellow);
        }
    }

    /**
     * Encryption gets the no-encryption icon and the four router-related scans get the router
     * icon. Everything else, such as the weak Wi-Fi password and IPv6 scans or an unknown value,
     * gets the Wi-Fi icon.
     */
    static Drawable getIssueIcon(Context appContext, int issue) {
        switch (issue) {
            case NetworkSecurityResult.SCAN_ENCRYPTION:
                return DrawableUtils.getDrawable(appContext, R.drawable.ic_no_encryption);

            case NetworkSecurityResult.SCAN_VULNERABILITIES:
            case NetworkSecurityResult.SCAN_WEAK_ROUTER_PASSWORD:
            case NetworkSecurityResult.SCAN_ACCESSIBLE_ROUTER:
            case NetworkSecurityResult.SCAN_DNS_HIJACK:
                return DrawableUtils.getDrawable(appContext, R.drawable.ic_router);

            default:
                return DrawableUtils.getDrawable(appContext, R.drawable.ic_wifi);
        }
    }

    // an unmatched result type falls through to the checks of the following issue types
    static CharSequence getIssueTitle(Resources appResources, int issueType, int resultType) {
        // The order of these cases matters. A result type not handled by its own case is tested
        // against each case below it, so moving a case changes which pairs fall into it.
        switch (issueType) {
            case NetworkSecurityResult.SCAN_ENCRYPTION:
                switch (resultType) {
                    // Weak and unknown encryption share one title, and no encryption has its own.
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_WEAK:
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_UNKNOWN:
                        return appResources.getString(R.string.network_security_issue_weak_encryption_title);

                    case NetworkSecurityResult.ISSUE_ENCRYPTION_NONE:
                        return appResources.getString(R.string.network_security_issue_no_encryption_title);
                }

            // For example, with SCAN_ENCRYPTION and a result type that is none of the three
            // encryption values, the inner switch ends without returning. Control lands here, and
            // each following if is tried in turn.
            case NetworkSecurityResult.SCAN_WEAK_ROUTER_PASSWORD:
                if (resultType == NetworkSecurityResult.ISSUE_WEAK_ROUTER_PASSWORD) {
                    return appResources.getString(R.string.network_security_issue_weak_router_pwd_title_2);
                }

            case NetworkSecurityResult.SCAN_WEAK_WIFI_PASSWORD:
                if (resultType == NetworkSecurityResult.ISSUE_WEAK_WIFI_PASSWORD) {
                    return appResources.getString(R.string.network_security_issue_weak_wifi_pwd_title_2);
                }

            case NetworkSecurityResult.SCAN_ACCESSIBLE_ROUTER:
                if (resultType == NetworkSecurityResult.ISSUE_ACCESSIBLE_ROUTER) {
                    return appResources.getString(R.string.network_security_issue_accessible_router_title_2);
                }

            // The two vulnerability kinds get separate titles. Any other result type continues
            // into the IPv6 and DNS hijack checks.
            case NetworkSecurityResult.SCAN_VULNERABILITIES:
                switch (resultType) {
                    case NetworkSecurityResult.ISSUE_VULNERABILITIES_ROM0:
                        return appResources.getString(R.string.network_security_issue_vulnerability_rom_zero_title_2);

                    case NetworkSecurityResult.ISSUE_VULNERABILITIES_UNKNOWN:
                        return appResources.getString(R.string.network_security_issue_vulnerability_unknown_title_2);
                }

            case NetworkSecurityResult.SCAN_IPV6:
                if (resultType == NetworkSecurityResult.ISSUE_IPV6) {
                    return appResources.getString(R.string.network_security_issue_ipv6_title_2);
                }

            // This is the last case, so a result type that fails this check leaves the switch and
            // reaches the null return.
            case NetworkSecurityResult.SCAN_DNS_HIJACK:
                if (resultType == NetworkSecurityResult.ISSUE_DNS_HIJACK) {
                    return appResources.getString(R.string.network_security_issue_dns_hijack_title_2);
                }
        }

        // the result type doesn't belong to the issue type
        return null;
    }

    // an unmatched result type falls through to the checks of the following issue types
    static CharSequence getIssueLabel(Resources appResources, int issueType, int resultType) {
        // Same case order and fall-through as getIssueTitle, returning label strings instead. A
        // pair therefore gets a label here exactly when it gets a title there.
        switch (issueType) {
            case NetworkSecurityResult.SCAN_ENCRYPTION:
                switch (resultType) {
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_WEAK:
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_UNKNOWN:
                        // Weak and unknown encryption share one label, as they do for the title.
                        return appResources.getString(R.string.network_security_issue_weak_encryption_label);

                    case NetworkSecurityResult.ISSUE_ENCRYPTION_NONE:
                        return appResources.getString(R.string.network_security_issue_no_encryption_label);
                }

            case NetworkSecurityResult.SCAN_WEAK_ROUTER_PASSWORD:
                if (resultType == NetworkSecurityResult.ISSUE_WEAK_ROUTER_PASSWORD) {
                    return appResources.getString(R.string.network_security_issue_weak_router_pwd_label);
                }

            case NetworkSecurityResult.SCAN_WEAK_WIFI_PASSWORD:
                if (resultType == NetworkSecurityResult.ISSUE_WEAK_WIFI_PASSWORD) {
                    return appResources.getString(R.string.network_security_issue_weak_wifi_pwd_label);
                }

            case NetworkSecurityResult.SCAN_ACCESSIBLE_ROUTER:
                if (resultType == NetworkSecurityResult.ISSUE_ACCESSIBLE_ROUTER) {
                    return appResources.getString(R.string.network_security_issue_accessible_router_label);
                }

            case NetworkSecurityResult.SCAN_VULNERABILITIES:
                switch (resultType) {
                    case NetworkSecurityResult.ISSUE_VULNERABILITIES_ROM0:
                        return appResources.getString(R.string.network_security_issue_vulnerability_rom_zero_label);

                    case NetworkSecurityResult.ISSUE_VULNERABILITIES_UNKNOWN:
                        return appResources.getString(R.string.network_security_issue_vulnerability_unknown_label);
                }

            case NetworkSecurityResult.SCAN_IPV6:
                if (resultType == NetworkSecurityResult.ISSUE_IPV6) {
                    return appResources.getString(R.string.network_security_issue_ipv6_label);
                }

            case NetworkSecurityResult.SCAN_DNS_HIJACK:
                if (resultType == NetworkSecurityResult.ISSUE_DNS_HIJACK) {
                    return appResources.getString(R.string.network_security_issue_dns_hijack_label);
                }
        }

        // the result type doesn't belong to the issue type
        return null;
    }

    static String getIssueWizardUrl(Resources appResources, int issueType, int resultType) {
        // Only the language code of the default locale is used, without the country. It is passed
        // as the fourth format argument.
        String ui = Locale.getDefault().getLanguage();
        // The action, element, product and version values come from string resources, so they can
        // differ per build or locale without code changes.
        String wizardActionId = appResources.getString(R.string.network_security_online_wizard_action_id);
        String wizardElementId = appResources.getString(R.string.network_security_online_wizard_element_id);
        String wizardProductId = appResources.getString(R.string.network_security_online_wizard_product_id);
        String wizardPrimaryVersion = appResources.getString(R.string.network_security_online_wizard_product_primary_version);
        // The alert stays null unless the issue/result pair is recognised below, and a null alert
        // makes the method return null.
        String alert = null;

        // Unlike the title and label lookups, every case ends with break, so a result type that
        // does not belong to its scan type leaves alert null instead of trying other cases.
        switch (issueType) {
            case NetworkSecurityResult.SCAN_ACCESSIBLE_ROUTER:
                if (resultType == NetworkSecurityResult.ISSUE_ACCESSIBLE_ROUTER) {
                    alert = "alert_accessible_router";
                }
                break;

            case NetworkSecurityResult.SCAN_IPV6:
                if (resultType == NetworkSecurityResult.ISSUE_IPV6) {
                    alert = "alert_ipv6_issue";
                }
                break;

            case NetworkSecurityResult.SCAN_DNS_HIJACK:
                if (resultType == NetworkSecurityResult.ISSUE_DNS_HIJACK) {
                    alert = "alert_dns_hijack";
                }
                break;

            case NetworkSecurityResult.SCAN_WEAK_ROUTER_PASSWORD:
                if (resultType == NetworkSecurityResult.ISSUE_WEAK_ROUTER_PASSWORD) {
                    alert = "alert_weak_router_password";
                }
                break;

            // Both vulnerability kinds map to the same alert key.
            case NetworkSecurityResult.SCAN_VULNERABILITIES:
                switch (resultType) {
                    case NetworkSecurityResult.ISSUE_VULNERABILITIES_ROM0:
                    case NetworkSecurityResult.ISSUE_VULNERABILITIES_UNKNOWN:
                        alert = "alert_vulnerable_router";
                }
                break;

            // All three encryption outcomes, and the weak Wi-Fi password case below, share the
            // same alert key, so they open the same page.
            case NetworkSecurityResult.SCAN_ENCRYPTION:
                switch (resultType) {
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_WEAK:
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_UNKNOWN:
                    case NetworkSecurityResult.ISSUE_ENCRYPTION_NONE:
                        alert = "alert_unsecured_wifi";
                }
                break;

            case NetworkSecurityResult.SCAN_WEAK_WIFI_PASSWORD:
                if (resultType == NetworkSecurityResult.ISSUE_WEAK_WIFI_PASSWORD) {
                    alert = "alert_unsecured_wifi";
                }
                break;
        }

        // The arguments are passed positionally in this order (action id, element id, product id,
        // language, version, alert), so the URL format resource must place its placeholders to
        // match.
        if (!TextUtils.isEmpty(alert)) {
            return appResources.getString(R.string.network_security_online_wizard_url,
                    wizardActionId, wizardElementId, wizardProductId, ui, wizardPrimaryVersion, alert);
        } else {
            return null;
        }

    }

}
