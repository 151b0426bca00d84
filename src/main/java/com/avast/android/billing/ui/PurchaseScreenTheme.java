/*
 * Deprecated abstract purchase-screen theme that can be turned back into a builder, edited and
 * rebuilt.
 */
package com.avast.android.billing.ui;

import com.avast.android.billing.api.model.screen.IPurchaseScreenTheme;

@Deprecated
public abstract class PurchaseScreenTheme implements IPurchaseScreenTheme {
    public PurchaseScreenTheme() {
    }

    public abstract PurchaseScreenTheme.PurchaseScreenThemeBuilder toBuilder();

    @Deprecated
    public static PurchaseScreenTheme.PurchaseScreenThemeBuilder builderFrom(PurchaseScreenTheme other) {
        return other.toBuilder();
    }

    public abstract static class PurchaseScreenThemeBuilder {
        public PurchaseScreenThemeBuilder() {
        }

        public abstract PurchaseScreenTheme.PurchaseScreenThemeBuilder setName(String name);

        public abstract PurchaseScreenTheme build();
    }
}
