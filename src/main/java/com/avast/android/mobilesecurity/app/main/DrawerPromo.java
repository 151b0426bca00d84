/*
 * Contract for a promo shown inside a caller-supplied ViewGroup. Its data and listener are passed
 * as app-installed and app-uninstalled event objects, and callers can query, hide or destroy it.
 */
package com.avast.android.mobilesecurity.app.main;

import android.view.ViewGroup;

import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import ua.ixrorex.ams.pro.messages.AppUninstalledEvent;

public interface DrawerPromo {
    /**
     * @param container to show promo in.
     */
    void showInContainer(ViewGroup container);

    boolean isShowing();

    void setPromoData(AppInstalledEvent promoData);

    void setPromoListener(AppUninstalledEvent promoListener);

    void hide();

    void destroy();
}
