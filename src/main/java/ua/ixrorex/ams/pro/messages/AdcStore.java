/*
 * Reads and writes ADC settings as strings in a key-value store taken from the config object. Each
 * key gets a prefix and, for per-app values, a package name. The constructor captures the store
 * and this app's package name, then copies the config's guid, product code, extra product codes
 * and sparse custom values into the store. App setters write under this app's package, while
 * getters take a package name, so entries of other packages can be read. Integer lists are kept as
 * text with an underscore after each value, and custom byte values as Base64 text.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okio.ByteString;

/**
 * Wrapper for storage values in ADC ProductConfig
 */
public final class AdcStore {

    //region private data fields
    private static final String GUID_KEY = "guid";
    private static final String GLOBAL_PREFIX = "adc_";
    private static final String CUSTOM_VALUE_KEY = "customValue";
    private static final String LAST_MESSAGE_TIME_KEY = "lastMessageTime";
    private static final String PRODUCT_CODE_KEY = "productCode";
    private static final String CUSTOM_TYPES = "customTypes";
    private static final String ADDITIONAL_PRODUCT_CODE = "additionalProductCode";
    private final String packageName;
    private final Ffl2Manager store;
    //endregion

    @Inject
    public AdcStore(com.avast.android.adc.AdcConfig adcConfig) {
        // Both fields must be set before loadValues, since app setters build keys from packageName
        // and every write goes to store.
        store = adcConfig.getConfig();
        packageName = adcConfig.getContext().getPackageName();

        loadValues(adcConfig);
    }

    private void loadValues(com.avast.android.adc.AdcConfig adcConfig) {
        setGuid(adcConfig.getClientSecret());
        setProductCode(adcConfig.getProductId());
        addAdditionalProductCodes(adcConfig.getPayloads());

        // A missing sparse array leaves custom values untouched; the guid and product code writes
        // above have already happened.
        SparseArray<ByteString> values = adcConfig.getSparseData();
        if (values == null) {
            return;
        }

        for (int i = 0; i < values.size(); i++) {
            // Each entry's key is the custom type id; setCustomValue also registers that id in the
            // type list.
            setCustomValue(values.keyAt(i), values.valueAt(i));
        }
    }
    //region setters

    public void setGuid(String guid) {
        setAppValue(GUID_KEY, guid);
    }

    public void setProductCode(int productCode) {
        setAppInt(PRODUCT_CODE_KEY, productCode);
    }

    public void addAdditionalProductCodes(List<Integer> additionalProductCodes) {
        // Null or empty input writes nothing.
        if (additionalProductCodes == null || additionalProductCodes.size() == 0) {
            return;
        }

        List<Integer> existingValues = getAdditionalProductCodes(packageName);
        // containsAll skips the loop when every given code is already stored; otherwise only the
        // codes not yet stored are appended.
        if (!existingValues.containsAll(additionalProductCodes)) {
            for (Integer code : additionalProductCodes) {
                if (!existingValues.contains(code)) {
                    appendInteger(ADDITIONAL_PRODUCT_CODE, code);
                }
            }
        }
    }

    public void setCustomValue(int customTypeId, ByteString customValue) {
        List<Integer> existingValues = getCustomTypes(packageName);
        // The id is listed only once, but its value is overwritten on every call.
        if (!existingValues.contains(customTypeId)) {
            appendInteger(CUSTOM_TYPES, customTypeId);
        }
        storeCustomValue(customTypeId, customValue);
    }

    private void appendInteger(String key, Integer value) {
        String oldValue = getAppValue(packageName, key);
        // The first append creates the text, e.g. "5_"; a later append of 7 extends it to "5_7_".
        if (oldValue == null) {
            setAppValue(key, value + "_");
        } else {
            setAppValue(key, oldValue + (value + "_"));
        }
    }

    public void setLastMessageTime() {
        // Stored as epoch milliseconds under a global key, the same for every package.
        setGlobalValue(LAST_MESSAGE_TIME_KEY, System.currentTimeMillis());
    }

    //endregion

    //region getters

    public String getGuid(String packageName) {
        return getAppValue(packageName, GUID_KEY);
    }

    public String getLegacyAuid() {
        // Read from the global key adc_legacyAuid, which this class never writes.
        return getGlobalValue("legacyAuid");
    }

