/*
 * Registers the device with the anti-theft backend and keeps the stored device info current.
 * refresh either queues register on AntiTheftExecutor or, when the device is already registered,
 * writes the version, privilege, admin and locale values into AntiTheftState. register builds the
 * request from the settings, device id, model and SIM data, stores the returned security token and
 * then writes the device info. On failure it either waits for a connectivity callback or posts up
 * to three delayed retries on the main looper. register is synchronized, so queued tasks run it
 * one at a time.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftExecutor;
import com.avast.android.sdk.antitheft.internal.AntiTheftLog;
import com.avast.android.sdk.antitheft.internal.telephony.SimProvider;
import com.avast.android.sdk.antitheft.internal.utils.DeviceInfo;
import com.avast.android.vaar.retrofit.client.VaarException;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;
import ua.ixrorex.ams.pro.messages.AntiTheftState;
import ua.ixrorex.ams.pro.messages.ConnectivityListener;
import ua.ixrorex.ams.pro.messages.ConnectivityMonitor;
import ua.ixrorex.ams.pro.messages.DeviceIdProvider;
import ua.ixrorex.ams.pro.messages.RegistrationRequest2;
import ua.ixrorex.ams.pro.messages.RegistrationResponse;
import ua.ixrorex.ams.pro.messages.RootAccessChecker;
import ua.ixrorex.ams.pro.messages.SimInfo;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

public class RegistrationManager implements ConnectivityListener {

    private final Context context;
    private final Lazy<SimProvider> simProvider;
    private final AntiTheftBackendApiWrapper backendApi;
    private final ConnectivityMonitor listenerRegistry;
    private final ThreadSafeHolder settings;
    private final DeviceAdminFeature deviceAdminProvider;
    private final SettingsChangeBuilder infoBuilder;
    protected final AntiTheftState registrationStore;
    protected final RootAccessChecker deviceInfo;

    /**
     * Counts retries over the whole life of this object and is never reset, so once three retries
     * have failed, later failures are only logged.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Retry callbacks run on the main thread; refresh then moves registration back onto the
     * executor.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public RegistrationManager(Context context,
                               Lazy<SimProvider> simProvider,
                               AntiTheftState registrationStore,
                               AntiTheftBackendApiWrapper backendApi,
                               ConnectivityMonitor listenerRegistry,
                               ThreadSafeHolder settings,
                               SettingsChangeBuilder infoBuilder,
                               DeviceAdminFeature deviceAdminProvider,
                               RootAccessChecker deviceInfo) {

        this.context = context;
        this.simProvider = simProvider;
        this.registrationStore = registrationStore;
        this.backendApi = backendApi;
        this.listenerRegistry = listenerRegistry;
        this.settings = settings;
        this.infoBuilder = infoBuilder;
        this.deviceAdminProvider = deviceAdminProvider;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Registers the device asynchronously, or sends device info when it is already registered.
     */
    public void refresh() {
        // The registered path calls sendDeviceInfo with force true on the calling thread; only its
        // root check is moved to the executor.
        if (!registrationStore.isDeviceRegistered()) {
            // We are not registered on backend yet
            AntiTheftExecutor.EXECUTOR.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                                register();
                        }
                    }
            );
        } else {
            AntiTheftLog.LOG.debug("Update device info to server");
            sendDeviceInfo(true);
        }
    }

    public void cancelRegistration() {
        AntiTheftLog.LOG.debug("Device registration cancelled.");
        // Clearing the flag first lets the queued register pass its already-registered check and
        // register again.
        registrationStore.clearDeviceRegistered();
        AntiTheftExecutor.EXECUTOR.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        register();
                    }
                }
        );
    }

    protected synchronized void register() {
        // Checked again here because several tasks may be queued and the state can change between
        // refresh's check and this point.
        if (registrationStore.isDeviceRegistered()) {
            // Already registered, return
            return;
        }
        // Without a connection this instance subscribes for connectivity changes and returns.
        // onConnectivityChanged later unsubscribes and calls refresh, which queues register again.
        if (!listenerRegistry.isConnected()) {
            // Wait for Internet connection
            waitForAdminActivation();
            return;
        }

        AccountBrand brand = settings.getValue().getAccountBrand();
        RegistrationRequest2.AppFlavor flavor;
        switch (brand) {
            case AVAST:
                flavor = RegistrationRequest2.AppFlavor.AVAST;
                break;
            case AVG:
                flavor = RegistrationRequest2.AppFlavor.AVG;
                break;
            default:
                flavor = RegistrationRequest2.AppFlavor.UNKNOWN;
        }

        RegistrationRequest2.Builder req = new RegistrationRequest2.Builder();
        req.profile_id(DeviceIdProvider.getDeviceId(context));
        req.package_name(context.getPackageName());
        req.device_name(DeviceInfo.getDeviceModel());
        req.push_product_id(settings.getValue().getPushProductId());
        req.app_flavor(flavor);
        try {
            List<SimInfo> sims = new ArrayList<SimInfo>();
            // Refreshes the SIM data before reading subscriber pairs. Each pair is read as (phone
            // number, IMSI) and kept only when both parts are non-empty.
            simProvider.get().refresh();
            for (Pair simInfo : DeviceInfo.getSubscriberPairs(simProvider.get())) {
                String number = (String) simInfo.first;
                String imsi = (String) simInfo.second;
                if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(imsi)) {
                    sims.add(new SimInfo.SimInfoBuilder()
                            .phone_number(number)
                            .imsi(imsi)
                            .build()
                    );
                    AntiTheftLog.LOG.debug("Adding SIM to registration request: '" + imsi + "', '" + number + "'");
                }
            }
            req.sim_cards((sims));
        } catch (InsufficientPermissionException ex) {
            // A missing permission only drops the SIM list, and registration still goes ahead. If
            // the exception comes during the loop, SIMs already collected are lost, because
            // sim_cards is set only after the loop.
            AntiTheftLog.LOG.verbose(ex, "No permission to obtain phone number(s) & IMSI(s). Will register without it.");
        }
        req.initial_update(infoBuilder.buildInfoChanges().build());

        try {
            RegistrationResponse resp = backendApi.deviceRegistration(req.build());
            // sendDeviceInfo(false) runs only after the token is stored, so the follow-up writes
            // happen only after a successful reply.
            registrationStore.setSecurityToken(resp.security_token);

            sendDeviceInfo(false);
        } catch (RetrofitError ex) {
            if (ex.getCause() != null && ex.getCause() instanceof VaarException) {
                AntiTheftLog.LOG.warn(ex.getCause(), "Device registration failed");
                // A backend error is retried only for status 500 or above, so a 400 is logged and
                // dropped until the next refresh. Failures without a VaarException cause, such as
                // network errors, also go to scheduleRetry.
                if (((VaarException) ex.getCause()).getResponse().getStatus() >= 500) {
                    scheduleRetry();
                }
            } else {
                AntiTheftLog.LOG.warn(ex, "Device registration failed");
                scheduleRetry();
            }
        }
    }

    private void waitForAdminActivation() {
        listenerRegistry.addListener(this);
    }

    private void scheduleRetry() {
        // Try only several times
        if (retryCount.incrementAndGet() <= 3) {
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs 3000 ms after the failure and goes through refresh, so a device
                            // that became registered in the meantime gets a device-info update
                            // instead of a second registration.
                            refresh();
                        }
                    },
                    TimeUnit.SECONDS.toMillis(3)
            );
        } else {
            AntiTheftLog.LOG.warn("Retries to register device failed");
        }
    }

    private void sendDeviceInfo(final boolean force) {
        // Every value is written with the given force flag; registration passes false and refresh
        // passes true. The SDK version name and code are fixed constants.
        registrationStore.setAppVersionName(DeviceInfo.getVersionName(context), force);
        registrationStore.setAppVersionCode(String.valueOf(DeviceInfo.getVersionCode(context)), force);
        registrationStore.setSdkVersionName("1.5.13", force);
        registrationStore.setSdkVersionCode(String.valueOf(644), force);
        registrationStore.setSystemPrivilege(deviceInfo.hasSystemPrivilege(), force);
        registrationStore.setDeviceAdmin(deviceAdminProvider.isAdminActive(), force);
        registrationStore.setSystemLocale(context.getResources().getConfiguration().locale.toString(), force);

        // The root check runs on the executor, so it finishes after this method returns and after
        // the other values have been written.
        AntiTheftExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                registrationStore.setRootPrivilege(deviceInfo.hasRootAccess(), force);
            }
        });
    }

    /**
     * Unsubscribes before refreshing, so the listener fires once per wait. Any change, even a
     * disconnect, triggers an attempt, and register subscribes again if there is still no
     * connection.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        // Connectivity changed while not registered, let's try it again
        listenerRegistry.removeListener(this);
        refresh();
    }
}
