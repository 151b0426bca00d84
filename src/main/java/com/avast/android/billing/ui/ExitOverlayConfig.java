/*
 * Deprecated parcelable configuration for an exit overlay screen themed with
 * ExitOverlayScreenTheme, assembled through an abstract fluent builder.
 */
package com.avast.android.billing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.api.model.screen.IScreenTheme;

import java.util.List;

import ua.ixrorex.ams.pro.messages.ThemedScreen;

@Deprecated
public abstract class ExitOverlayConfig implements Parcelable, ThemedScreen<ExitOverlayScreenTheme> {
    public static ExitOverlayConfig.ExitOverlayConfigBuilder fromBundle(Bundle bundle) {
        return null;
    }

    /**
     * Each setter returns the builder so calls chain, and build() turns the collected values into
     * an ExitOverlayConfig.
     */
    public abstract static class ExitOverlayConfigBuilder {
        public abstract ExitOverlayConfig.ExitOverlayConfigBuilder setTitle(String title);

        public abstract ExitOverlayConfig.ExitOverlayConfigBuilder setScreenTheme(IScreenTheme screenTheme);

        public abstract ExitOverlayConfig.ExitOverlayConfigBuilder setIntents(List<Intent> intents);

        public abstract ExitOverlayConfig.ExitOverlayConfigBuilder setMenuExtensionConfig(IMenuExtensionConfig menuExtensionConfig);

        public abstract ExitOverlayConfig.ExitOverlayConfigBuilder setRequestCode(int requestCode);

        public abstract ExitOverlayConfig build();
    }
}
