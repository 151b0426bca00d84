/*
 * Abstract holder for a launch option and messaging options, plus the deprecated overlayOptions
 * key; Gson reads and writes it through the adapter that typeAdapter supplies.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.data.pojo.options.CampaignOptions;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Options {

    @SerializedName("launchOption")
    public abstract CampaignOptions getLaunchOption();

    @SerializedName("messagingOptions")
    public abstract MessagingOptions getMessagingOptions();

    @Deprecated
    @SerializedName("overlayOptions")
    public abstract MessagingOptions getOverlayOptions();

    /**
     * Prefers messagingOptions and falls back to overlayOptions only when it is null; a null
     * Options gives null, as does one where both are null.
     */
    public static MessagingOptions resolveMessagingOptions(final Options options) {
        return options != null ?
                options.getMessagingOptions() != null ? options.getMessagingOptions() :
                        options.getOverlayOptions() : null;
    }

    public static TypeAdapter<Options> typeAdapter(Gson gson) {
        return new OptionsValue.OptionsTypeAdapter(gson);
    }
}
