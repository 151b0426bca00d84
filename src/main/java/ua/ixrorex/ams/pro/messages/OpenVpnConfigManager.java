/*
 * Stores the OpenVPN configuration fetched from the server and tracks whether it is still valid.
 * saveConfig writes the first received configuration to openvpn-config/config.ovpn under the app's
 * files directory and converts its gateways through GatewayEndpointStore. Only after that does it
 * record the validity time and vpnName in SecureLinePrefs. isCurrent compares against those two
 * stored values, and clearConfig resets them so that the next check fails.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.sdk.secureline.internal.model.GatewayEndpoint;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OpenVpnConfigManager {
    private Context context;
    private final File configDir;
    private final GatewayEndpointStore endpointStore;
    private SecureLinePrefs settings;

    @Inject
    public OpenVpnConfigManager(Context context, SecureLinePrefs settings, GatewayEndpointStore endpointStore) {
        this.context = context;
        this.settings = settings;
        this.endpointStore = endpointStore;
        this.configDir = new File(this.context.getFilesDir(), "openvpn-config");
    }

    boolean isCurrent(String vpnName) {
        // Both conditions must hold. For instance, with name "a" stored and a time one hour ahead,
        // isCurrent("a") is true and isCurrent("b") is false. After clearConfig the stored time of
        // 0 makes every call false.
        if (TextUtils.equals(vpnName, this.settings.getConfigurationVpnName())) {
            if (this.settings.getConfigurationUpdateTime() >= System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    void clearConfig() {
        this.settings.setConfigurationVpnName(null);
        this.settings.setConfigurationUpdateTime(0L);
    }

    boolean saveConfig(VpnProto.ConnectionSettings connectionSettings, String vpnName) throws BackendException {
        if (this.configDir.exists() || this.configDir.mkdirs()) {
            // Only configuration index 0 is used and any further ones are ignored. A missing or
            // empty first entry returns false without changing any stored state.
            if (!connectionSettings.hasOvpnConfigurations() || connectionSettings.getOvpnConfigurations().getConfigurationsCount() == 0 || !connectionSettings.getOvpnConfigurations().getConfigurations(0).hasConfiguration()) {
                SecureLineLog.logger.error("No configuration received.");
                return false;
            }
            VpnModelProto.OvpnConfiguration ovpnConfiguration = connectionSettings.getOvpnConfigurations().getConfigurations(0);
            try {
                ProtoFileSaver.save(getConfigFile(), ovpnConfiguration.getConfiguration());
                List<GatewayEndpoint> newEndpoints = new ArrayList(ovpnConfiguration.getGatewayEndpointsList().size());
                for (VpnModelProto.Gateway gateway : ovpnConfiguration.getGatewayEndpointsList()) {
                    // A conversion that throws BackendException leaves the method after the file
                    // has been written but before the endpoints, time and name are updated.
                    newEndpoints.add(new GatewayEndpoint(this.endpointStore.toGatewayMode(gateway.getAccessMode()), this.endpointStore.toTransportProtocol(gateway.getTransportProtocol()), gateway.getPort(), this.endpointStore.toPortRanges(gateway.getPortRangesList())));
                }
                this.endpointStore.setEndpoints(newEndpoints);
                // The server value is treated as seconds and scaled to milliseconds to match
                // System.currentTimeMillis; for example, 120 becomes 120000.
                this.settings.setConfigurationUpdateTime(connectionSettings.getConfigurationValidUntilTs() * 1000L);
                this.settings.setConfigurationVpnName(vpnName);
                return true;
            } catch (IOException e) {
                SecureLineLog.logger.error("Can't save OpenVPN config file.", e);
                return false;
            }
        }
        SecureLineLog.logger.error("Can't create OpenVPN config dir.");
        return false;
    }

    public File getConfigFile() {
        // Rebuilds the same path as configDir plus config.ovpn on each call, and the returned File
        // may not exist yet.
        return new File(new File(this.context.getFilesDir(), "openvpn-config"), "config.ovpn");
    }
}
