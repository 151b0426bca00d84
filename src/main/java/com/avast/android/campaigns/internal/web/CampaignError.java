/*
 * Abstract error value: create returns an ErrorResult, and toJson wraps the quoted message as a
 * single error field.
 */
package com.avast.android.campaigns.internal.web;

import ua.ixrorex.ams.pro.messages.CampaignUtils;

public abstract class CampaignError {

    public abstract String getError();

    public static CampaignError create(String error) {
        return new ErrorResult(error);
    }

    public String toJson() {
        return "{\"error\":" + CampaignUtils.quote(getError()) + "}";
    }
}
