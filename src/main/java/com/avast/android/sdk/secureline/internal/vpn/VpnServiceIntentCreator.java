/*
 * Builds the intents that drive the VPN service: a consent intent from VpnService.prepare, a start
 * intent carrying connection settings, and a stop intent. createStartIntent reads the preferred
 * server id from settings and hands it to buildStartIntent. That method picks a location from the
 * LocationsManager holder and an endpoint from the gateway endpoint store. It then pins the intent
 * to this app's package and adds certificate paths, server, port, protocol, credentials and
 * session name as extras. Each failure on the start path is logged and yields null instead of an
 * intent.
 */
package com.avast.android.sdk.secureline.internal.vpn;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.VpnService;
import android.text.TextUtils;

import com.avast.android.sdk.secureline.internal.model.Endpoint;
import com.avast.android.sdk.secureline.internal.model.LocationsHolder;
import com.avast.android.sdk.secureline.internal.model.TransportProtocol;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationFactory;
import com.avast.android.sdk.secureline.model.OptimalLocation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.GatewayEndpointStore;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.OptimalLocationProvider;
import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.SecureLineLog;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.SecureLineVpnPrefs;

@Singleton
public class VpnServiceIntentCreator {
    /**
     * Stores the application context so this singleton does not keep a shorter-lived context, such
     * as an activity, alive.
     */
    private final Context appContext;
    private SecureLinePrefs settings;
    private SecureLineVpnPrefs vpnConfig;
    private LocationsManager locationsSource;
    private CertificateStore certificateFiles;
    private OptimalLocationProvider optimalLocationProvider;
    private EndpointSelector endpointSelector;
    private GatewayEndpointStore transportSettings;
    private SecureLineConfigHolder sessionProvider;

    @Inject
    public VpnServiceIntentCreator(Context appContext, SecureLinePrefs settings, SecureLineVpnPrefs vpnConfig, LocationsManager locationsSource, CertificateStore certificateFiles, OptimalLocationProvider optimalLocationProvider, EndpointSelector endpointSelector, GatewayEndpointStore transportSettings, SecureLineConfigHolder sessionProvider) {
        this.appContext = appContext
                .getApplicationContext();


        this.settings = settings;
        this.vpnConfig = vpnConfig;
        this.locationsSource = locationsSource;
        this.certificateFiles = certificateFiles;
        this.optimalLocationProvider = optimalLocationProvider;
        this.endpointSelector = endpointSelector;
        this.transportSettings = transportSettings;
        this.sessionProvider = sessionProvider;
    }

    /**
     * VpnService.prepare returns null when the app already holds VPN consent, otherwise an intent
     * the caller must launch so the user can grant it.
     */
    public Intent prepareIntent() {
        return VpnService.prepare(appContext);
    }

    /**
     * A preferred id of 0, the value of Location.OPTIMAL_LOCATION_ID, requests the optimal
     * location; any other id is looked up among the known locations. May return null.
     */
    public Intent createStartIntent() {

        long preferredServerId = settings.getPreferredServerId();

        Intent intent = buildStartIntent(preferredServerId);

        return intent;
    }

