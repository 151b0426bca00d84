/*
 * Keeps the current gateway endpoint list in memory and mirrors it as JSON in SecureLinePrefs,
 * loading it once at construction. setEndpoints replaces both copies, and the synchronized getter
 * returns the same list instance that was stored. The three conversion helpers turn proto gateway
 * fields into model types for OpenVpnConfigManager.saveConfig. They throw BackendException for
 * values they do not support.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.internal.model.GatewayEndpoint;
import com.avast.android.sdk.secureline.internal.model.PortRange;
import com.avast.android.sdk.secureline.internal.model.TransportProtocol;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GatewayEndpointStore {
    private List<GatewayEndpoint> endpoints;
    private final SecureLinePrefs settings;

    @Inject
    GatewayEndpointStore(SecureLinePrefs settings) {
        this.settings = settings;
        this.endpoints = GatewayEndpointJson.fromJson(settings.getGatewayEndpoints());
    }

    public synchronized List<GatewayEndpoint> getEndpoints() {
        return this.endpoints;
    }

    synchronized void setEndpoints(List<GatewayEndpoint> endpoints) {
        // The in-memory list changes first and is then written to prefs, so a store built later
        // from the same prefs starts with this list.
        this.endpoints = endpoints;
        this.settings.setGatewayEndpoints(GatewayEndpointJson.toJson(endpoints));
    }

    GatewayEndpoint.Mode toGatewayMode(VpnModelProto.Gateway.PortMode mode) throws BackendException {
        switch (mode) {
            case RANDOM_PORT:
                return GatewayEndpoint.Mode.RANDOM_PORT;
            case FIXED_PORT:
                return GatewayEndpoint.Mode.FIXED_PORT;
            // Any PortMode other than these two throws, and saveConfig lets that BackendException
            // propagate to its caller.
            default:
                throw new BackendException("Unsupported mode.");
        }
    }

    TransportProtocol toTransportProtocol(ProtoMessages2.Protocol protocol) throws BackendException {
        switch (protocol) {
            case UDP:
                return TransportProtocol.UDP;
            case TCP:
                return TransportProtocol.TCP;
            default:
                throw new BackendException("Unsupported transport protocol.");
        }
    }

    List<PortRange> toPortRanges(List<ProtoMessages2.Range> portRanges) {
        // A null or empty list yields null, not an empty list. Otherwise each range becomes a
        // PortRange with the same start and end, in the same order.
        if (portRanges == null || portRanges.isEmpty()) {
            return null;
        }
        List<PortRange> ranges = new ArrayList(portRanges.size());
        for (ProtoMessages2.Range range : portRanges) {
            ranges.add(new PortRange(range.getStart(), range.getEnd()));
        }
        return ranges;
    }
}
