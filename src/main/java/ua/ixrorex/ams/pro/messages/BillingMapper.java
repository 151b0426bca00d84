/*
 * Converts billing provider results, exceptions and the provider's d, b and f objects into the
 * app's BillingResult, PurchaseInfo and SkuInfo types, all through static methods. toResult maps
 * numeric response codes, and toResultFromException reuses it for init failures. Both PurchaseInfo
 * builders use resolveOrFallback, which reads the volatile static fallback, so a value set on one
 * thread applies to later conversions on any thread. toInventoryMap always attaches a SkuInfo,
 * while toProductInfo attaches none.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.sdk.billing.provider.gplay.internal.exception.InitErrorException;
import com.avast.android.sdk.billing.provider.gplay.internal.util.IabHelper;
import com.avast.android.sdk.billing.provider.gplay.internal.util.IabResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.licensing.PurchaseInfo;
import ua.ixrorex.ams.pro.licensing.SkuInfo;

/**
 * Converts billing provider specific objects into our objects.
 */
public class BillingMapper {

    // Product id used when a purchase carries none.
    private static volatile String fallback = null;

    /**
     * Null or an empty string turns substitution off, because resolveOrFallback then returns the
     * incoming value unchanged.
     */
    public static void setFallback(String fallback) {
        BillingMapper.fallback = fallback;
    }

    /**
     * Maps the response code of a billing result.
     * @param iabResult Result that will be used to create {@link BillingResult}
     */
    public static BillingResult toResult(IabResult iabResult) {
        if (iabResult == null) {
            return BillingResult.UNKNOWN_ERROR;
        }

        // Codes 0 to 8 and -1005 have fixed mappings; for example, 1 and -1005 both give
        // USER_CANCELLED, and 5 and 6 both give KNOWN_ERROR.
        switch (iabResult.getResponse()) {
            case 0:
                return BillingResult.SUCCESS;

            case -1005:
            case 1:
                return BillingResult.USER_CANCELLED;

            case 3:
                return BillingResult.BILLING_NOT_AVAILABLE;

            case 4:
                return BillingResult.ITEM_NOT_AVAILABLE;

            case 2:
                return BillingResult.SERVICE_NOT_AVAILABLE;

            case 7:
                return BillingResult.ITEM_ALREADY_OWNED;

            case 8:
                return BillingResult.ITEM_NOT_OWNED;

            case 5:
            case 6:
                return BillingResult.KNOWN_ERROR;

            default:
                // Only unlisted codes reach here: any other negative code, such as -1003, counts
                // as KNOWN_ERROR, and any code above 8, such as 9, counts as UNKNOWN_ERROR.
                if (iabResult.getResponse() < 0) {
                    return BillingResult.KNOWN_ERROR;
                } else {
                    return BillingResult.UNKNOWN_ERROR;
                }

        }
    }

