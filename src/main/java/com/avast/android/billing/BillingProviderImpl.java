/*
 * Manages the license state for billing. Construction builds and stores the injection component,
 * fills the @Inject fields, schedules a periodic license-check job and may refresh the license
 * right away. The current license is cached in mLicenseInfo and loaded lazily from mSettings.
 * checkLicense leads to fetchLicense when the server returns a wallet key, and createSubscription
 * leads back to checkLicense on success. License-state listeners are notified on the main thread,
 * while activation listeners are called on the caller's thread.
 */
package com.avast.android.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.avast.android.billing.dagger.module.LibModule;
import com.avast.android.billing.dagger.module.NetworkModule;
import com.avast.android.billing.job.LicenseCheckJob;
import com.avast.android.billing.job.LicenseCheckJobCreator;
import com.avast.android.billing.mblix.model.CreateSubscriptionResponse;
import com.avast.android.billing.mblix.model.LicenseCheckResponse;
import com.avast.android.billing.mblix.model.LicenseInfo;
import com.avast.android.billing.mblix.model.LicenseResponse;
import com.avast.android.billing.ui.exception.ErrorCallback;
import com.avast.android.billing.ui.exception.LicenseFailedException;
import com.avast.android.billing.ui.exception.MaxDeviceLimitException;
import com.avast.android.billing.ui.exception.NoActiveServiceException;
import com.avast.android.dagger.Application;
import com.evernote.android.job.JobManager;

import dagger.Lazy;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.ActivationListener;
import ua.ixrorex.ams.pro.messages.AppResources;
import ua.ixrorex.ams.pro.messages.BillingLogs;
import ua.ixrorex.ams.pro.messages.BillingManager2;
import ua.ixrorex.ams.pro.messages.ComponentHolder;
import ua.ixrorex.ams.pro.messages.DaggerBillingComponent;
import ua.ixrorex.ams.pro.messages.FeatureListener2;
import ua.ixrorex.ams.pro.messages.FeatureState;
import ua.ixrorex.ams.pro.messages.License2;
import ua.ixrorex.ams.pro.messages.LicenseCallback;
import ua.ixrorex.ams.pro.messages.LicenseStateListener;
import ua.ixrorex.ams.pro.messages.LicenseStorage;
import ua.ixrorex.ams.pro.messages.MblixLicenseClient;

public class BillingProviderImpl extends BillingManager2 {

    @Application
    @Inject
    Context mContext;

    @Inject
    MblixLicenseClient mMblixHelper;

    @Inject
    LicenseStorage  mSettings;


    @Inject
    Lazy<BillingConfig> mBillingConfig;

    private ErrorCallback mErrorListener;


    /**
     * Private helpers
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write sets let listeners be iterated while others are added, because each loop walks
     * a snapshot.
     */
    private final Set<ActivationListener> mSubscriptionListeners = new CopyOnWriteArraySet<>();
    private final Set<FeatureListener2> mLicenseCheckListeners = new CopyOnWriteArraySet<>();

    /**
     * Stays null until a load from mSettings or a successful fetch fills it; getActiveLicense
     * treats null as "load from storage".
     */
    private LicenseInfo mLicenseInfo = null;

    
	public BillingProviderImpl(Context context, BillingConfig billingConfig) {
	    mErrorListener = null;

	    // The injector must run before anything else, because getFeatureListeners below reads
	    // mSettings, which injection sets.
	    initInjector(context, billingConfig);
        scheduleLicenseCheckJob(context, billingConfig);

        getFeatureListeners();
    }
	
    @Override
    public FeatureState getFeature(String feature)
    {
        return null;
    }

    @Override
    public boolean isPro() {
        // Pro requires both conditions: the configured device ID matches the pro string resource,
        // and a license is present, either cached or loaded from storage.
        return mBillingConfig.get().isProProduct(mContext)
                && getActiveLicense() != null;
    }

    @Override
    public boolean isTrial() {
        return false;
    }

    @Override
    public License2 getActiveLicense() {
        // A null cache is filled from mSettings first, so the first call after construction can
        // return a stored license without a network request.
        getLicenseListeners();
        return mLicenseInfo;
    }

    @Override
    public License2 getPendingLicense() {
	    return getActiveLicense();
    }




    /**
     * Helpers
     */
    private final Set<LicenseStateListener> mLicenseStateListeners = new CopyOnWriteArraySet<>();


    /**
     * Each listener added here is notified through getPurchaseListeners whenever a fetch stores or
     * clears the license.
     */
    public void addLicenseStateListener(LicenseStateListener listener) {
        mLicenseStateListeners.add(listener);
    }

    public void setErrorListener(ErrorCallback listener) {
        mErrorListener = listener;
    }

    public void checkLicense(final String deviceId, final String productCode) {
        // The callback takes mErrorListener as it is at this moment; a later setErrorListener does
        // not reach requests already made.
        LicenseCallback<LicenseCheckResponse> callback = new LicenseCallback<LicenseCheckResponse>(mErrorListener) {
            @Override
            protected void onSuccess(LicenseCheckResponse responseCheck) {
                BillingLogs.mblixLog.debug("License check status: " + responseCheck.errorCode + "; " + responseCheck.errorDescription);

                final String walletKey = responseCheck.walletKey;
                // A wallet key means a license exists, so it is fetched. Without one, only error
                // code 105 on the free product counts as an activation; every other case reports
                // NoActiveServiceException.
                if (walletKey != null) {
                    fetchLicense(walletKey);
                } else {
                    final String deviceIdLocal = mBillingConfig.get().getDeviceId();
                    if (105 == responseCheck.errorCode && deviceIdLocal.equals(mContext.getString(AppResources.StringRes.product_id_free))) {
                        notifySubscriptionListeners(deviceId, productCode);
                    } else {
                        notifyFailure(new NoActiveServiceException());
                    }
                }
            }
        };

        mMblixHelper.checkLicense(deviceId, productCode, callback);
    }

