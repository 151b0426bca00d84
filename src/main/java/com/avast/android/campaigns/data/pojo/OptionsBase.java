/*
 * Immutable Options value holding three option objects, any of which may be null. equals and
 * hashCode treat null fields as equal to each other and compare every field, including the
 * deprecated overlayOptions, so two values that resolve to the same messaging options can still
 * differ.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.data.pojo.options.CampaignOptions;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.google.gson.annotations.SerializedName;

abstract class OptionsBase extends Options {
    private final CampaignOptions launchOption;
    private final MessagingOptions messagingOptions;
    private final MessagingOptions overlayOptions;

    /**
     * No null checks: all three values are stored as given.
     */
    OptionsBase(final CampaignOptions launchOption, final MessagingOptions messagingOptions, final MessagingOptions overlayOptions) {
        this.launchOption = launchOption;
        this.messagingOptions = messagingOptions;
        this.overlayOptions = overlayOptions;
    }

    @Override
    @SerializedName("launchOption")
    public CampaignOptions getLaunchOption() {
        return this.launchOption;
    }

    @Override
    @SerializedName("messagingOptions")
    public MessagingOptions getMessagingOptions() {
        return this.messagingOptions;
    }

    @Override
    @SerializedName("overlayOptions")
    @Deprecated
    public MessagingOptions getOverlayOptions() {
        return this.overlayOptions;
    }

    @Override
    public String toString() {
        return "Options{launchOptions=" + this.launchOption + ", " +
                "messagingOptions=" + this.messagingOptions + ", " +
                "overlayOptions=" + this.overlayOptions +
                "}";
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            result = true;
        } else if (o instanceof Options) {
            final Options that = (Options) o;
            // Compares against any Options through its getters, so another Options subclass with
            // equal values is equal from this side.
            result = (this.launchOption == null ? that.getLaunchOption() == null : this.launchOption.equals(that.getLaunchOption())) && (this.messagingOptions == null ? that.getMessagingOptions() == null : this.messagingOptions.equals(that.getMessagingOptions())) && (this.overlayOptions == null ? that.getOverlayOptions() == null : this.overlayOptions.equals(that.getOverlayOptions()));
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int h = 1;
        // Same scheme as MessagingBase: seed 1000003, then xor in each field's hash, 0 for null,
        // and multiply by 1000003 between fields, so field order matters.
        int h1 = h * 1000003;
        h1 ^= this.launchOption == null ? 0 : this.launchOption.hashCode();
        h1 *= 1000003;
        h1 ^= this.messagingOptions == null ? 0 : this.messagingOptions.hashCode();
        h1 *= 1000003;
        h1 ^= this.overlayOptions == null ? 0 : this.overlayOptions.hashCode();
        return h1;
    }
}