    private Intent buildStartIntent(long requestServerId) {
        LocationsHolder locationsHolder = locationsSource.getHolder();
        // With no location list there is nothing to fall back on, so no intent is built.
        if (locationsHolder == null || locationsHolder.getLocations() == null || locationsHolder.getLocations().isEmpty()
        ) {
            SecureLineLog.logger.error("VpnServiceIntentCreator:getStartVpnServiceInternal: Locations not ready.");
            return null;
        }

        // Determine which server to request:
        Location selectedLocation = null;
        // Linear search by id; the first match wins, and an id with no match falls through to the
        // first-location fallback below.
        if (requestServerId != 0L) {
            // Get gateway by ID
            for (Location loc : locationsHolder.getLocations()) {
                if (loc.getLocationId() == requestServerId) {
                    selectedLocation = loc;
                    break;
                }
            }
        } else {
            // Get optimal server
            String fallbackOptimalLocationFqdn = locationsHolder.getFallbackOptimalLocationFqdn();

            // optimal location, used while its CName is set and not expired
            final OptimalLocation optimalLocation = optimalLocationProvider.getValidOptimalLocation();

            // The optimal location's CName is used only if it is non-empty and its expiration
            // timestamp is still in the future. For example, an expiration of now minus 1 ms uses
            // the holder's fallback FQDN instead. The new Location keeps the requested id 0, has
            // no details or feature flags, and is PHYSICAL.
            selectedLocation = LocationFactory.getLocation(
                    requestServerId,
                    optimalLocation != null && !TextUtils.isEmpty(optimalLocation.getCName())
                            && optimalLocation.getExpirationTimestamp() > System.currentTimeMillis() ?
                            optimalLocation.getCName() : fallbackOptimalLocationFqdn,
                    null, // location details
                    false, // isP2p
                    false, // isFreedomOfSpeech
                    false, //Streaming
                    Location.Type.PHYSICAL);
        }

        // Covers a requested id that matched no location by using the first entry of the list.
        if (selectedLocation == null && !locationsHolder.getLocations().isEmpty()) {
            selectedLocation = locationsHolder.getLocations().get(0);
        }
        if (selectedLocation == null) {
            SecureLineLog.logger.error("VpnServiceIntentCreator:getStartVpnServiceInternal: Failed to select a location.");
            return null;
        }

        // Endpoint choice is delegated to EndpointSelector over the stored endpoints; its port and
        // transport protocol fill the port and UDP extras below.
        Endpoint endpoint = endpointSelector.selectEndpoint(transportSettings.getEndpoints(), 0);
        if (endpoint == null) {
            SecureLineLog.logger.error("VpnServiceIntentCreator:getStartVpnServiceInternal: Failed to choose an endpoint.");
            return null;
        }

        Intent intent = new Intent("com.avast.android.sdk.secureline.VpnService.start");

        PackageManager pm = appContext.getPackageManager();

        // Sets the package only if a resolved service belongs to this app, judged by
        // resolvePackageName or serviceInfo.packageName; otherwise the package stays unset and
        // null is returned. Android 5.0 and later reject implicit intents in startService.
        List<ResolveInfo> giveServices = pm.queryIntentServices(intent, 0);
        if (!giveServices.isEmpty()) {
            String providedServiceApp = appContext.getPackageName();
            for (ResolveInfo reInfo : giveServices) {
                if ((reInfo.resolvePackageName != null && providedServiceApp.equals(reInfo.resolvePackageName)) ||
                        (reInfo.serviceInfo.packageName != null && providedServiceApp.equals(reInfo.serviceInfo.packageName))) {
                    intent.setPackage(providedServiceApp);
                }
            }
            if (TextUtils.isEmpty(intent.getPackage())) {
                SecureLineLog.logger.error("VpnServiceIntentCreator:getStartVpnServiceInternal: Could not find VPN service.");
                return null;
            }
        } else {
            SecureLineLog.logger.error("VpnServiceIntentCreator:getStartVpnServiceInternal: Could not find VPN service.");
            return null;
        }

        String username = settings.getVpnName();

        intent.putExtra("openvpn_cert_auth_filename", certificateFiles.caFile().getAbsolutePath());
        intent.putExtra("openvpn_client_cert_filename", certificateFiles.certFile().getAbsolutePath());
        intent.putExtra("openvpn_client_key_filename", certificateFiles.keyFile().getAbsolutePath());

        intent.putExtra("openvpn_server_address", selectedLocation.getFqdn());
        // The port goes in as a String, so readers must use getString; UDP is a boolean, false for
        // any non-UDP protocol.
        intent.putExtra("openvpn_server_port", String.valueOf(endpoint.getPort()));
        intent.putExtra("openvpn_udp", endpoint.getTransportProtocol() == TransportProtocol.UDP);
        intent.putExtra("openvpn_username", username);
        intent.putExtra("openvpn_password", vpnConfig.getCredentialsPassword());
        intent.putExtra("openvpn_cipher", vpnConfig.getCredentialsCipher());

        intent.putExtra("vpn_session_name", sessionProvider.getConfig().getVpnSessionName());

        return intent;
    }

    /**
     * Unlike the start intent, this one is built without resolving services and never returns
     * null; OpenVpnService handles this action by calling stopByUser.
     */
    public Intent createStopIntent() {
        Intent intent = new Intent("com.avast.android.sdk.secureline.VpnService.stop");
        intent.setPackage(appContext.getPackageName());
        return intent;
    }
}
