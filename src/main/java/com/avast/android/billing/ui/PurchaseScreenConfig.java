/*
 * Deprecated parcelable configuration for a purchase screen themed with PurchaseScreenTheme.
 * Callers get a builder from builder(), chain its setters, each of which returns the builder, and
 * finish with build(). The concrete builder handed out is PurchaseScreenConfigImpl.Builder.
 */
package com.avast.android.billing.ui;

import android.content.Intent;
import android.os.Parcelable;

import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.api.model.screen.IScreenTheme;
import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

import ua.ixrorex.ams.pro.messages.ThemedScreen;

@Deprecated
public abstract class PurchaseScreenConfig implements Parcelable, ThemedScreen<PurchaseScreenTheme> {
    /**
     * Each call returns a new builder, so values set on one do not carry over to another; the
     * declared return type requires PurchaseScreenConfigImpl.Builder to extend
     * PurchaseScreenConfigBuilder.
     */
    public static PurchaseScreenConfig.PurchaseScreenConfigBuilder builder() {
        return new PurchaseScreenConfigImpl.Builder();
    }

    /**
     * Abstract so the implementation decides how values are stored; callers only see the chaining
     * setters and build().
     */
    public abstract static class PurchaseScreenConfigBuilder {
        public PurchaseScreenConfigBuilder() {
        }

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setRequestCode(int requestCode);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setMenuExtensionConfig(IMenuExtensionConfig menuExtensionConfig);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setScreenTheme(IScreenTheme screenTheme);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setAnalytics(Analytics analytics);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setTitle(String title);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setSubtitle(String subtitle);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setIntents(List<Intent> intents);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setFullScreen(boolean fullScreen);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setFeature(String feature);

        public abstract PurchaseScreenConfig.PurchaseScreenConfigBuilder setCampaignCategory(String campaignCategory);

        public abstract PurchaseScreenConfig build();
    }
}
