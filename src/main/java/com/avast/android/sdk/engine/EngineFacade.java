package com.avast.android.sdk.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.avast.android.sdk.engine.obfuscated.EngineCore;
import com.avast.android.urlinfo.LookupOptions;
import com.avast.android.urlinfo.LookupResult;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Avast engine allowing to check installed applications and potentially other files for threats.
 * All calls are delegated to the engine core instance.
 *
 */
public class EngineFacade {

    /**
     * Initialize engine with provided engine configuration.
     *
     * @param context       Android environment context to be used.
     * @param engineConfig  Configuration to be used for engine initialization.
     * @throws InvalidConfigException if engineConfig is not valid.
     */
    public static synchronized void init(Context context, EngineConfig engineConfig)
            throws InvalidConfigException {
        // The synchronized methods lock on the EngineFacade class, so init, isInitialized,
        // getConfig, updateConfig and createScanner never run concurrently with each other. The
        // unsynchronized methods take no such lock.
        EngineCore.getInstance().init(context, engineConfig);
    }

    /**
     * @return true if engine init has been already called.
     */
    public static synchronized boolean isInitialized() {
        // Reads the state under the same class lock as init, so it never observes a call to init
        // that is still running.
        return EngineCore.getInstance().isInitialized();
    }

    /**
     * Returns configuration used for engine initialization.
     *
     * @return  EngineConfig passed to {@link #init(Context, EngineConfig)} method.
     */
    public static synchronized EngineConfig getConfig() {
        return EngineCore.getInstance().getConfig();
    }

    /**
     * Change configuration used for engine initialization.
     *
     * @param context Android environment context to be used.
     * @param engineConfig new configuration to be used.
     * @throws InvalidConfigException if engineConfig is not valid.
     */
    public static synchronized void updateConfig(Context context, EngineConfig engineConfig)
            throws InvalidConfigException {
        // Holds the same lock as init, so a config change cannot interleave with initialization or
        // scanner creation.
        EngineCore.getInstance().updateConfig(context, engineConfig);
    }

    /**
     * @param context Android environment context to be used.
     * @return Actual version of scanning engine as a number.
     */
    public static Integer getEngineVersion(Context context) {
        // Not synchronized; it may run while init or updateConfig holds the class lock.
        return EngineCore.getInstance().getEngineVersion(context);
    }

    /**
     * Set custom scan mode. Use only in case you know what you are doing.
     *
     * @param context Android environment context to be used.
     * @param scanMode New scan mode to be used by engine.
     */
    public static void setScanMode(Context context, int scanMode) {
        EngineCore.getInstance().setScanMode(context, scanMode);
    }

    /**
     * Scans package archive using engine.
     *
     * @param context Android environment context to be used.
     * @param scannerId ID of Scanner instance to be used to scan package (more info
     *                  {@link #createScanner(Context, Integer)}).
     * @param apkFile APK file to be scanned.
     * @param packageInfo Package info of the package to be scanned.
     * @param jobId job id
     * @return package scan result
     */
    public static List<PackageScanResult> scanPackage(Context context, Integer scannerId, File apkFile,
             PackageInfo packageInfo, long jobId) {
        // Delegates with the given scanner id. The scanner is chosen per call, not by earlier
        // state on this facade.
        return EngineCore.getInstance().scanPackage(context, scannerId, apkFile, packageInfo, jobId);
    }

    /**
     * Looks up URL information using the scanner identified by scannerId. Options are passed
     * through unchanged.
     */
    public static List<LookupResult> checkUrl(Context context, Integer scannerId, String url,
            LookupOptions options) {
        return EngineCore.getInstance().checkUrl(context, scannerId, url, options);
    }

    /**
     * Static and not synchronized; takes no context and no scanner id.
     */
    public static void setDataPath(String path) {
        EngineCore.getInstance().setDataPath(path);
    }

    public static void reportUrl(Context context, Integer scannerId, String url, LookupResult lookupResult, boolean dataComplete, boolean safeClick) {
        // Passes the earlier lookup result and both flags through to the engine core unchanged.
        EngineCore.getInstance().reportUrl(context, scannerId, url, lookupResult, dataComplete, safeClick);
    }

