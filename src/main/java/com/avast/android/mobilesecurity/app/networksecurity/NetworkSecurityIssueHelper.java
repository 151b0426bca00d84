package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Locale;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.ResourceColors;

/**
 * Maps numeric issue and result type codes to colors, icons, strings and the online wizard URL.
 */
class NetworkSecurityIssueHelper {

    /**
     * Issue types 3 and 6 are shown red; every other value, including unknown ones, yellow.
     */
    static int getIssueColor(Resources appResources, int issue) {
        switch (issue) {
            case 6:
            case 3:
                return ResourceColors.getColor(appResources, R.color.ui_red);

            default:
                return ResourceColors.getColor(appResources, R.color.ui_yellow);
        }
    }

    /**
     * Type 1 gets the no-encryption icon, 2, 3, 4 and 6 the router icon, anything else the generic
     * Wi-Fi icon.
     */
    static Drawable getIssueIcon(Context appContext, int issue) {
        switch (issue) {
            case 1:
                return DrawableUtils.getDrawable(appContext, R.drawable.ic_no_encryption);

            case 3:
            case 2:
            case 4:
            case 6:
                return DrawableUtils.getDrawable(appContext, R.drawable.ic_router);

            default:
                return DrawableUtils.getDrawable(appContext, R.drawable.ic_wifi);
        }
    }

    // an unmatched result type falls through to the checks of the following issue types
    static CharSequence getIssueTitle(Resources appResources, int issueType, int resultType) {
        // Because of the fall-through, a result type matched by a later case wins for any earlier
        // issue type: (1, 9) returns the DNS hijack title. Issue types outside 1 to 7 return null.
        switch (issueType) {
            case 1:
                switch (resultType) {
                    case 3:
                    case 1:
                        return appResources.getString(R.string.network_security_issue_weak_encryption_title);

                    case 2:
                        return appResources.getString(R.string.network_security_issue_no_encryption_title);
                }

            case 2:
                if (resultType == 4) {
                    return appResources.getString(R.string.network_security_issue_weak_router_pwd_title_2);
                }

            case 5:
                if (resultType == 8) {
                    return appResources.getString(R.string.network_security_issue_weak_wifi_pwd_title_2);
                }

            case 4:
                if (resultType == 7) {
                    return appResources.getString(R.string.network_security_issue_accessible_router_title_2);
                }

            case 3:
                switch (resultType) {
                    case 6:
                        return appResources.getString(R.string.network_security_issue_vulnerability_rom_zero_title_2);

                    case 5:
                        return appResources.getString(R.string.network_security_issue_vulnerability_unknown_title_2);
                }

            case 7:
                if (resultType == 10) {
                    return appResources.getString(R.string.network_security_issue_ipv6_title_2);
                }

            case 6:
                if (resultType == 9) {
                    return appResources.getString(R.string.network_security_issue_dns_hijack_title_2);
                }
        }

        // the result type doesn't belong to the issue type
        return null;
    }

    // an unmatched result type falls through to the checks of the following issue types
    static CharSequence getIssueLabel(Resources appResources, int issueType, int resultType) {
        // Same case order as getIssueTitle; keep both switches aligned so a pair gets a matching
        // title and label.
        switch (issueType) {
            case 1:
                switch (resultType) {
                    case 3:
                    case 1:
                        return appResources.getString(R.string.network_security_issue_weak_encryption_label);

                    case 2:
                        return appResources.getString(R.string.network_security_issue_no_encryption_label);
                }

            case 2:
                if (resultType == 4) {
                    return appResources.getString(R.string.network_security_issue_weak_router_pwd_label);
                }

            case 5:
                if (resultType == 8) {
                    return appResources.getString(R.string.network_security_issue_weak_wifi_pwd_label);
                }

            case 4:
                if (resultType == 7) {
                    return appResources.getString(R.string.network_security_issue_accessible_router_label);
                }

            case 3:
                switch (resultType) {
                    case 6:
                        return appResources.getString(R.string.network_security_issue_vulnerability_rom_zero_label);

                    case 5:
                        return appResources.getString(R.string.network_security_issue_vulnerability_unknown_label);
                }

            case 7:
                if (resultType == 10) {
                    return appResources.getString(R.string.network_security_issue_ipv6_label);
                }

            case 6:
                if (resultType == 9) {
                    return appResources.getString(R.string.network_security_issue_dns_hijack_label);
                }
        }

        // the result type doesn't belong to the issue type
        return null;
    }

    static String getIssueWizardUrl(Resources appResources, int issueType, int resultType) {
        // Language code of the default locale, e.g. "en".
        String ui = Locale.getDefault().getLanguage();
        String wizardActionId = appResources.getString(R.string.network_security_online_wizard_action_id);
        String wizardElementId = appResources.getString(R.string.network_security_online_wizard_element_id);
        String wizardProductId = appResources.getString(R.string.network_security_online_wizard_product_id);
        String wizardPrimaryVersion = appResources.getString(R.string.network_security_online_wizard_product_primary_version);
        String alert = null;

        // Unlike the title and label switches, every case breaks, so the result type must belong
        // to its own issue type or the URL is null.
        switch (issueType) {
            case 4:
                if (resultType == 7) {
                    alert = "alert_accessible_router";
                }
                break;

            case 7:
                if (resultType == 10) {
                    alert = "alert_ipv6_issue";
                }
                break;

            case 6:
                if (resultType == 9) {
                    alert = "alert_dns_hijack";
                }
                break;

            case 2:
                if (resultType == 4) {
                    alert = "alert_weak_router_password";
                }
                break;

            case 3:
                switch (resultType) {
                    case 6:
                    case 5:
                        alert = "alert_vulnerable_router";
                }
                break;

            case 1:
                switch (resultType) {
                    case 3:
                    case 1:
                    case 2:
                        alert = "alert_unsecured_wifi";
                }
                break;

            // Issue type 5 with result 8 shares the unsecured Wi-Fi alert with issue type 1.
            case 5:
                if (resultType == 8) {
                    alert = "alert_unsecured_wifi";
                }
                break;
        }

        // alert is either null or a non-empty literal here, so this only tests whether a pair
        // matched.
        if (!TextUtils.isEmpty(alert)) {
            // Argument order must match the placeholders in network_security_online_wizard_url:
            // action, element, product, language, version, alert.
            return appResources.getString(R.string.network_security_online_wizard_url,
                    wizardActionId, wizardElementId, wizardProductId, ui, wizardPrimaryVersion, alert);
        } else {
            return null;
        }

    }

}
