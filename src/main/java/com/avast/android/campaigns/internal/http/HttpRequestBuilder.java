/*
 * Assembles the common IPM protocol request from app info, device info, campaign configuration,
 * preferences and stored campaign events. buildRequest reads each source afresh on every call and
 * returns the builder unbuilt, so callers can add their own fields before building. featuresOf
 * turns the latest stored feature-change events into lists of feature names.
 */
package com.avast.android.campaigns.internal.http;

import android.os.Build;
import android.text.TextUtils;

import com.avast.android.campaigns.db.CampaignEvent;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.avast.android.campaigns.internal.MessagingChangeDetector;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInfo2;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.DeviceInfo;
import ua.ixrorex.ams.pro.messages.FeaturesChangedEvent;
import ua.ixrorex.ams.pro.messages.IpmProto;
import ua.ixrorex.ams.pro.messages.PackageAppInfo;

public class HttpRequestBuilder {

    private final AppInfo2 appInfo;
    private final CampaignsConfig config;
    private final CampaignPreferences preferences;
    private final CampaignEventStore eventStore;
    private final MessagingChangeDetector changeDetector;

    @Inject
    public HttpRequestBuilder(PackageAppInfo appInfo, CampaignsConfig config, CampaignPreferences preferences, CampaignEventStore eventStore, MessagingChangeDetector changeDetector) {
        this.appInfo = appInfo;
        this.config = config;
        this.preferences = preferences;
        this.eventStore = eventStore;
        this.changeDetector = changeDetector;
    }

    /**
     * Current values are read on each call. Requests built at different times can therefore
     * differ, for example after the active campaigns or the remote version in preferences change.
     */
    public IpmProto.Request.Builder buildRequest() {
        final int[] version = appInfo.getVersionParts();
        // The schema version is fixed at 1, and the config GUID fills both the guid and the
        // installation guid. The two feature lists come from the latest features_changed and
        // other_apps_features_changed events.
        final IpmProto.Request.Builder builder = IpmProto.Request.newBuilder().setSchemaVersion(1L)
                .setProduct(config.getProduct())
                .setOsType(DeviceInfo.getOsType())
                .setOsVersion(DeviceInfo.getOsVersion())
                .setGuid(config.getGuid())
                .setInstallationGuid(config.getGuid())
                .setProfileId(config.getProfileId())
                .setActiveCampaigns(preferences.getActiveCampaignRaw())
                .setPartnerId(config.getPartnerIdProvider().getPartnerId())
                .setVersionName(appInfo.getVersionName())
                .setVersionCode(appInfo.getVersionCode())
                .setManufacturer(Build.MANUFACTURER)
                .setModel(Build.MODEL)
                .setPackageName(appInfo.getPackageName())
                .setPlatform("Android")
                .setFeaturesChanged(featuresOf(eventStore.findLatestEventByName("features_changed")))
                .setOtherAppsFeaturesChanged(featuresOf(eventStore.findLatestEventByName("other_apps_features_changed")))
                .setSettings(changeDetector.getSettingsValue())
                .setRemoteVersion(preferences.getRemoteVersion());

        // Version parts are optional. When present, the first two entries become major and minor,
        // and every entry is also added in order. For example, {6, 3, 1} gives major 6, minor 3
        // and parts 6, 3, 1. The array must hold at least two entries.
        if (version != null) {
            builder.setVersionMajor(version[0]).setVersionMinor(version[1]);
            for (int part : version) {
                builder.addVersionPart(part);
            }
        }

        // When the event store holds no license type, the field is left unset rather than given a
        // placeholder.
        Integer licenseType = eventStore.getLicenseType();
        if (licenseType != null) {
            builder.setLicenseType(licenseType);
        }

        return builder;
    }

    /**
     * Returns the feature names held in the event parameter, split by
     * FeaturesChangedEvent.splitFeatures. A missing event, or a null or empty parameter, gives an
     * empty list.
     */
    private List<String> featuresOf(CampaignEvent event) {
        if (event == null) {
            return Collections.emptyList();
        }

        final String features = event.getParam();
        if (TextUtils.isEmpty(features)) {
            return Collections.emptyList();
        } else {
            // Arrays.asList gives a fixed-size list backed by the split array, and
            // Collections.emptyList is immutable, so callers must not add to either result.
            return Arrays.asList(FeaturesChangedEvent.splitFeatures(features));
        }
    }

}