    /**
     * Create a single scanner which is used for all scanning started using this scanner. Later the
     * scanner can be used with {@link #startScan(Context, ProgressListener)} and
     * {@link #scanApp(Context, File, PackageInfo, PackageScanResult, SubmitInfo, ProgressListener)} methods.
     *
     * @param scannerId defines which configuration should be used as every scanner instance can have different config.
     * @return the new scanner instance
     */
    public static synchronized VpsInformation createScanner(Context context, Integer scannerId) {
        // Synchronized with init and updateConfig, so a scanner is never created while the
        // configuration is being changed.
        return EngineCore.getInstance().createScanner(context, scannerId);
    }

    /**
     * Start the already created scanner. For more info read
     * {@link #createScanner(Context, Integer)} method description.
     *
     * @param progressListener   specifies listener used for more details about scanning progress.
     * @return the engine and signatures database version used to scan
     */
    public static UpdateInfo startScan(Context context, ProgressListener progressListener) {
        // Takes no scanner id; per the method description it starts the scanner created earlier
        // with createScanner.
        return EngineCore.getInstance().startScan(context, progressListener);
    }

    /**
     * Scans application using selected scanner instance. Use {@link #createScanner(Context, Integer)}
     * to initiate scanner instance.
     *
     * @param apk                apk file
     * @param pkgInfo            application package info
     * @param appScanResult      result of the application scan
     * @param progressListener   specifies listener used for more details about scanning progress.
     * @return the scanning result
     */
    public static EngineResult scanApp(Context context, File apk, PackageInfo pkgInfo, PackageScanResult appScanResult, SubmitInfo submitInfo, ProgressListener progressListener) {
        // Like startScan, takes no scanner id and relies on the scanner created earlier.
        return EngineCore.getInstance().scanApp(context, apk, pkgInfo, appScanResult, submitInfo, progressListener);
    }

    /**
     * Reports detection to cloud.
     * @param scannerId ID of Scanner instance to be used to report (more info
     *                  {@link #createScanner(Context, Integer)}).
     * @param detectionName name of the detection to report
     * @param detectionCategory category of the detection to report
     * @param action that was done with the file
     * @deprecated Please don't use it at all.
     */
    @Deprecated
    public static void reportDetection(Context context, Integer scannerId, String detectionName, String detectionCategory, ScanAction action) {
        // Still forwards to the engine core even though it is deprecated.
        EngineCore.getInstance().reportDetection(context, scannerId, detectionName, detectionCategory, action);
    }

    /**
     * Scans file using selected scanner instance. Use {@link #createScanner(Context, Integer)}
     * to initiate scanner instance.
     *
     * @param context Android environment context to be used.
     * @param scannerId ID of Scanner instance to be used to report (more info
     *                  {@link #createScanner(Context, Integer)}).
     * @param localFilePath path of file that should be scanned
     * @param tempFile temporary file location
     * @return the file scanning result
     */
    public static ValueProvider scanFileResult(Context context, Integer scannerId, String localFilePath, File tempFile) {
        // Returns the file scan result as a ValueProvider.
        return EngineCore.getInstance().scanFileResult(context, scannerId, localFilePath, tempFile);
    }

    /**
     * Scans all applications at once.
     *
     * @param context Android environment context to be used.
     * @param scannerId              ID of Scanner instance to be used to scan packages (more info
     *                               {@link #createScanner(Context, Integer)}).
     * @param appsToScan             apk to be scanned
     * @param rescanLevelsForScanner locations of target objects
     * @param callAppsTimeout        the timeouts
     * @return map of scanning result
     */
    public static Map<String, ApplicationScanResult> scanApplications(Context context, Integer scannerId,
        List<ApplicationInfo> appsToScan, List<File> rescanLevelsForScanner, long callAppsTimeout) {
        // The timeout and rescan locations are passed through to the engine core as given.
        return EngineCore.getInstance().scanApplications(context, scannerId, appsToScan, rescanLevelsForScanner, callAppsTimeout);
    }
}
