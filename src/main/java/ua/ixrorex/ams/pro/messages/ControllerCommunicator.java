/*
 * Sends each controller request through a lazily obtained ControllerApi and returns the server's
 * protobuf response or throws a BackendException. Every public method builds a request message,
 * calls the API, and reports success to ControllerCallTracker. On a RetrofitError it logs the
 * error, maps it through BackendExceptionMapper, reports the failure and throws the mapped
 * exception. Any other exception passes through untracked. Shared helpers build the client
 * identity (package name, device identifier, Android platform) and the license identity (wallet
 * key and license id).
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.internal.api.ControllerApi;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.model.ContainerMode;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;
import ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo;
import ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo2;
import ua.ixrorex.ams.pro.messages.AuthProtos.ConfigType;
import ua.ixrorex.ams.pro.messages.AuthProtos.KeyFormat;
import ua.ixrorex.ams.pro.messages.ProtoMessages2.LicenseType;
import ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo;
import ua.ixrorex.ams.pro.messages.VpnProto.AuthorizationResponse;
import ua.ixrorex.ams.pro.messages.VpnProto.Certificate;
import ua.ixrorex.ams.pro.messages.VpnProto.CertificateCredentials;
import ua.ixrorex.ams.pro.messages.VpnProto.ClientCertificate;
import ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse;
import ua.ixrorex.ams.pro.messages.VpnProto.Credentials2;
import ua.ixrorex.ams.pro.messages.VpnProto.ErrorInfo;
import ua.ixrorex.ams.pro.messages.VpnProto.LocationList;
import ua.ixrorex.ams.pro.messages.VpnProto.OptimalLocations;
import ua.ixrorex.ams.pro.messages.VpnProto.ProfileCredentials;
import ua.ixrorex.ams.pro.messages.VpnProto.VpnConfig;
import ua.ixrorex.ams.pro.messages.VpnProto.VpnLocationRequest.CriteriaMode;
import ua.ixrorex.ams.pro.messages.VpnProto.VpnName;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.AuthMethod;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.CertificateFormatMessage;

@Singleton
public class ControllerCommunicator {

    private PackageNameProvider clientIdentityProvider;
    /**
     * Lazy defers building the API until the first request; Dagger's Lazy returns the same
     * instance on every later get.
     */
    private Lazy<ControllerApi> controllerApi;
    private final BackendExceptionMapper exceptionMapper;
    private DeviceInfo3 deviceInfo;
    private final ControllerCallTracker callTracker;

    @Inject
    public ControllerCommunicator(
            PackageNameProvider clientIdentityProvider,
            Lazy<ControllerApi> controllerApi,
            BackendExceptionMapper exceptionMapper,
            DeviceInfo3 deviceInfo,
            ControllerCallTracker callTracker
    ) {
        this.clientIdentityProvider = clientIdentityProvider;
        this.controllerApi = controllerApi;
        this.exceptionMapper = exceptionMapper;
        this.deviceInfo = deviceInfo;
        this.callTracker = callTracker;
    }

    /**
     * Pairs the license identity with this client's identity. The request is built outside the try
     * block, so a failure while building it reaches the caller unmapped and without a tracking
     * report.
     */
    public ClientCertificate associateLicense(String walletKey, String licenseId, ControllerCallParams callParams) throws BackendException {
        ConfigResponse.Builder associateLicenseRequest = ConfigResponse.newBuilder()
                .setLicenseKey(buildLicenseIdentity(walletKey, licenseId))
                .setClientIdentity(buildClientIdentity());

        ClientCertificate response;
        try {
            response = controllerApi.get().associateLicenseToClientIdentity(associateLicenseRequest.build());
            // Success is reported only after the API call returns, so a call that throws never
            // produces a success report.
            callTracker.reportAssociateLicenseSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: associateLicenseToClientIdentityResponse failed: " + e.getMessage());
            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportAssociateLicenseFailed(callParams, exception);
            // The mapped exception is thrown instead of the RetrofitError, so callers see only
            // BackendException types for transport failures.
            throw exception;
        }
        return response;
    }

    /**
     * Requests an OVPN-type configuration for the named VPN. The client is described as Android,
     * with the OS major version set to the SDK level; for example, API level 30 is sent as major
     * version 30.
     */
    public VpnProto.ConnectionSettings getConfiguration2(String vpnName, ControllerCallParams callParams) throws BackendException {
        ProtoMessages2.Version.Builder osVersion = ProtoMessages2.Version.newBuilder().setMajor(deviceInfo.getSdkVersion());
        ClientInfo2.Builder clientInfo = ClientInfo2.newBuilder().setOsVersion(osVersion.buildChecked()).setPlatform(ProtoMessages2.Platform2.ANDROID);

        Certificate.VpnConfigurationBuilder getConfigurationRequest = Certificate.newBuilder()
                .setVpnName(vpnName)
                .setConfigurationType(ConfigType.OVPN_CONFIGURATION)
                .setOvpnConfigurationParams(clientInfo.buildChecked());

        VpnProto.ConnectionSettings conf;
        try {
            conf = controllerApi.get().getConfiguration(getConfigurationRequest.buildChecked());
            callTracker.reportConfigurationSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: getConfiguration failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportConfigurationFailed(callParams, exception);
            throw exception;
        }
        return conf;
    }

    public Credentials2 getCredentials2(String vpnName, ControllerCallParams callParams) throws BackendException {
        // Asks for certificate authentication with the certificate in PEM format.
        CertificateFormatMessage.Builder requestedFormat = CertificateFormatMessage.newBuilder().setCertificateFormat(KeyFormat.PEM);

        VpnConfig.Builder getCredentialsRequest = VpnConfig.newBuilder()
                .setAuthenticationMethod(AuthMethod.CERTIFICATE)
                .setCertificateParams(requestedFormat.buildChecked())
                .setVpnName(vpnName);

        Credentials2 credentials;
        try {
            credentials = controllerApi.get().getCredentials(getCredentialsRequest.build());
            callTracker.reportCredentialsSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: getCredentials failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportCredentialsFailed(callParams, exception);
            throw exception;
        }
        return credentials;
    }

    /**
     * containerMode is converted while the request is built, before the try block. An unsupported
     * mode throws IllegalArgumentException and a null mode throws NullPointerException from the
     * switch, and neither is tracked. licenseKey is sent in the feature key field.
     */
    public LocationList getLocationList2(String licenseKey, ContainerMode containerMode, ControllerCallParams callParams) throws BackendException {
        VpnProto.ClientConfig.ClientConfigBuilder getLocationListRequest = VpnProto.ClientConfig.newBuilder()
                .setFeatureKey(licenseKey)
                .setContainerMode(toRequestContainerMode(containerMode))
                .setClientIdentity(buildClientIdentity())
                .setLanguageTag(LanguageTags.getLanguageTag(Locale.getDefault()));

        LocationList locations;
        try {
            locations = controllerApi.get().getLocationList(getLocationListRequest.buildChecked());
            // Location list outcomes are tracked through the gateways pair, not a
            // location-specific pair.
            callTracker.reportGatewaysSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: getLocationList failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportGatewaysFailed(callParams, exception);
            throw exception;
        }

        return locations;
    }

    /**
     * Only the VPN name is required. Each null optional argument is left unset on the request
     * instead of being sent as a default, and closestLocationFirst fills the
     * keepClientCountryFirst field.
     */
    public OptimalLocations getOptimalLocations2(String vpnName, CriteriaMode criteriaMode, String countryId, String stateId, Boolean closestLocationFirst,
                                                 ControllerCallParams callParams) throws BackendException {
        VpnProto.VpnLocationRequest.Builder getOptimalLocationsRequest = VpnProto.VpnLocationRequest.newBuilder().setVpnName(vpnName);
        if (criteriaMode != null) {
            getOptimalLocationsRequest.setCriteriaMode(criteriaMode);
        }
        if (countryId != null) {
            getOptimalLocationsRequest.setCountryId(countryId);
        }
        if (stateId != null) {
            getOptimalLocationsRequest.setStateId(stateId);
        }
        if (closestLocationFirst != null) {
            getOptimalLocationsRequest.setKeepClientCountryFirst(closestLocationFirst);
        }

        OptimalLocations optimalLocations;
        try {
            optimalLocations = controllerApi.get().getOptimalLocations(getOptimalLocationsRequest.buildChecked());
            callTracker.reportOptimalLocationsSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: getOptimalLocations failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportOptimalLocationsFailed(callParams, exception);
            throw exception;
        }
        return optimalLocations;
    }

    /**
     * The request carries only the VPN name and no client or license identity.
     */
    public AuthorizationResponse getAuthorizationResult2(String vpnName, ControllerCallParams callParams) throws BackendException {
        AuthorizationResponse authorizationResponse;
        try {
            authorizationResponse = controllerApi.get().getAuthorizationResult(ErrorInfo.newBuilder().setVpnName(vpnName).build());
            callTracker.reportAuthorizationResultSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: GetAuthorizationResult failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportAuthorizationResultFailed(callParams, exception);
            throw exception;
        }
        return authorizationResponse;
    }

    /**
     * The request carries only the license identity. Unlike associateLicense, it sends no client
     * identity.
     */
    public ProfileCredentials getDataUsage2(String walletKey, String licenseId, ControllerCallParams callParams) throws BackendException {
        ProfileCredentials profileCredentials;
        try {
            profileCredentials = controllerApi.get().getDataUsage(CertificateCredentials.newBuilder()
                    .setLicenseKey(buildLicenseIdentity(walletKey, licenseId))
                    .buildChecked());
            callTracker.reportDataUsageSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: GetDataUsageResponse failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportDataUsageFailed(callParams, exception);
            throw exception;
        }
        return profileCredentials;
    }

    /**
     * The request carries only the VPN name, and the response uses the same OptimalLocations type
     * as getOptimalLocations2.
     */
    public OptimalLocations getRecommendedLocations2(String vpnName, ControllerCallParams callParams) throws BackendException {
        OptimalLocations locationRecommendation;
        try {
            locationRecommendation = controllerApi.get().getRecommendedLocations(VpnName.newBuilder().setVpnName(vpnName).buildImpl());
            callTracker.reportRecommendedLocationsSucceeded(callParams);
        } catch (RetrofitError e) {
            SecureLineLog.logger.warn("ControllerCommunicator: GetRecommendedLocationsResponse failed: " + e.getMessage());

            BackendException exception = exceptionMapper.toBackendException(e);
            callTracker.reportRecommendedLocationsFailed(callParams, exception);
            throw exception;
        }
        return locationRecommendation;
    }

    /**
     * The license id goes into the container id field next to the wallet key.
     */
    private WalletInfo buildLicenseIdentity(String walletKey, String licenseId) {
        return ProtoMessages2.WalletInfo.newBuilder().setWalletKey(walletKey).setContainerId(licenseId).buildChecked();
    }

    /**
     * The identity is rebuilt on every request, so it reflects the current package name and device
     * identifier. The platform is always ANDROID.
     */
    private ClientInfo buildClientIdentity() {
        return ClientInfo.newBuilder()
                .setPackageName(clientIdentityProvider.getPackageName())
                .setHardwareId(deviceInfo.getDeviceIdentifier())
                .setPlatform(ProtoMessages2.Platform2.ANDROID)
                .buildChecked();
    }

    /**
     * Maps the four supported modes one-to-one by name. Any other value throws
     * IllegalArgumentException with the mode in its message.
     */
    private LicenseType toRequestContainerMode(ContainerMode containerMode) {
        switch (containerMode) {
            case FREE:
                return ProtoMessages2.LicenseType.FREE;
            case TRIAL:
                return ProtoMessages2.LicenseType.TRIAL;
            case PAID:
                return ProtoMessages2.LicenseType.PAID;
            case OEM:
                return ProtoMessages2.LicenseType.OEM;
            default:
                throw new IllegalArgumentException(String.format("ControllerCommunicator: Unknown container mode: %s", containerMode));
        }
    }
}
