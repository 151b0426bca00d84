/*
 * Downloads a feed's JSON text from the server for a feed id. fetchFeed gathers app, device and
 * partner parameters from injected components. It combines them with the GUID from FeedConfig and
 * the current time into a FeedParams protobuf, which it wraps in a FeedRequest. That request then
 * runs through FeedRequestFuture on the injected executor with the caller's timeout. Failures are
 * logged and rethrown as IOException, while a timeout returns null instead. The parameter objects
 * are re-read at the start of every call and kept in fields.
 */
package com.avast.android.feed.internal.loaders;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.device.di.DeviceComponentHolder;
import com.avast.android.feed.internal.partner.di.PartnerComponentProvider;
import com.avast.android.feed.internal.server.FeedApi;
import com.avast.android.vaar.retrofit.client.VaarException;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.AppParams;
import ua.ixrorex.ams.pro.messages.DeviceIdProvider;
import ua.ixrorex.ams.pro.messages.DeviceInfo;
import ua.ixrorex.ams.pro.messages.DeviceInfo2;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedProto;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.AppPackageParams;
import ua.ixrorex.ams.pro.messages.PartnerIdSource;

public class NetworkFeedDataLoader {

    @Inject Context mContext;
    @Inject FeedApi mFeedApi;
    @Inject FeedConfig mFeedConfig;

    @Inject DeviceComponentHolder mParamsComponentHolder;
    @Inject PartnerComponentProvider mPartnerIdComponentHolder;
    @Inject Executor mFeedExecutor;

    private AppPackageParams appPackageParams;
    private PartnerIdSource partnerIdSource;
    private AppParams appParams;
    private DeviceInfo deviceInfo;

    public NetworkFeedDataLoader() {
        // inject dependencies
        ComponentHolder.getInstance().inject(this);
    }

    public String fetchFeed(String feedId, long timeout, TimeUnit timeUnit) throws IOException {
        // These four objects are fetched from their components on each call, replacing the values
        // stored by the previous call.
        appPackageParams = mParamsComponentHolder.deviceComponent().appPackageParams();
        appParams = mParamsComponentHolder.deviceComponent().appParams();
        partnerIdSource = mPartnerIdComponentHolder.getComponent().getPartnerId();
        deviceInfo = mParamsComponentHolder.deviceComponent().deviceInfo();

        FeedProto.FeedRequest feedRequest;
        String guid;
        // A single timestamp feeds both the request time and the timezone offset, so both describe
        // the same instant.
        long currentTimestamp = System.currentTimeMillis();

        // The GUID is read once and used both as the guid field and as the input to
        // getCustomParams.
        guid = mFeedConfig.getGuid();
        FeedProto.FeedParams.Builder paramsBuilder = FeedProto.FeedParams.newBuilder()
                .setFeedProtocolVersion(8)
                .setProtoVersion(1L)
                .setGuid(guid)
                .setCustomParams(appParams.getCustomParams(guid))
                .setProfileId(DeviceIdProvider.getDeviceId(mContext))
                .setPartnerId(partnerIdSource.getPartnerId())
                .setVersionCode(Integer.toString(appPackageParams.getVersionCode()))
                .setCurrentTimestamp(currentTimestamp)
                .setTimezone(DeviceInfo2.getTimeZoneOffset(currentTimestamp))
                .setDeviceLocale(DeviceInfo2.getLocale())
                .setFeedClientVersion("1.42.0")
                .setFeedId(feedId)
                .setAndroidVersion(DeviceInfo2.getAndroidRelease())
                .setDeviceManufacturer(deviceInfo.getManufacturer())
                .setDeviceModel(deviceInfo.getModel())
                .setScreenDensity(FeedbackUtils.densityBucket(mContext));

        // optional params
        if (appPackageParams.getPackageName() != null) {
            // Protobuf builder setters throw NullPointerException on null, so these two values are
            // set only when present.
            paramsBuilder.setPackageName(appPackageParams.getPackageName());
        }
        if (appPackageParams.getVersionName() != null) {
            paramsBuilder.setVersionNumber(appPackageParams.getVersionName());
        }
        FeedProto.FeedParams params = paramsBuilder.build();

        //Log parameters
        FeedLog.feedLogger.debug("Feed parameters: {" + DeviceInfo2.describeRequest(params) + "\n}");

        try {
            // The client identity is the empty default instance. Only the feed parameters carry
            // data.
            feedRequest = FeedProto.FeedRequest.newBuilder()
                    .setClientIdentity(FeedProto.ClientIdentity.getDefaultInstance())
                    .setFeedParams(params)
                    .build();
            FeedRequestFuture feedRequestFuture = new FeedRequestFuture(feedRequest, mFeedApi, mFeedExecutor);
            // This goes through loadFeedWithTimeout. A timeout of zero or less waits without a
            // limit, and a timeout that runs out yields null, not an exception.
            return (String) feedRequestFuture.get(timeout, timeUnit);
        } catch (RetrofitError error) {
            // A VaarException cause carries a server status that is mapped to VaarStatus. OK is
            // not logged, but every status still ends in the IOException below.
            if (error.getCause() instanceof VaarException) {
                FeedProto.VaarStatus vaarStatus = FeedProto.VaarStatus.valueOf(((VaarException) error.getCause()).getVaarStatus());
                switch (vaarStatus) {
                    case OK:
                        break;
                    case NO_FEED_WITH_CARDS_FOUND:
                        FeedLog.error("No feed with card was found. Feed id: " + feedId);
                        break;
                    default:
                        FeedLog.error("Unknown VaarStatus! Feed id: " + feedId + " Error: " + error.getMessage());
                }
            } else {
                // Errors without a VaarException cause are logged at debug level only.
                FeedLog.feedLogger.debug("Unable to download feed! Feed id: " + feedId + " Error: " + error.getMessage());
            }
            throw new IOException("Unable to download feed", error);
        } catch (Exception e2) {
            FeedLog.feedLogger.error(e2, "Exception in request execution");
            throw new IOException("Unable to download feed", e2);
        }
    }

}