    public void fetchLicense(final String walletKey) {

        LicenseCallback<LicenseResponse> callback = new LicenseCallback<LicenseResponse>(mErrorListener) {
            @Override
            protected void onSuccess(LicenseResponse responseLicense) {
                BillingLogs.mblixLog.debug("Get license status: " + responseLicense.errorCode + "; " + responseLicense.errorDescription);

                // A missing license object, or a license for a different wallet key, is treated
                // the same as no license.
                final LicenseInfo newLicense = null == responseLicense.licenseObject ? null : responseLicense.licenseObject.getLicenseInfo();
                if ((newLicense == null) || (!walletKey.equals(newLicense.getWalletKey()))) {
                    BillingLogs.mblixLog.debug("No license found for WK: " + walletKey);

                    // Error codes 100 and 108 leave the cached and stored license untouched.
                    if (100 == responseLicense.errorCode || 108 == responseLicense.errorCode) {
                        return;
                    }

                    // This reads only the in-memory cache, so a license that exists in storage but
                    // was never loaded counts as absent here.
                    final boolean hadLicense = mLicenseInfo != null;

                    mLicenseInfo = null;
                    // This persists newLicense, which at this point is null or a license for
                    // another wallet key.
                    mSettings.saveLicenseInfo(newLicense);

                    if (hadLicense) {
                        getPurchaseListeners();
                    } else {
                        // Listeners are told the license changed only if one was cached before.
                        // Otherwise the caller gets MaxDeviceLimitException for error code 110,
                        // and LicenseFailedException for any other code.
                        notifyFailure(110 == responseLicense.errorCode ? new MaxDeviceLimitException() : new LicenseFailedException());
                    }

                    return;
                }

                final long expiration = newLicense.getExpiration();
                BillingLogs.mblixLog.debug("License containerId: " + newLicense.getId());
                BillingLogs.mblixLog.debug("License expiration: " + new Date(expiration));

                // The cache and storage are both updated before listeners are notified, so a
                // listener that calls getActiveLicense sees the new license.
                mLicenseInfo = newLicense;
                mSettings.saveLicenseInfo(newLicense);
                getPurchaseListeners();
            }
        };

        mMblixHelper.requestLicense(walletKey, callback);
    }

    public void createSubscription(final String deviceId, final String productCode) {
        LicenseCallback<CreateSubscriptionResponse> callback = new LicenseCallback<CreateSubscriptionResponse>(mErrorListener) {
            @Override
            protected void onSuccess(CreateSubscriptionResponse creatingLicense) {
                BillingLogs.mblixLog.debug("Create subscription status: " + creatingLicense.errorCode + "; " + creatingLicense.errorDescription);

                // On success the new subscription is verified by running checkLicense again with
                // the same device ID and product code.
                if (mMblixHelper.isSuccessful(creatingLicense)) {
                    checkLicense(deviceId, productCode);
                } else {
                    notifyFailure(new Exception());
                }
            }
        };

        mMblixHelper.createSubscription(deviceId, productCode, callback);
    }


    /**
     * Private helpers
     */
    public static final long LICENSE_CHECK_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15); // 15 - min update interval

	/**
	 * The built component is stored globally in ComponentHolder before inject(this), so anything
	 * resolved during injection can already reach it. LibModule receives this instance.
	 */
	private void initInjector(Context context, BillingConfig billingConfig) {
        // Create and store a new billing component
        ComponentHolder.setComponent(
                DaggerBillingComponent.builder()
                        .setLibModule(new LibModule(context, billingConfig, this))
                        .setNetworkModule(new NetworkModule())
                        .build());

        ComponentHolder.getComponent().inject(this);
    }

    private void scheduleLicenseCheckJob(Context context, BillingConfig billingConfig) {
        // Setup Job manager
        JobManager.create(context).addJobCreator(new LicenseCheckJobCreator());
        LicenseCheckJob.scheduleLicenseCheck(context, billingConfig);
    }

    private void getFeatureListeners() {
        final long lastCheck = mSettings.getLastCheck();
        // The method skips the refresh when the last check is newer than 15 minutes. For example,
        // a check 10 minutes ago gives lastCheck > now − 15 min, so it returns; a check 20 minutes
        // ago goes on.
        if (lastCheck > System.currentTimeMillis() - LICENSE_CHECK_INTERVAL_MS) return;

        final License2 oldLicense = getActiveLicense();
        // With no known license there is nothing to refresh, and the last-check time is left
        // unchanged, so the next construction tries again.
        if (oldLicense == null) {
            return;
        }

        fetchLicense(oldLicense.getWalletKey());
        // The check time is saved once the request has been made, not when its callback runs.
        mSettings.saveLastCheck(System.currentTimeMillis());
    }

    private void getLicenseListeners() {
        if (mLicenseInfo == null) {
            mLicenseInfo = mSettings.loadLicenseInfo();
        }
    }

    private void getPurchaseListeners() {
        synchronized (this) {
            for (final LicenseStateListener listener : mLicenseStateListeners) {
                // Each notification is posted to the main looper, so listeners always run on the
                // UI thread, after this method returns.
                mHandler.post(listener::onLicenseStateChanged);
            }
        }
    }

    private void notifySubscriptionListeners(final String deviceId, final String productCode) {
        synchronized (this) {
            for (final ActivationListener listener : mSubscriptionListeners) {
                // Unlike license-state listeners, these are invoked directly on whatever thread
                // runs the callback.
                listener.onActivated(deviceId, productCode);
            }
        }
    }
}
