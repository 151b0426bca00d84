package com.avast.android.sdk.engine.obfuscated;

/**
 * "NoOp" implementation used when AMS connectivity is disabled in the engine configuration.
 * 
 */
public class NoOpBridge extends SdkBridge {

    /**
     * Every method does nothing, so callers can use the bridge without checking whether AMS is
     * enabled.
     */
    @Override
    public void shutdown() {
        // NOP (there is no AMS connectivity in this case)
    }

    @Override
    public void setVpsVersion(String version) {
        // NOP (there is no AMS connectivity in this case)
    }

    @Override
    public void setStreambackServers(String registrationUrl, String streamUrl) {
        // NOP (there is no AMS connectivity in this case)
    }

    @Override
    public void setEnabled(boolean enabled) {
        // NOP (there is no AMS connectivity in this case)
    }
}
