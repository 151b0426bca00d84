/*
 * Wraps a CloudStorage constant and turns it into a display label. Only GOOGLE_DRIVE maps to a
 * localized string resource. Every other constant resolves to an empty string.
 */
package com.avast.android.mobilesecurity.antitheft.model.cloud;

import android.content.Context;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CloudStorage;

public class CloudServiceModel {
    private final CloudStorage service;

    public CloudServiceModel(CloudStorage service) {
        this.service = service;
    }

    public CloudStorage getService() {
        return service;
    }

    public String getDisplayName(Context context) {
        return resolveDisplayName(service,context);
    }

    /**
     * Static so a label can be resolved from a bare CloudStorage without building a model; a null
     * service throws when the switch runs.
     */
    public static String resolveDisplayName(CloudStorage service, Context context) {
        switch (service) {
            case GOOGLE_DRIVE : return context.getString(R.string.google_drive);
            default: return "";
        }
    }
}
