/*
 * Google Play store provider that turns blocking calls for purchases, offers and owned purchases
 * into StoreResult subclasses. A purchase first starts PurchaseActivity and waits on a semaphore
 * until that activity reports itself, then runs the purchase flow from it and routes activity
 * results back into BillingManager. Offer and purchase queries go to
 * BillingManager.checkInventory, and BillingMapper turns their responses into result objects. The
 * constructor registers a single static instance, and the static Play Services helpers throw until
 * that instance exists.
 */
package com.avast.android.sdk.billing.provider.gplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.billing.interfaces.store.OffersRequest;
import com.avast.android.sdk.billing.interfaces.store.OffersResult;
import com.avast.android.sdk.billing.interfaces.store.PurchaseInfoRequest;
import com.avast.android.sdk.billing.interfaces.store.PurchaseInfoResult;
import com.avast.android.sdk.billing.interfaces.store.PurchaseProductRequest;
import com.avast.android.sdk.billing.interfaces.store.PurchaseResult;
import com.avast.android.sdk.billing.interfaces.store.StoreProvider;
import com.avast.android.sdk.billing.provider.gplay.internal.activity.PurchaseActivity;
import com.avast.android.sdk.billing.provider.gplay.internal.exception.InitErrorException;
import com.avast.android.sdk.billing.provider.gplay.internal.util.IabHelper;
import com.avast.android.sdk.billing.provider.gplay.internal.util.PlayServicesHelper;

import java.util.concurrent.Semaphore;

import ua.ixrorex.ams.pro.messages.BillingManager;
import ua.ixrorex.ams.pro.messages.BillingMapper;
import ua.ixrorex.ams.pro.messages.InventoryResult;
import ua.ixrorex.ams.pro.messages.LogListener2;
import ua.ixrorex.ams.pro.messages.ProductDetailsResult;

public class GooglePlayProvider implements StoreProvider {

    /**
     * Set by the constructor and never cleared, so a second construction always fails.
     */
    private static volatile GooglePlayProvider instance;

    private Context context;
    private BillingManager iabHelper;
    /**
     * Receives BillingManager's log messages and discards all of them.
     */
    private LogListener2 logger;
    private PlayServicesHelper playServices;

    /**
     * Set an alternate configuration.
     *
     * @param params the configuration holding the API key
     */
    public static void setConfig(GooglePlayConfig params) {
        // A null config is rejected; otherwise only its API key is kept, and no provider instance
        // is needed.
        if (params == null) {
            throw new IllegalArgumentException("Config must not be null.");
        } else {
            BillingMapper.setFallback(params.getApiKey());
        }
    }

    /**
     * Checks the Google Play Services state.
     * Requires an existing GooglePlayProvider instance.
     *
     * @return true if the Google Play Services state is user recoverable, false otherwise.
     */
    public static boolean isUserRecoverablePlayServicesState() {
        ensureInitialised();

        return instance.playServices.isUserRecoverable();
    }

    /**
     * Tries to force the Google Play Services update.
     */
    public static void updatePlayServices() {
        ensureInitialised();

        instance.playServices.update();
    }

    /**
     * Guards the static helpers, which read playServices from the registered instance.
     */
    private static void ensureInitialised() {
        if (instance == null) {
            throw new IllegalStateException("GooglePlayProvider is not initialised. Init Billing first.");
        }
    }

    /**
     * Create instance of provider
     *
     * @param context application context
     */
    public GooglePlayProvider(final Context context) {
        // The instance is registered before the fields below are assigned.
        if (instance != null) {
            throw new IllegalStateException("Singleton violation. Only one GooglePlayProvider instance is allowed.");
        } else {
            GooglePlayProvider.instance = this;
        }

        this.context = context;

        this.logger = new LogListener2() {

            @Override
            public void onInfo(String message) {
                // do nothing
            }

            @Override
            public void onError(String message) {
                // do nothing
            }

            @Override
            public void onWarning(String message) {
                // do nothing
            }
        };

        this.playServices = new PlayServicesHelper(context);
        this.iabHelper = new BillingManager(context, logger);
    }

    @Override
    public String getName() {
        return GooglePlayProvider.getProviderName();
    }

