/*
 * Exposes a license through License2, built either from a subscription DTO or from a JSON string.
 * create(LicenseSubscriptionDto) copies four required values through private setters. toJson and
 * create(String) round-trip those same four plain fields through Gson under their field names,
 * such as mExpiration. The transient fields are set nowhere in this class, so their getters return
 * the initial values.
 */
package com.avast.android.billing.mblix.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ua.ixrorex.ams.pro.messages.License2;
import ua.ixrorex.ams.pro.messages.ScreenTexts;

public class LicenseInfo implements License2 {

    long mExpiration;
    List<String> mFeatureKeys;
    String mId;
    String mWalletKey;

    /**
     * Gson skips transient fields on both read and write, so these stay 0 or null after
     * create(String) and are absent from toJson output.
     */
    private transient float mPeriod = 0.f;
    private transient String mSchema = null;
    private transient String mStore = null;
    private transient String mLicenseType = null;
    private transient List<ScreenTexts> mProductInfos = null;

    public static LicenseInfo create(LicenseSubscriptionDto dto) {
        // Returns null unless containerId, walletKey, expiration and featureMap are all present;
        // the non-null check also keeps the unboxing of expiration below from throwing.
        if (dto.containerId != null && dto.walletKey != null && dto.expiration != null && dto.featureMap != null) {
            final LicenseInfo info = new LicenseInfo();
            info.setId(dto.containerId);
            info.setWalletKey(dto.walletKey);
            info.setExpiration(dto.expiration);
            // Only the map's keys are kept and the Long values are dropped, so featureMap {a=5,
            // b=9} gives feature keys a and b.
            info.setFeatureKeys(new ArrayList<>(dto.featureMap.keySet()));
            return info;
        } else {
            return null;
        }
    }

    /**
     * Matches JSON names to field names; malformed JSON throws JsonSyntaxException.
     */
    public static LicenseInfo create(String license) throws JsonSyntaxException {
        final Gson gson = new GsonBuilder().create();
        return gson.fromJson(license, LicenseInfo.class);
    }

    @Override
    public long getExpiration() {
        return mExpiration;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getWalletKey() {
        return mWalletKey;
    }

    @Override
    public Collection<String> getFeatureKeys() {
        return mFeatureKeys;
    }

    public float getPeriod() {
        return mPeriod;
    }

    @Override
    public String getSchema() {
        return mSchema;
    }

    public String getStore() {
        return mStore;
    }

    @Override
    public String getLicenseType() {
        return mLicenseType;
    }

    @Override
    public List<ScreenTexts> getProductsInfos() {
        return mProductInfos;
    }

    private void setId(String id) {
        mId = id;
    }

    private void setFeatureKeys(List<String> featureKeys) {
        mFeatureKeys = featureKeys;
    }

    private void setWalletKey(String walletKey) {
        mWalletKey = walletKey;
    }

    private void setExpiration(long expiration) {
        mExpiration = expiration;
    }

    public String toJson() {
        final Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
