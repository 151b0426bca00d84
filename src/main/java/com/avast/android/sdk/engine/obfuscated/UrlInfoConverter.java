/*
 * Copies engine config values one to one into a UrlInfoConfig builder and builds the result;
 * caller id and API key are passed together as credentials.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.avast.android.sdk.engine.EngineConfig;
import com.avast.android.urlinfo.UrlInfoConfig;

/**
 * Builds an url info config from the data of an engine config.
 */
public class UrlInfoConverter {

    /**
     * Reads the config on each call and returns a new UrlInfoConfig. No value is transformed or
     * defaulted here, so whatever the engine config returns goes to the builder as is.
     */
    public static UrlInfoConfig buildUrlInfo(EngineConfig config) {
        return UrlInfoConfig.newBuilder().
                setVendorId(config.getVendorId()).
                setAuid(config.getAuid()).
                setProductName(config.getProductName()).
                setChannel(config.getChannel()).
                setCacheEnabled(config.isCacheEnabled()).
                setUserAgent(config.getUserAgent()).
                setTyposquattingUri(config.getTyposquattingUri()).
                setServerUri(config.getServerUri()).
                setStreamBackRegistrationUri(config.getStreamBackRegistrationUri()).
                setStreamBackUri(config.getStreamBackUri()).
                setReportEnabled(config.isReportEnabled()).
                setTimeout(config.getTimeout()).
                setCallerCredentials(config.getCallerId(), config.getApiKey()).
                build();
    }
}
