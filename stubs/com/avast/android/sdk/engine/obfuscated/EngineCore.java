/*
 * Stand-in for the scan engine's native detection core, which no registry serves. It keeps the
 * engine's configuration and computes verdicts from the scanned bytes with a small table of test
 * signatures (the EICAR anti-virus test string, and those of the registered virus database) and
 * hands URL lookups on to the URL info engine. The virus database (VPS) is an archive holding its
 * version ("version") and its signatures ("signatures": a line each, the detection name, a tab, the
 * bytes to find); its update is handed on to the SDK's VPS updater. It has no cloud: those calls
 * answer that nothing was done. A false-positive submission goes to the configured server (on this
 * machine, the URL reputation server stand-in).
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.avast.android.sdk.engine.ApplicationScanResult;
import com.avast.android.sdk.engine.EngineConfig;
import com.avast.android.sdk.engine.EngineResult;
import com.avast.android.sdk.engine.InvalidConfigException;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.sdk.engine.ProgressListener;
import com.avast.android.sdk.engine.ScanAction;
import com.avast.android.sdk.engine.VpsInformation;
import com.avast.android.sdk.engine.SubmitInfo;
import com.avast.android.sdk.engine.UpdateInfo;
import com.avast.android.sdk.engine.ValueProvider;
import com.avast.android.urlinfo.LookupOptions;
import com.avast.android.urlinfo.LookupResult;
import com.avast.android.urlinfo.UrlInfoManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

public class EngineCore {

    /** A test signature: the bytes to find and the verdict a match gives. */
    private static final class Signature {
        final byte[] pattern;
        final PackageScanResult.ResultType type;
        final String name;

        Signature(String pattern, PackageScanResult.ResultType type, String name) {
            this.pattern = pattern.getBytes(StandardCharsets.US_ASCII);
            this.type = type;
            this.name = name;
        }
    }

    private static final List<Signature> SIGNATURES = Collections.singletonList(
            new Signature("X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*",
                    PackageScanResult.ResultType.RESULT_INFECTED, "EICAR-Test-File"));

    private static final int ENGINE_VERSION = 1;

    private static final EngineCore INSTANCE = new EngineCore();

    private EngineConfig config;
    private boolean urlInfoInitialized;
    private int scanMode;
    private String dataPath;
    private List<Signature> vpsSignatures = Collections.emptyList();
    private String vpsVersion;
    private long vpsDate;
    private VpsUpdateCoordinator vpsUpdater;

    public static EngineCore getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EngineConfig engineConfig) throws InvalidConfigException {
        new ConfigValidator(context).validateConfig(engineConfig);
        try {
            if (urlInfoInitialized) {
                UrlInfoManager.reinitialize(context, UrlInfoConverter.buildUrlInfo(engineConfig));
            } else {
                UrlInfoManager.initialize(context, UrlInfoConverter.buildUrlInfo(engineConfig));
                urlInfoInitialized = true;
            }
        } catch (com.avast.android.urlinfo.InvalidConfigException | IllegalArgumentException e) {
            throw new InvalidConfigException(e.getMessage());
        }
        ComponentLocator.init(context);
        config = engineConfig;
        if (vpsVersion == null && NativeBridge.getVpsFile(context).isFile()) {
            NativeBridge.register(context, null, null);
        }
    }

    public synchronized boolean isInitialized() {
        return config != null;
    }

    public synchronized EngineConfig getConfig() {
        return config;
    }

    public synchronized void updateConfig(Context context, EngineConfig engineConfig) throws InvalidConfigException {
        init(context, engineConfig);
    }

    public Integer getEngineVersion(Context context) {
        return ENGINE_VERSION;
    }

    public synchronized void setScanMode(Context context, int scanMode) {
        this.scanMode = scanMode;
    }

    public synchronized void setDataPath(String path) {
        this.dataPath = path;
    }

    /**
     * Scans the package archive (the given file, or the installed package's APK) and the files it
     * holds are not unpacked: the archive's bytes are searched for each signature.
     */
    public List<PackageScanResult> scanPackage(Context context, Integer scannerId, File apkFile,
            PackageInfo packageInfo, long jobId) {
        File file = apkFile;
        if (file == null && packageInfo != null && packageInfo.applicationInfo != null
                && packageInfo.applicationInfo.sourceDir != null) {
            file = new File(packageInfo.applicationInfo.sourceDir);
        }
        List<PackageScanResult> results = new ArrayList<>();
        if (file == null || !file.isFile()) {
            results.add(new PackageScanResult(PackageScanResult.ResultType.RESULT_ERROR_SCAN_INVALID_CONTEXT, null));
            return results;
        }
        if (!file.canRead()) {
            results.add(new PackageScanResult(PackageScanResult.ResultType.RESULT_ERROR_PRIVATE_FILE, null));
            return results;
        }
        try {
            for (Signature signature : matches(file)) {
                results.add(new PackageScanResult(signature.type, signature.name));
            }
        } catch (IOException e) {
            results.clear();
            results.add(new PackageScanResult(PackageScanResult.ResultType.RESULT_ERROR_SCAN_INTERNAL_ERROR, null));
            return results;
        }
        if (results.isEmpty()) {
            results.add(new PackageScanResult(PackageScanResult.ResultType.RESULT_OK, null));
        }
        return results;
    }

    /** Loads the VPS archive's version and signatures; false when it holds none. */
    synchronized boolean loadVps(File vps) {
        try (ZipFile zip = new ZipFile(vps)) {
            String version = new String(DiffFileUtils.readStream(zip.getInputStream(zip.getEntry("version"))),
                    StandardCharsets.UTF_8).trim();
            List<Signature> signatures = new ArrayList<>();
            for (String line : new String(DiffFileUtils.readStream(zip.getInputStream(zip.getEntry("signatures"))),
                    StandardCharsets.UTF_8).split("\n")) {
                String[] fields = line.split("\t", 2);
                if (fields.length == 2) {
                    signatures.add(new Signature(fields[1], PackageScanResult.ResultType.RESULT_INFECTED, fields[0]));
                }
            }
            vpsVersion = version;
            vpsSignatures = signatures;
            vpsDate = vps.lastModified();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    synchronized void unloadVps() {
        vpsVersion = null;
        vpsSignatures = Collections.emptyList();
    }

    /** The registered VPS as one record of VpsInformation's layout, or null with none. */
    synchronized byte[] getVpsInformation() {
        if (vpsVersion == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(1);
            out.writeUTF(vpsVersion);
            out.writeLong(vpsDate);
            out.writeInt(ENGINE_VERSION);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    private synchronized List<Signature> signatures() {
        List<Signature> all = new ArrayList<>(SIGNATURES);
        all.addAll(vpsSignatures);
        return all;
    }

    /** The signatures found in the file's bytes, read in chunks that overlap by a pattern's length. */
    private List<Signature> matches(File file) throws IOException {
        List<Signature> signatures = signatures();
        int longest = 0;
        for (Signature signature : signatures) {
            longest = Math.max(longest, signature.pattern.length);
        }
        List<Signature> found = new ArrayList<>();
        byte[] buffer = new byte[Math.max(64 * 1024, 2 * longest)];
        int filled = 0;
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer, filled, buffer.length - filled)) != -1) {
                filled += read;
                for (Signature signature : signatures) {
                    if (!found.contains(signature) && indexOf(buffer, filled, signature.pattern) >= 0) {
                        found.add(signature);
                    }
                }
                if (filled == buffer.length) {
                    int keep = Math.min(longest - 1, filled);
                    System.arraycopy(buffer, filled - keep, buffer, 0, keep);
                    filled = keep;
                }
            }
        }
        return found;
    }

    private static int indexOf(byte[] data, int length, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** URL reputation is the URL info engine's: the lookup is handed on to it. */
    public List<LookupResult> checkUrl(Context context, Integer scannerId, String url, LookupOptions options) {
        return UrlInfoManager.lookup(context, url, options);
    }

    public void reportUrl(Context context, Integer scannerId, String url, LookupResult lookupResult,
            boolean dataComplete, boolean safeClick) {
        UrlInfoManager.reportVerdict(context, url, lookupResult, false, safeClick);
    }

    /** The registered VPS's information, or null when none is registered. */
    public VpsInformation createScanner(Context context, Integer scannerId) {
        List<VpsInformation> vps = VpsInformation.parse(getVpsInformation());
        return vps == null || vps.isEmpty() ? null : vps.get(0);
    }

    /** The VPS update, run by the SDK's updater from the configured update servers. */
    public UpdateInfo startScan(Context context, ProgressListener progressListener) {
        return vpsUpdater().updateVps(context, progressListener);
    }

    private synchronized VpsUpdateCoordinator vpsUpdater() {
        if (vpsUpdater == null) {
            ServerList servers = new ServerList();
            CancelableHttpDownloader downloader = new CancelableHttpDownloader();
            vpsUpdater = VpsUpdateCoordinatorFactory.create(() -> servers, PatchTaskFactory.create(() -> servers, () -> downloader),
                    VpsUpdaterFactory.create(() -> downloader)).get();
        }
        return vpsUpdater;
    }

    /**
     * Submits a file (with its package, its verdict and the user's description and e-mail) to the
     * configured server: {@code POST <server>/submit} with a JSON body; an answer other than 200 or no
     * connection reads as RESULT_ERROR_INTERNET_CONNECTION.
     */
    public EngineResult scanApp(Context context, File apk, PackageInfo pkgInfo, PackageScanResult appScanResult,
            SubmitInfo submitInfo, ProgressListener progressListener) {
        EngineConfig engineConfig = getConfig();
        if (engineConfig == null || engineConfig.getServerUri() == null) {
            return EngineResult.RESULT_ERROR_INVALID_CONTEXT_ID;
        }
        if (apk == null || !apk.isFile()) {
            return EngineResult.RESULT_ERROR_FILE_NOT_FOUND;
        }
        try {
            JSONObject body = new JSONObject()
                    .put("file", apk.getName())
                    .put("size", apk.length())
                    .put("package", pkgInfo != null ? pkgInfo.packageName : JSONObject.NULL)
                    .put("result", appScanResult != null ? appScanResult.getResultType().name() : JSONObject.NULL)
                    .put("detection", appScanResult != null ? appScanResult.getDetectionName() : JSONObject.NULL)
                    .put("description", submitInfo != null ? submitInfo.key : JSONObject.NULL)
                    .put("email", submitInfo != null ? submitInfo.value : JSONObject.NULL);
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    engineConfig.getServerUri().buildUpon().appendPath("submit").build().toString()).openConnection();
            try {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK
                        ? EngineResult.RESULT_DONE : EngineResult.RESULT_ERROR_INTERNET_CONNECTION;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return EngineResult.RESULT_ERROR_INTERNET_CONNECTION;
        }
    }

    public void reportDetection(Context context, Integer scannerId, String detectionName, String detectionCategory,
            ScanAction action) {
        // no reporting server
    }

    /** The worst verdict of the file's scan, as the result type's value. */
    public ValueProvider scanFileResult(Context context, Integer scannerId, String localFilePath, File tempFile) {
        final List<PackageScanResult> results = scanPackage(context, scannerId,
                tempFile != null ? tempFile : new File(localFilePath), null, 0);
        return new ValueProvider() {
            @Override
            public int getValue() {
                int worst = 0;
                for (PackageScanResult result : results) {
                    worst = Math.max(worst, result.getResultType().getResult());
                }
                return worst;
            }
        };
    }

    /** No cloud stands behind this core: no application gets a cloud verdict. */
    public Map<String, ApplicationScanResult> scanApplications(Context context, Integer scannerId,
            List<ApplicationInfo> appsToScan, List<File> rescanLevelsForScanner, long callAppsTimeout) {
        return new HashMap<>();
    }
}