    public int getProductCode(String packageName) {
        // Gives -1 when no product code is stored.
        return getAppInt(packageName, PRODUCT_CODE_KEY);
    }

    public List<Integer> getCustomTypes(String packageName) {
        return parseIntList(packageName, CUSTOM_TYPES);
    }

    public List<Integer> getAdditionalProductCodes(String packageName) {
        return parseIntList(packageName, ADDITIONAL_PRODUCT_CODE);
    }

    private List<Integer> parseIntList(String packageName, String key) {
        String values = getAppValue(packageName, key);
        List<Integer> result = new ArrayList<>();
        if (values == null) {
            return result;
        }

        // Splitting "5_7_" gives "5" and "7"; empty pieces are skipped, and a non-numeric piece
        // makes Integer.parseInt throw NumberFormatException.
        String[] items = values.split("_");
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) {
                result.add(Integer.parseInt(item));
            }
        }

        return result;
    }

    public ByteString getCustomValue(String packageName, int customTypeId) {
        String base64Value = getCustomString(packageName, customTypeId);
        // No stored value gives null rather than an empty ByteString.
        if (base64Value == null) {
            return null;
        }

        // Android Base64 with flags 0 (DEFAULT) turns the stored text back into bytes.
        return ByteString.of(Base64.decode(base64Value, 0));
    }

    public long getMinutesSinceLastMessage() {
        // With no stored time, getGlobalLong gives -1, so the difference is the current time plus
        // one millisecond.
        long msSincePrevious = System.currentTimeMillis() - getGlobalLong(LAST_MESSAGE_TIME_KEY);
        // toMinutes truncates, so 119999 ms gives 1 minute.
        return TimeUnit.MILLISECONDS.toMinutes(msSincePrevious);
    }
    //endregion

    //region basic value fetchers

    private void setGlobalValue(String key, long value) {
        // A failed put is only logged at debug level, and the caller gets no signal; the other
        // writers below behave the same.
        if (!store.putValue(globalKey(key), String.valueOf(value))) {
            AdcLog.log.debug("Failed to set GlobalVal:" + key);
        }
    }

    private void setAppValue(String key, String value) {
        if (!store.putValue(appKey(packageName, key), value)) {
            AdcLog.log.debug("Failed to set AppVal:" + key);
        }
    }

    private void setAppInt(String key, int value) {
        setAppValue(key, String.valueOf(value));
    }

    private void storeCustomValue(int customValueID, ByteString value) {
        // The bytes become Base64 text because putValue takes a String.
        String base64Value = Base64Codec.encode(value.toByteArray());
        if (!store.putValue(customKey(packageName, customValueID), base64Value)) {
            AdcLog.log.debug("Failed to set Val type:" + customValueID);
        }
    }

    private String getGlobalValue(String key) {
        return store.getStringPreference(globalKey(key));
    }

    private long getGlobalLong(String key) {
        String value = getGlobalValue(key);
        if (value == null) {
            // -1 marks a missing value; a non-numeric value makes Long.parseLong throw.
            return -1;
        }
        return Long.parseLong(value);
    }

    private String getAppValue(String packageName, String key) {
        return store.getStringPreference(appKey(packageName, key));
    }

    private int getAppInt(String packageName, String key) {
        String value = getAppValue(packageName, key);
        if (value == null) {
            return -1;
        }
        return Integer.parseInt(value);
    }

    private String getCustomString(String packageName, int customValueID) {
        return store.getStringPreference(customKey(packageName, customValueID));
    }

    //endregion

    //region key builders

    private String customKey(String packageName, int customValueID) {
        // E.g. package com.example and id 4 give adc_com.example_customValue_4.
        return GLOBAL_PREFIX + packageName + "_" + CUSTOM_VALUE_KEY + "_" + customValueID;
    }

    private String globalKey(String key) {
        // E.g. lastMessageTime gives adc_lastMessageTime, with no package part.
        return GLOBAL_PREFIX + key;
    }

    private String appKey(String packageName, String key) {
        // E.g. com.example and guid give adc_com.example_guid.
        return GLOBAL_PREFIX + packageName + "_" + key;
    }
    //endregion
}
