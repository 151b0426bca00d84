package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.avast.android.sdk.secureline.internal.model.GatewayEndpoint;
import com.avast.android.sdk.secureline.internal.model.PortRange;
import com.avast.android.sdk.secureline.internal.model.TransportProtocol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GatewayEndpointJsonTest {

    @Test
    public void storedEndpointsComeBackAsTheyWereSaved() {
        List<GatewayEndpoint> saved = Arrays.asList(
                new GatewayEndpoint(GatewayEndpoint.Mode.FIXED_PORT, TransportProtocol.UDP, 1194, null),
                new GatewayEndpoint(GatewayEndpoint.Mode.RANDOM_PORT, TransportProtocol.TCP, 0,
                        Collections.singletonList(new PortRange(8000, 8100))));

        List<GatewayEndpoint> read = GatewayEndpointJson.fromJson(GatewayEndpointJson.toJson(saved));

        assertEquals(2, read.size());
        assertEquals(GatewayEndpoint.Mode.FIXED_PORT, read.get(0).getMode());
        assertEquals(TransportProtocol.UDP, read.get(0).getTransportProtocol());
        assertEquals(1194, read.get(0).getPort());
        assertEquals(TransportProtocol.TCP, read.get(1).getTransportProtocol());
        assertEquals(8100, read.get(1).getPortRanges().get(0).getEnd());
    }

    @Test
    public void nothingStoredReadsAsNoEndpoints() {
        assertTrue(GatewayEndpointJson.fromJson(null).isEmpty());
    }
}
