/*
 * Deprecated abstract menu item implementing IMenuExtensionItem, with a static factory taking
 * title and icon resource ids.
 */
package com.avast.android.billing.ui;

import com.avast.android.billing.api.model.menu.IMenuExtensionItem;

@Deprecated
public abstract class MenuExtensionItem implements IMenuExtensionItem {
    public static MenuExtensionItem create(int titleResId, int iconResId) {
        return null;
    }
}
