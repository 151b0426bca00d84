/*
 * Value object for a gateway endpoint: a mode, a transport protocol, a single port and a list of
 * port ranges, all set once by the constructor and only read through getters. The fields are
 * final, but the list is kept as passed, not copied, so changes the caller makes to it show
 * through getPortRanges.
 */
package com.avast.android.sdk.secureline.internal.model;

import java.util.List;

public class GatewayEndpoint {

    public enum Mode {
        FIXED_PORT, RANDOM_PORT
    }

    private final Mode mMode;
    private final int mPort;
    private final TransportProtocol mTransportProtocol;
    private final List<PortRange> mPortRanges;

    public GatewayEndpoint(Mode mode, TransportProtocol transportProtocol, int port, List<PortRange> ranges) {
        this.mMode = mode;
        this.mPort = port;
        this.mTransportProtocol = transportProtocol;
        this.mPortRanges = ranges;
    }

    public Mode getMode() {
        return mMode;
    }

    public TransportProtocol getTransportProtocol() {
        return mTransportProtocol;
    }

    public int getPort() {
        return mPort;
    }

    public List<PortRange> getPortRanges() {
        return mPortRanges;
    }
}