    /**
     * Intended to be used only during processing Exception object.
     * @param e Exception that will be used to create {@link BillingResult}
     */
    public static BillingResult toResultFromException(Exception e) {
        // An InitErrorException goes through toResult with whatever its getIabResult() returns, so a null
        // there yields UNKNOWN_ERROR.
        if (e instanceof InitErrorException) {
            return toResult(((InitErrorException) e).getIabResult());
        } else if (e instanceof IabHelper.IabAsyncInProgressException) {
            // Every other exception type, and a null argument, maps to UNKNOWN_ERROR.
            return BillingResult.ASYNC_IN_PROGRESS;
        } else {
            return BillingResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Builds a PurchaseInfo with no SkuInfo; purchase must not be null.
     */
    public static PurchaseInfo toProductInfo(com.avast.android.sdk.billing.provider.gplay.internal.util.d purchase) {
        // toInventoryMap goes through toProductInfoWithSku instead, but this path never looks up
        // details, so the resulting PurchaseInfo has a null SkuInfo even when details exist.
        return new PurchaseInfo(
                resolveOrFallback(purchase.b()), // Resolve via Fallback if necessary
                purchase.e(),
                purchase.d(),
                null, // no sku info
                purchase.g(),
                purchase.f());
    }

    /**
     * Each requested sku is looked up with inventory.a(sku) and skipped when that returns null, so
     * the map can hold fewer entries than skuList. Entries are keyed by a() of the result rather
     * than by the requested string, and a repeated key keeps the last value. A null skuList throws
     * NullPointerException.
     */
    public static Map<String, SkuInfo> toSkuMap(com.avast.android.sdk.billing.provider.gplay.internal.util.b inventory, List<String> skuList) {
        Map<String, SkuInfo> newMap = new HashMap<>();
        for (String sku : skuList) {
            com.avast.android.sdk.billing.provider.gplay.internal.util.f providerSkuDetails = inventory.a(sku);
            if (providerSkuDetails == null) {
                continue;
            }

            SkuInfo skuInfo = toSkuInfo(providerSkuDetails);
            newMap.put(providerSkuDetails.a(), skuInfo);
        }
        return newMap;
    }

    public static Map<String, PurchaseInfo> toInventoryMap(com.avast.android.sdk.billing.provider.gplay.internal.util.b inventory) {
        Map<String, PurchaseInfo> newMap = new HashMap<>();
        // Every element of inventory.a() is kept under its c() value, even when inventory.a(c())
        // returns null, in which case toSkuInfoOrDefault supplies a placeholder. When two elements
        // share the same c(), only the later one is kept.
        for (com.avast.android.sdk.billing.provider.gplay.internal.util.d providerPurchase : inventory.a()) {
            com.avast.android.sdk.billing.provider.gplay.internal.util.f sku = inventory.a(providerPurchase.c());
            PurchaseInfo productInfo = toProductInfoWithSku(providerPurchase, sku);
            newMap.put(providerPurchase.c(), productInfo);
        }
        return newMap;
    }

    private static SkuInfo toSkuInfo(com.avast.android.sdk.billing.provider.gplay.internal.util.f details) {
        // Null in gives null out. toSkuMap never passes null here because it skips those entries
        // first.
        if (details == null) {
            return null;
        }

        return new SkuInfo(
                details.a(),
                details.b(),
                details.e(),
                details.f(),
                details.c(),
                details.d());
    }

    private static SkuInfo toSkuInfoOrDefault(com.avast.android.sdk.billing.provider.gplay.internal.util.f details,
            com.avast.android.sdk.billing.provider.gplay.internal.util.d purchase) {
        // The placeholder keeps purchase.c() as its first field and fills the rest with null and
        // 0L, so toProductInfoWithSku never passes a null SkuInfo to PurchaseInfo.
        if (details == null) {

            return new SkuInfo(purchase.c(), null, null, null, 0L, null);
        }

        return new SkuInfo(
                details.a(),
                details.b(),
                details.e(),
                details.f(),
                details.c(),
                details.d());
    }

    private static PurchaseInfo toProductInfoWithSku(com.avast.android.sdk.billing.provider.gplay.internal.util.d purchase,
            com.avast.android.sdk.billing.provider.gplay.internal.util.f skuDetails) {
        return new PurchaseInfo(
                resolveOrFallback(purchase.b()), // Resolve via Fallback if necessary
                purchase.e(),
                purchase.d(),
                toSkuInfoOrDefault(skuDetails, purchase),
                purchase.g(),
                purchase.f());
    }

    private static String resolveOrFallback(String productId) {
        // TextUtils.isEmpty treats null and zero length alike. For example, "abc" is returned as
        // is. A null or empty id becomes the fallback when one is set, and with no fallback the
        // original null or empty id comes back unchanged.
        if (!TextUtils.isEmpty(productId)) {
            return productId;
        } else if (!TextUtils.isEmpty(fallback)) {
            return fallback;
        } else {
            return productId;
        }
    }

}
