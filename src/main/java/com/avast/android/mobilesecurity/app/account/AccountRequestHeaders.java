/*
 * Assembles the header list sent with account requests. It combines the app version, brand,
 * ShepherdAppProvider id, package name, profile GUID, device id and a paid, trial or free mode
 * taken from the license helper.
 */
package com.avast.android.mobilesecurity.app.account;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.shepherd2.ShepherdAppProvider;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.AppFlavor;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Header;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.DeviceIdProvider;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Builds the HTTP headers identifying this device and application installation.
 */
public class AccountRequestHeaders {

    private final Context context;
    private final Settings2 settings;
    private final Lazy<LicenseCheckHelper> licenseCheckHelper;

    @Inject
    public AccountRequestHeaders(@Application Context context, Settings2 settings, Lazy<LicenseCheckHelper> licenseCheckHelper) {
        this.context = context;
        this.settings = settings;
        this.licenseCheckHelper = licenseCheckHelper;
    }

    /**
     * Builds a new list on each call and reads every value fresh, so the mode header tracks the
     * current license state.
     */
    public List<Header> getRequestHeaders() {
        int vCode = AppFlavor.getVersionCode(context);
        AccountBrand brand = AppFlavor.getBrand();
        long ipm = ShepherdAppProvider.INSTANCE.getShepherdApp(context).getId();
        String pkn = context.getPackageName();

        List<Header> headers = new ArrayList<>();
        headers.add(new Header("Device-Id", DeviceIdProvider.getDeviceId(context)));
        headers.add(new Header("Device-Platform", "ANDROID"));
        headers.add(new Header("App-Build-Version", String.valueOf(vCode)));
        headers.add(new Header("App-Id", settings.getProfile().getGuid()));
        headers.add(new Header("App-IPM-Product", String.valueOf(ipm)));
        headers.add(new Header("App-Product-Brand", brand.name()));
        headers.add(new Header("App-Product-Mode", getProductMode()));
        headers.add(new Header("App-Package-Name", pkn));
        headers.add(new Header("App-Flavor", "telcoria_proAcmeBackendProd"));
        // One brand adds an extra product-id header whose value matches what getProductId returns
        // for that brand.
        if (brand == AccountBrand.AVG) {
            headers.add(new Header("ID-PRODUCT-ID", "amos"));
        }
        return headers;
    }

    /**
     * Returns a product id for the single listed brand and null for every other brand.
     */
    public String getProductId(AccountBrand brand) {
        switch (brand) {
            case AVG:
                return "amos";
            default:
        }
        return null;
    }

    private String getProductMode() {
        final LicenseCheckHelper licenseCheckHelperInstance = licenseCheckHelper.get();
        // Paid takes precedence over trial: a license reported as both gives "paid", and one
        // reported as neither gives "free".
        return licenseCheckHelperInstance.isPaid() ? "paid" : licenseCheckHelperInstance.isTrial() ? "trial" : "free";
    }

}