    /**
     * Blocks the calling thread until the purchase activity exists and the replacement flow
     * returns; request.getProductIds() are the products to be replaced.
     */
    public PurchaseResult purchaseProduct(PurchaseProductRequest request) {
        // Starts with zero permits, so the acquire below waits for onActivityCreated to release
        // one.
        final Semaphore lock = new Semaphore(0);

        //stores the activity reference, the purchase flow is started from it
        final PurchaseCallback activityCallback = new PurchaseCallback() {
            @Override
            public void onActivityCreated(Activity activity) {
                setActivity(activity);
                // Releasing after setActivity makes the stored activity visible to the waiting
                // thread once its acquire returns.
                lock.release();
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Activity results are passed to BillingManager so it can finish the flow it
                // started.
                iabHelper.handleActivityResult(requestCode, resultCode, data);
            }

            // Cancellation is reported with the same request code given to replaceSubscription,
            // result code 0 and no data.
            @Override
            public void onCancelled() {
                //handling cancelled action
                iabHelper.handleActivityResult(11000, 0, null);
            }
        };

        //start the purchase activity
        PurchaseActivity.start(context, activityCallback);

        // Interrupts do not end this wait; if onActivityCreated is never called, the call never
        // returns.
        lock.acquireUninterruptibly();

        try {
            // 11000 is the request code that onCancelled also uses.
            ProductDetailsResult result = iabHelper.replaceSubscription(activityCallback.getActivity(), request.getProductId(), request.getProductIds(), 11000);

            // On success the message stays null and the product details are mapped; on failure the
            // purchase is null and the response message is kept.
            if (result.getResponse().isSuccess()) {
                return new PurchaseResult(BillingMapper.toResult(result.getResponse()), null, BillingMapper.toProductInfo(result.getProductDetails()));
            } else {
                return new PurchaseResult(BillingMapper.toResult(result.getResponse()), result.getResponse().getMessage(), null);
            }
        } catch (IabHelper.IabAsyncInProgressException ex) {
            // The two caught exception types become a mapped error result carrying the exception's
            // message, so callers get a result instead of these exceptions.
            return new PurchaseResult(BillingMapper.toResultFromException(ex), ex.getMessage(), null);
        } catch (InitErrorException ex) {
            return new PurchaseResult(BillingMapper.toResultFromException(ex), ex.getMessage(), null);
        }
    }

    /**
     * Asks only for the requested product ids and maps the inventory to SKU info keyed by those
     * ids.
     */
    public OffersResult getOffersInfo(OffersRequest request) {
        try {
            // The first argument is always true here, unlike getPurchaseInfo, which takes it from
            // the request.
            InventoryResult inventoryResult = iabHelper.checkInventory(true, null, request.getProductIds());
            if (inventoryResult.getResponse().isSuccess()) {
                return new OffersResult(BillingMapper.toResult(inventoryResult.getResponse()), null, BillingMapper.toSkuMap(inventoryResult.getInventory(), request.getProductIds()));
            } else {
                return new OffersResult(BillingMapper.toResult(inventoryResult.getResponse()), inventoryResult.getResponse().getMessage(), null);
            }
        } catch (IabHelper.IabAsyncInProgressException ex) {
            return new OffersResult(BillingMapper.toResultFromException(ex), ex.getMessage(), null);
        } catch (InitErrorException ex) {
            return new OffersResult(BillingMapper.toResultFromException(ex), ex.getMessage(), null);
        }
    }

    /**
     * Returns every purchase in the inventory, since no product ids are passed.
     */
    public PurchaseInfoResult getPurchaseInfo(PurchaseInfoRequest request) {
        try {
            // The request's refresh flag is forwarded as the first argument, so a caller can ask
            // to skip cached data.
            InventoryResult inventoryResult = iabHelper.checkInventory(request.isRefresh(), null, null);
            if (inventoryResult.getResponse().isSuccess()) {
                return new PurchaseInfoResult(BillingMapper.toResult(inventoryResult.getResponse()), null, BillingMapper.toInventoryMap(inventoryResult.getInventory()));
            } else {
                return new PurchaseInfoResult(BillingMapper.toResult(inventoryResult.getResponse()), inventoryResult.getResponse().getMessage(), null);
            }
        } catch (IabHelper.IabAsyncInProgressException ex) {
            return new PurchaseInfoResult(BillingMapper.toResultFromException(ex), ex.getMessage(), null);
        } catch (InitErrorException ex) {
            return new PurchaseInfoResult(BillingMapper.toResultFromException(ex), ex.getMessage(), null);
        }
    }

    /**
     * Static so the name is available without an instance; getName returns the same value.
     */
    public static String getProviderName() {
        return "GOOGLE_PLAY";
    }

    @Override
    public String getVersion() {
        return "1.3.6";
    }

    /**
     * Holds the activity reported by PurchaseActivity so purchaseProduct can start the purchase
     * flow from it; subclasses supply the activity callbacks.
     */
    abstract static class PurchaseCallback implements PurchaseActivity.ActivityCallback {
        private Activity activity;

        public Activity getActivity() {
            return activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }
    }
}
