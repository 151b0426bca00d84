/*
 * Talks to the identity endpoint through PartnerIdApi. sendPartnerId and fetchPartnerId build the
 * same request from the device ID, package name and first install time. Sending adds the partner
 * ID and reports only whether the call completed, while fetching returns the server's ID. Retrofit
 * errors are caught and logged, never thrown to the caller.
 */
package com.avast.android.partner.internal.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.AppProtos;
import ua.ixrorex.ams.pro.messages.DeviceIdProvider;
import ua.ixrorex.ams.pro.messages.PartnerLog;

public class PartnerIdSender {

    private final Context context;
    private final PartnerIdApi api;

    @Inject
    public PartnerIdSender(Context context, PartnerIdApi api) {
        this.context = context;
        this.api = api;
    }


    public boolean sendPartnerId(String partnerId) {
        final AppProtos.AppInfo2 request = buildRequest()
                .setPartnerId(partnerId)
                .build();
        try {
            final AppProtos.PartnerInfo response = api.sendRequest(request);
            if (response != null) {
                PartnerLog.LOG.debug("Received response with partner id : " + response.getPartnerId(), new Object[0]);
            }
            // Success means no RetrofitError was raised; a null response still counts as sent.
            return true;
        } catch (RetrofitError e) {
            logError(e);
            return false;
        }
    }

    /**
     * Has three outcomes: the server's ID (possibly empty), null for a null response, or
     * "!restore_err!" when the request failed. The last lets the caller tell a failure apart from
     * a missing ID.
     */
    public String fetchPartnerId() {
        final AppProtos.AppInfo2 request = buildRequest().build();
        try {
            final AppProtos.PartnerInfo response = api.sendRequest(request);
            if (response != null) {
                String partnerId = response.getPartnerId();
                PartnerLog.LOG.debug("Received response with partner id : " + partnerId, new Object[0]);
                return partnerId;
            }
            PartnerLog.LOG.debug("Received null response", new Object[0]);
            return null;
        } catch (RetrofitError e) {
            logError(e);
            return "!restore_err!";
        }
    }

    private void logError(RetrofitError e) {
        String message = "Retrofit request failed. Kind:" + e.getKind() + " message:" + e.getMessage();
        // Network failures are logged at debug level. Any other kind, such as an HTTP or
        // conversion error, is logged as a warning.
        if (RetrofitError.Kind.NETWORK.equals(e.getKind())) {
            PartnerLog.LOG.debug(e, message);
        } else {
            PartnerLog.LOG.warn(e, message);
        }
    }

    /**
     * Returns an unfinished builder so sendPartnerId can add the partner ID before build().
     */
    private AppProtos.AppInfo2.Builder buildRequest() {
        final String deviceId = DeviceIdProvider.getDeviceId(context);
        final String packageName = context.getPackageName();
        long firstInstallTime = getFirstInstallTime();

        return AppProtos.AppInfo2.newBuilder()
                        .setProfileId(deviceId)
                        .setFirstInstallTime(firstInstallTime)
                        .setPackageName(packageName);
    }

    /**
     * Any failure to read the app's own package info yields 0 instead of an exception, so the
     * request can still be built.
     */
    private long getFirstInstallTime() {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            PartnerLog.LOG.wtf("Unable to obtain package manager");
            return 0L;
        }

        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            if (info == null) {
                PartnerLog.LOG.wtf("Unable to obtain PackageInfo about self.");
                return 0L;
            }

            return info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            PartnerLog.LOG.wtf(e, "Unable to obtain PackageInfo about self.");
            return 0L;
        }
    }
}
