/*
 * Sends the device's push token to the push server and saves it locally only after a send
 * succeeds. refreshRegistration checks the manager's allowed flag and reads the token, then
 * registers it on a pool thread if forced or if the token is not the stored one. registerToken
 * does the same work on the caller's thread. A failed send schedules a retry under the
 * PUSH_REGISTRATION key, whose handler is set up in the constructor and repeats the allowed check
 * and the send.
 */
package com.avast.android.push.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.push.PushConfig;
import com.avast.android.push.PushManager;
import com.avast.push.proto.Platform;
import com.avast.push.proto.Provider;
import com.avast.push.proto.RegistrationRequest;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.client.Response;

import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.PushLog;
import ua.ixrorex.ams.pro.messages.PushTokenStore;
import ua.ixrorex.ams.pro.messages.RetryManager;
import ua.ixrorex.ams.pro.messages.Retryable;
import ua.ixrorex.ams.pro.messages.TokenProvider;

/**
 * Registers device push tokens with the push server.
 */
public class PushRegistrar {
    private final PushApiProvider pushApiProvider;
    private final PushConfig config;
    private final PushTokenStore tokenStorage;
    private final TokenProvider scheduler;

    public PushRegistrar(PushApiProvider pushApiProvider, PushConfig config, PushTokenStore tokenStorage,
                         TokenProvider scheduler) {
        this.pushApiProvider = pushApiProvider;
        this.config = config;
        this.tokenStorage = tokenStorage;
        this.scheduler = scheduler;

        // Ties the PUSH_REGISTRATION key used by logRegistrationError to the work that repeats a
        // failed send.
        RetryManager.getInstance().register("PUSH_REGISTRATION", new Retryable() {
            @Override
            public boolean retry() {
                // Checked again at retry time because registration may have been disallowed since
                // the failure was scheduled.
                if (!PushManager.getInstance().isRegistrationAllowed()) {
                    PushLog.LOG.info("Server registration not allowed.");
                    return true;
                }

                String token = FirebaseInstanceId.getInstance().d();
                // With registration not allowed or no token available this returns true. With a
                // token, the result of the send and store decides the return value.
                if (token != null) {
                    return registerAndStore(token);
                }

                return true;
            }
        });
    }

    /**
     * Refresh library's registration with the server.
     * The registration is not refreshed if the current token didn't change
     * since last update.
     */
    public void refreshRegistrationIfChanged() {
        refreshRegistration(false);
    }

    /**
     * Refresh library's registration with the server.
     *
     * @param force whether to force possibly duplicate call to server.
     */
    public void refreshRegistration(boolean force) {
        // Returns without reading the token while registration is delayed. The manager's
        // setRegistrationAllowed(true) comes back through this path later.
        if (!PushManager.getInstance().isRegistrationAllowed()) {
            PushLog.LOG.info("Server registration not allowed.");
            return;
        }

        final String token = scheduler.getToken();
        if (token != null) {
            // A forced call always sends. Otherwise the token is sent only when the store doesn't
            // hold it as current, so repeated callbacks with the same token make no network call.
            if (force || !tokenStorage.isTokenCurrent(token)) {
                PushLog.LOG.debug("FCM token: %s. Force refresh = %b.", token, force);

                // The send is blocking network work, so it runs on a pool thread and this method
                // returns at once.
                new BackgroundTask() {
                    @Override
                    public void doWork() {
                        registerToken(token);
                    }
                }.startOnPool();
            } else {
                PushLog.LOG.debug("FCM token did not change, not sending: %s", token);
            }
        } else {
            PushLog.LOG.info("Unable to refresh server registration, FCM registration "
                    + "didn't finish yet.");
        }
    }

    /**
     * Register token with the server.
     *
     * @param token token to be registered.
     */
    public void registerToken(String token) {
        // Runs synchronously on the calling thread, unlike refreshRegistration, skips the allowed
        // check and drops the boolean result.
        registerAndStore(token);
    }

    private boolean registerAndStore(String token) {
        // The token is saved only when the send returns without a RetrofitError, so a failed send
        // keeps the old stored token and the next refresh tries again.
        if (sendRegistration(token)) {
            tokenStorage.saveToken(token);
            return true;
        }

        return false;
    }

    /**
     * Sends push token to push server.
     *
     * @param token push token
     * @return {@code true} if the token was sent.
     */
    private boolean sendRegistration(String token) {
        PushLog.LOG.info("Registering with Avast push server");
        try {
            RegistrationRequest registrationRequest = buildRegistrationRequest(token, config);
            Response response = pushApiProvider.getPushApi(config).registerGcm(registrationRequest);
            PushLog.LOG.debug("Token sent, response: %d", response.getStatus());

            return true;
        } catch (RetrofitError e) {
            logRegistrationError(e);
        }

        return false;
    }

    private void logRegistrationError(RetrofitError e) {
        RetryManager.getInstance().scheduleRetry(e, "PUSH_REGISTRATION", 30, 5);
    }

    /**
     * Helper to build the registration data.
     *
     * @return the registrationRequest data
     */
    private RegistrationRequest buildRegistrationRequest(String token, PushConfig config) {
        RegistrationRequest.Builder builder = new RegistrationRequest.Builder();

        long now = System.currentTimeMillis();
        // The offset is in whole minutes at the current instant, so daylight saving is included.
        // For example, 3,600,000 ms gives 60 and -12,600,000 ms gives -210.
        final int timezoneOffset = (int) TimeUnit.MILLISECONDS.
                toMinutes(TimeZone.getDefault().getOffset(now));
        builder.timezone(timezoneOffset);
        builder.product_id(config.getProductId());
        builder.platform(Platform.ANDROID);
        builder.provider(Provider.GCM);
        builder.language(Locale.getDefault().getLanguage());
        builder.country_code(Locale.getDefault().getCountry());
        builder.native_token(token);
        builder.ids(config.getAvastIds());
        builder.modules(config.getModules());
        builder.tags.addAll(config.getTags());
        builder.new_install(config.isNewInstall());

        Context context = config.getApplicationContext();
        // If the own package is not found, both version fields stay unset and the request is still
        // built.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            builder.product_version(packageInfo.versionName);
            builder.product_version_numeric(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            PushLog.LOG.debug(e, "Own package not found, nothing to do here.");
        }

        // we get the country code for SIM if we can
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A non-empty SIM country replaces the locale country set above, upper-cased with a fixed
        // locale. For example, SIM "de" gives "DE" even when the locale says US.
        if (tm != null) {
            String simCountryCode = tm.getSimCountryIso();
            if (!TextUtils.isEmpty(simCountryCode)) {
                builder.country_code(simCountryCode.toUpperCase(Locale.US));
            }
        }

        return builder.build();
    }
}
