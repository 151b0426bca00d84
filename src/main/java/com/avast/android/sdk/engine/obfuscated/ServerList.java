/*
 * Builds the server lists the engine contacts, in priority order: an update list (a custom URI
 * from the engine config, or else a built-in primary, then a built-in fallback) and a diff-update
 * list (custom URI first, then a built-in CDN host). Built-in entries are derived from a CRC32 hex
 * hash of the configured host name, cached per host name. If hashing fails, the affected entries
 * are logged and left out, and the rest of the list is still returned.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.ServerEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServerList {

    // CRC of the configured host name, cached together with the host name it was computed from
    private String cachedHost;
    private String cacheKey;

    @Inject
    public ServerList() {
    }

    /**
     * The custom URI replaces the primary entry instead of sitting next to it, so the result has
     * at most two entries: one first entry, then the fallback.
     */
    public List<ServerEntry> getServers() {
        List<ServerEntry> result = new ArrayList<>();
        try {
            // The hash is computed before the custom URI is read, so a ChecksumException here
            // drops the custom entry as well as the built-in primary.
            String serverHash = getHostHash();
            ServerEntry primaryServer = new ServerEntry(
                    "http",
                    AmsHost.getDefault().hostForPrimary(serverHash),
                    80,
                    UrlPath.getDefault().getPath(serverHash));
            Uri customUri = EngineFacade.getConfig().getServerListUri();

            // Uri.getPort gives -1 when the custom URI has no explicit port, and that value goes
            // into the entry unchanged.
            result.add(customUri != null ?
                    new ServerEntry(customUri.getScheme(), customUri.getHost(), customUri.getPort(), customUri.getPath()) :
                    primaryServer
            );
        } catch (ChecksumException e) {
            Loggers.sdkLog.warn(e, "Cannot add server to server list");
        }

        result.addAll(getFallbackServers());
        return result;
    }

    private List<ServerEntry> getFallbackServers() {
        List<ServerEntry> result = new ArrayList<>();
        try {
            String serverHash = getHostHash();
            result.add(new ServerEntry(
                    "http",
                    AmsHost.getDefault().hostForFallback(serverHash),
                    80,
                    UrlPath.getDefault().getPath(serverHash)));
        } catch (ChecksumException e) {
            Loggers.sdkLog.warn(e, "Cannot create fallback server");
        }
        return result;
    }

    /**
     * Unlike getServers, a custom diff-update URI is put in front of the built-in CDN entry rather
     * than replacing it, so both can appear.
     */
    public List<ServerUrls> getDiffUpdateServers() {
        List<ServerUrls> result = new ArrayList<>();

        Uri customUri = EngineFacade.getConfig().getDiffUpdateUri();
        if (customUri != null) {
            result.add(new ServerUrls(customUri));
        }

        try {
            result.add(new ServerUrls(Uri.parse("http://" + AmsHost.getDefault().hostForCdn(getHostHash()))));
        } catch (ChecksumException e) {
            Loggers.sdkLog.warn(e, "Cannot create diffupdate server");
        }

        return result;
    }

    /**
     * Recomputes when nothing is cached or the configured host name differs from the cached key.
     * An empty host gives an empty hash, which counts as nothing cached, so it is recomputed on
     * every call.
     */
    private String getHostHash() throws ChecksumException {
        if (TextUtils.isEmpty(cachedHost) ||
                !TextUtils.equals(cacheKey, EngineFacade.getConfig().getHostName())) {
            cacheKey = EngineFacade.getConfig().getHostName();
            cachedHost = computeCrc(cacheKey);
        }
        return cachedHost;
    }

    /**
     * Lower-cases the host, encodes it as UTF-8 and returns the CRC32 as lowercase hex without
     * leading zeros; a checksum of 0x0a1b2c3d gives "a1b2c3d". Any failure is rethrown as
     * ChecksumException without its cause.
     */
    private String computeCrc(String host) throws ChecksumException {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        try {
            byte[] bytes = host.toLowerCase().getBytes("UTF-8");
            Checksum checksum = new CRC32();
            checksum.update(bytes, 0, bytes.length);
            return Long.toHexString(checksum.getValue());
        } catch (Exception e) {
            throw new ChecksumException("Cannot compute CRC");
        }
    }

    private enum AmsHost {
        DEFAULT(
                "primary.cdn.example",
                "fallback.vendor.example",
                "diff.cdn.example");

        private final String fallbackHost;
        private final String cdnHost;
        private final String primaryHost;

        AmsHost(String primaryHost, String fallbackHost, String cdnHost) {
            this.primaryHost = primaryHost;
            this.fallbackHost = fallbackHost;
            this.cdnHost = cdnHost;
        }

        public String hostForPrimary(String serverHash) {
            return formatHost(serverHash, primaryHost);
        }

        public String hostForFallback(String serverHash) {
            return formatHost(serverHash, fallbackHost);
        }

        public String hostForCdn(String serverHash) {
            return formatHost(serverHash, cdnHost);
        }

        public static AmsHost getDefault() {
            return DEFAULT;
        }

        // the hash is currently not part of the host name
        private String formatHost(String serverHash, String zone) {
            return String.format("ams.%s", zone);
        }
    }

    /**
     * The AndroidX flag is read from the config on every call, so a config change takes effect on
     * the next list.
     */
    private enum UrlPath {
        DEFAULT("/android", "/androidx");

        private final String androidPath;
        private final String androidxPath;

        UrlPath(String android, String androidx) {
            this.androidPath = android;
            this.androidxPath = androidx;
        }

        public String getPath(String serverHash) {
            return EngineFacade.getConfig().isAndroidX() ? "/ams" + androidxPath : "/ams" + androidPath;
        }

        public static UrlPath getDefault() {
            return DEFAULT;
        }
    }

    /**
     * Thrown only by computeCrc; every catch in ServerList logs it and leaves the entry out.
     */
    public static class ChecksumException extends Exception {

        ChecksumException(String message) {
            super(message);
        }
    }
}
