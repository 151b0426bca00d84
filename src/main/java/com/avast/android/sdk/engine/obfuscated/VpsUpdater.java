/*
 * Updates virus database files in stages that update() runs in order. It downloads and verifies a
 * signed definition listing each file's target hash, then brings each listed file in the DiffSet
 * to that hash by reuse, binary patch or full download. It writes the results to an
 * underscore-prefixed temporary directory, renames that directory to the version tag, and tallies
 * statistics. Every stage reports failure by throwing EngineCodeException, which update() turns
 * into a result code. The volatile canceled flag is shared between cancel() and the running
 * update, and is read between steps and whenever a download returns null.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import com.avast.android.sdk.engine.DiffResult;
import com.avast.android.sdk.engine.DiffResult.DiffResultCode;
import com.avast.android.sdk.engine.ProgressListener;
import com.avast.android.sdk.engine.UpdateInfo;
import com.avast.android.sdk.engine.UpdateInfo.UpdateResult;
import com.avast.android.sdk.engine.obfuscated.CancelableHttpDownloader.DownloadResult;
import com.avast.android.sdk.engine.obfuscated.DiffSet.FileEntry;
import com.avast.android.sdk.engine.obfuscated.DiffSet.FileEntry.FileState;
import com.avast.android.sdk.engine.obfuscated.ProductInfoParser.ProductInfo;
import com.avast.android.sdk.engine.obfuscated.UpdateInfoImpl.UpdateStatsImpl;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class performs direct update of the virus database files. It downloads xml definition file, patches files and checks integrity.
 */
@Singleton
public class VpsUpdater {
    /**
     * Written by cancel() from any thread and cleared when update() starts. A null download result
     * counts as cancellation only while this is set.
     */
    private volatile boolean canceled = false;
    private volatile CancelableHttpDownloader downloader = null;

    /**
     * Requests cancellation of the running update. It takes effect at the next cancel check.
     */
    public void cancel() {
        // update() clears this flag on entry, so a cancel made before update() starts is lost.
        canceled = true;
    }

    /**
     * Constructor.
     * @param downloader HttpDownloader instance to be used to download updates.
     */
    @Inject
    public VpsUpdater(CancelableHttpDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Starts direct update and blocks until done or canceled.
     * @param storageDirectory absolute path of base directory for updates
     * @param diffSet DiffSet needed to continue the update (normally should be get from UpdateInfoImpl)
     * @param serverUrls ClientParaterms needed for orientation in server (urls)
     * @param progressListener Progress listener notified about progress in update.
     * @return UpdateInfoImpl
     */
    public DiffResult update(File storageDirectory, DiffSet diffSet, ServerUrls serverUrls, ProgressListener progressListener) {
        // Clears a cancel left from an earlier run.
        canceled = false;
        UpdateInfoImpl result;
        try {
            // The progress points are fixed; notifyProgress always reports them against a total of
            // 100.
            notifyProgress(progressListener, 40);
            ProductInfo productInfo = downloadDefinition(serverUrls, diffSet);
            // Catches a cancel that arrives after the definition download already succeeded.
            if (canceled) {
                return new UpdateInfoImpl(DiffResultCode.RESULT_UPDATE_CANCELED);
            }
            notifyProgress(progressListener, 50);
            // Fills the DiffSet's file entries in place; storeUpdate later writes them from that
            // same map.
            applyDefinitionChanges(serverUrls, diffSet, productInfo);
            // Created before storing, so a store failure replaces it through the catch block
            // below.
            result = new UpdateInfoImpl(DiffResultCode.RESULT_UPDATED);
            // store the update
            File resultDirectory = storeUpdate(storageDirectory, diffSet, productInfo);
            result.file = resultDirectory;
            collectStatistics(diffSet, result);
        } catch (EngineCodeException e) {
            // A cancel yields a plain canceled result; every other code keeps the exception
            // message, including RESULT_UP_TO_DATE from a 304 reply.
            if (DiffResultCode.RESULT_UPDATE_CANCELED.equals(e.errorCode)) {
                result = new UpdateInfoImpl(DiffResultCode.RESULT_UPDATE_CANCELED);
            } else {
                result = new UpdateInfoImpl(e.errorCode, e.getMessage());
            }
        }
        return result;
    }

    /**
     * Downloads definition file with tags for all files.
     */
    private ProductInfo downloadDefinition(ServerUrls serverUrls, DiffSet diffSet) throws EngineCodeException {
        String url = serverUrls.getBaseUrl();
        // Conditional request since the set's timestamp. A 304 means the definition has not changed.
        DownloadResult downloadResult = downloader.downloadIfModified(url, diffSet.getTimestamp());
        // A null result means no response arrived; the canceled flag decides whether that is a
        // cancel or a download failure.
        if (downloadResult == null) {
            if (canceled) {
                throw new EngineCodeException("XML definition file download was canceled.", DiffResultCode.RESULT_UPDATE_CANCELED);
            } else {
                throw new EngineCodeException("XML definition file download failed.", DiffResultCode.RESULT_DOWNLOAD_FAIL);
            }
        }
        ProductInfo info;
        switch (downloadResult.getResponseCode()) {
        case 200:
            byte[] binaryInfo = downloadResult.getBody();
            // Two signature layers: the downloaded envelope is checked before decoding, and the
            // decoded XML carries its own signature comment.
            if (!SignatureVerifier.verifyBinary(binaryInfo)) {
                throw new EngineCodeException("Cannot verify encoded XML definition file LZMA archive from " + url,
                        DiffResultCode.RESULT_DATA_VERIFICATION_FAIL);
            }
            byte[] xmlInfo;
            try {
                xmlInfo = PayloadDecoder.decode(binaryInfo);
            } catch (IOException e) {
                throw new EngineCodeException("Cannot decode XML definition file LZMA archive form " + url,
                        DiffResultCode.RESULT_DATA_DECOMPRESSION_FAIL, e);
            }
            if (!SignatureVerifier.verifyXml(xmlInfo)) {
                throw new EngineCodeException("Cannot verify XML definition file from " + url,
                        DiffResultCode.RESULT_DATA_VERIFICATION_FAIL);
            }
            // Parsed only after both signatures pass.
            info = ProductInfoParser.parse(xmlInfo);
            // The definition must describe the revision the DiffSet expects; a mismatch aborts
            // before any file is touched.
            if (diffSet.getRevision() != info.revision) {
                throw new EngineCodeException("VPS versions mismatch (expected update vs. XML definition file): " + diffSet.getRevision()
                        + " != " + info.revision, DiffResultCode.RESULT_VPS_VERSION_MISMATCH_FAIL);
            }
            break;
        // Treated as an exception so that update() stops with RESULT_UP_TO_DATE and no further
        // work.
        case 304:
            throw new EngineCodeException("VPS is up to date.", DiffResultCode.RESULT_UP_TO_DATE);
        default:
            throw new EngineCodeException("Cannot download XML definition file from " + url + ", got response code "
                    + downloadResult.getResponseCode() + ".", DiffResultCode.RESULT_DOWNLOAD_FAIL);
        }
        return info;
    }

    /**
     * Brings every file listed in the definition file to its new version, by copying, patching or full download.
     */
    private void applyDefinitionChanges(ServerUrls serverUrls, DiffSet diffSet, ProductInfo productInfo) throws EngineCodeException {
        // New entries are added to this map and existing ones are changed. Paths in the map that
        // the definition does not list are not visited here.
        Map<String, FileEntry> files = diffSet.getFiles();
        for (Entry<String, String> fileEntry : productInfo.files.entrySet()) {
            // Cancel is checked once per file, before that file's work.
            if (canceled) {
                throw new EngineCodeException("Update canceled during patching", DiffResultCode.RESULT_UPDATE_CANCELED);
            }
            String path = fileEntry.getKey();
            String tag = fileEntry.getValue();
            // A path with no existing entry can only be fetched whole. A failure here has no
            // fallback and ends the update.
            if (!files.containsKey(path)) {
                FileEntry newFileEntry = new FileEntry(null, null);
                // The tag is stored as the patch path and later compared with getHashHex(), so it
                // acts as the target hash in hex.
                newFileEntry.setPatchPath(tag);
                downloadFullFile(serverUrls, newFileEntry);
                files.put(path, newFileEntry);
            } else {
                FileEntry oldFileEntry = files.get(path);
                oldFileEntry.setPatchPath(tag);

                // The comparison is case-sensitive. Equal hashes mean the content is unchanged, so
                // the current data is reused without any download.
                if (oldFileEntry.getHashHex().equals(oldFileEntry.getPatchPath())) {
                    // files are identical, mark as updated
                    oldFileEntry.setState(FileState.COPIED);
                    oldFileEntry.setDiffData(oldFileEntry.getData());
                } else {
                    try {
                        patchFile(serverUrls, oldFileEntry);
                    } catch (EngineCodeException e) {
                        // Any patch failure (missing hash, download, verification or applying)
                        // falls back to a full download. A cancel during patching also lands here,
                        // and downloadFullFile then throws it again from its own cancel check.
                        Loggers.vpsLog.warn(e, "Cannot patch file, with result: " + e.errorCode.name() + " and message: " + e.getMessage() + ", downloading full file.");
                        downloadFullFile(serverUrls, oldFileEntry);
                    }
                }
            }
        }
    }

    /**
     * Downloads diff file and applies file patching.
     */
    private void patchFile(ServerUrls serverUrls, FileEntry file) throws EngineCodeException {
        String sourceHash = file.getHashHex();
        String targetHash = file.getPatchPath();
        // A null hash cannot form a diff URL. The caller catches this and downloads the full file.
        if (sourceHash == null || targetHash == null) {
            throw new EngineCodeException("Invalid file hashes: " + sourceHash + "/" + targetHash,
                    DiffResultCode.RESULT_DOWNLOAD_FAIL);
        }

        Loggers.vpsLog.info("Patching file: " + sourceHash + " to get: " + targetHash);
        String url = serverUrls.diffUrl(sourceHash, targetHash);
        DownloadResult downloadResult = downloader.download(url);
        if (downloadResult == null) {
            if (canceled) {
                throw new EngineCodeException("Downloading patch file canceled.", DiffResultCode.RESULT_UPDATE_CANCELED);
            } else {
                throw new EngineCodeException("Cannot download patch file: " + url, DiffResultCode.RESULT_DOWNLOAD_FAIL);
            }
        }
        switch (downloadResult.getResponseCode()) {
        case 200:
            byte[] binaryInfo = downloadResult.getBody();
            // The size is recorded before verification, so a rejected body still counts.
            file.addBytes(binaryInfo.length);
            if (!SignatureVerifier.verifyBinary(binaryInfo)) {
                throw new EngineCodeException("Cannot verify patch LZMA archive from hash: " + sourceHash + " to hash: " + targetHash
                        + ".", DiffResultCode.RESULT_DATA_VERIFICATION_FAIL);
            }
            byte[] utcCompatible;
            try {
                utcCompatible = BsDiffPatcher.applyPatch(file.getData(), file.getHash(), binaryInfo);
                // State and data change only after applyPatch returns, so a failed patch leaves
                // the entry as it was for the full-download fallback.
                file.setState(FileState.DIFF_UPDATED);
                file.setDiffData(utcCompatible);
                Loggers.vpsLog.info("Patching file successful: " + sourceHash + " to get: " + targetHash);
            } catch (IOException | EngineException e) {
                throw new EngineCodeException("Cannot apply patch from hash: " + sourceHash + " to hash: " + targetHash + ". (" + e.getMessage() + ")",
                        DiffResultCode.RESULT_PATCH_APPLY_FAIL, e);
            }
            break;
        default:
            throw new EngineCodeException("Cannot download patch file from url: " + url + " with status code: " + downloadResult.getResponseCode(),
                    DiffResultCode.RESULT_DOWNLOAD_FAIL);
        }
    }

    /**
     * Downloads whole new file where a patch can not be applied due to unavailable source.
     */
    private void downloadFullFile(ServerUrls serverUrls, FileEntry file) throws EngineCodeException {
        // As in patchFile, the patch path holds the target hash that names the file on the server.
        String hashString = file.getPatchPath();
        if (hashString == null) {
            throw new EngineCodeException("Invalid file hash: null", DiffResultCode.RESULT_DOWNLOAD_FAIL);
        }

        Loggers.vpsLog.info("Downloading file: " + hashString);

        // Checked before the request, so the fallback after a cancelled patch stops without
        // downloading.
        if (canceled) {
            throw new EngineCodeException("Downloading full file canceled.", DiffResultCode.RESULT_UPDATE_CANCELED);
        }

        String url = serverUrls.universeFileUrl(hashString);
        DownloadResult downloadResult = downloader.download(url);
        if (downloadResult == null) {
            if (canceled) {
                throw new EngineCodeException("Downloading full file canceled.", DiffResultCode.RESULT_UPDATE_CANCELED);
            } else {
                throw new EngineCodeException("Cannot download full file: " + url, DiffResultCode.RESULT_DOWNLOAD_FAIL);
            }
        }
        switch (downloadResult.getResponseCode()) {
        case 200:
            byte[] binaryInfo = downloadResult.getBody();
            file.addBytes(binaryInfo.length);
            if (!SignatureVerifier.verifyBinary(binaryInfo)) {
                throw new EngineCodeException("Cannot verify full LZMA archive.", DiffResultCode.RESULT_DATA_VERIFICATION_FAIL);
            }
            byte[] data;
            try {
                // The state is set before decoding. A decode failure aborts the whole update, so
                // this state is never stored.
                file.setState(FileState.FULL_UPDATED);
                data = PayloadDecoder.decode(binaryInfo);
                file.setDiffData(data);
            } catch (IOException e) {
                throw new EngineCodeException("Cannot unpack full LZMA archive.", DiffResultCode.RESULT_DATA_DECOMPRESSION_FAIL, e);
            }
            break;
        default:
            throw new EngineCodeException("Cannot download full file from url: " + url + " with status code: " + downloadResult.getResponseCode(),
                    DiffResultCode.RESULT_DOWNLOAD_FAIL);
        }
    }

    /**
     * Stores the update files do directory specified by the DiffSet.
     */
    private File storeUpdate(File baseDirectory, DiffSet diffSet, ProductInfo productInfo) throws EngineCodeException {
        // The base directory must already exist; nothing is created above it.
        if (baseDirectory == null || !baseDirectory.isDirectory()) {
            throw new EngineCodeException("Direcotry for storing files is null or does not exist", DiffResultCode.RESULT_STORE_DATA_FAIL);
        }
        File resultDirectory;
        try {
            // The underscore prefix is what TempDirFilter matches, so the finally block below
            // removes this directory whatever happens.
            File tempResultDirectory = new File(baseDirectory.getAbsolutePath(), "_" + diffSet.getVersionTag());
            // mkdirs returns false if the directory already exists, so a leftover of the same name
            // fails this run. The finally block then removes it, so a later run can succeed.
            if (!tempResultDirectory.mkdirs()) {
                throw new EngineCodeException("Cannot create temp update directory: " + tempResultDirectory.getAbsolutePath(),
                        DiffResultCode.RESULT_STORE_DATA_FAIL);
            }
            // Written as release.xml, the file checkIntegrity later reads and checks with
            // verifyXml.
            if (productInfo.data == null) {
                throw new EngineCodeException("Cannot store xml definition file file - data is null", DiffResultCode.RESULT_STORE_DATA_FAIL);
            }
            try {
                DiffFileUtils.writeFile(new File(tempResultDirectory, "release.xml"), productInfo.data);
            } catch (IOException e) {
                throw new EngineCodeException("Cannot store xml definition file", DiffResultCode.RESULT_STORE_DATA_FAIL, e);
            }
            // taking patched data and writing directly to new files
            for (Entry<String, FileEntry> fileEntry : diffSet.getFiles().entrySet()) {
                String path = fileEntry.getKey();
                FileEntry file = fileEntry.getValue();
                if (!DiffSet.FileEntry.FileState.DELETED.equals(file.getState())) {
                    // do not store deleted files
                    byte[] patchedData = file.getDiffData();
                    // Every non-deleted entry in the map must carry new data, or the store aborts.
                    if (patchedData == null) {
                        throw new EngineCodeException("Patched data of " + path + " file is null", DiffResultCode.RESULT_STORE_DATA_FAIL);
                    }
                    try {
                        File newFile = new File(tempResultDirectory, path);
                        if (!newFile.getParentFile().exists()) {
                            boolean result = newFile.getParentFile().mkdirs();
                            // A failure here is only logged; the write that follows decides
                            // whether the store fails.
                            if (!result) {
                                Loggers.vpsLog.warn("Cannot create dirs: " + newFile.getParentFile().getAbsolutePath());
                            }
                        }
                        DiffFileUtils.writeFile(newFile, patchedData);
                    } catch (IOException e) {
                        throw new EngineCodeException("Cannot create file: " + tempResultDirectory.getAbsolutePath() + "/" + path,
                                DiffResultCode.RESULT_STORE_DATA_FAIL, e);
                    }
                }
            }
            // The final name is the version tag without the underscore, so an incomplete directory
            // never appears under it.
            resultDirectory = new File(baseDirectory.getAbsolutePath(), diffSet.getVersionTag());
            // renames temp directory to real one
            if (!tempResultDirectory.renameTo(resultDirectory)) {
                throw new EngineCodeException("Cannot rename " + tempResultDirectory.getName() + " to " + resultDirectory.getName(),
                        DiffResultCode.RESULT_STORE_DATA_FAIL);
            }
        } finally {
            // Removes every underscore-named entry in the base directory. After a successful
            // rename that means leftovers from earlier runs; after a failure it also removes this
            // run's partial directory.
            File[] tempFileArray = baseDirectory.listFiles(new TempDirFilter(this));
            if (tempFileArray != null) {
                for (File tempFile : tempFileArray) {
                    DiffFileUtils.deleteFile(tempFile);
                }
            }
        }
        return resultDirectory;
    }

    private void collectStatistics(DiffSet diffSet, UpdateInfoImpl result) {
        // The cast expects getStats() to return an UpdateStatsImpl.
        UpdateStatsImpl stats = (UpdateStatsImpl) result.getStats();

        // Every entry in the map counts toward added and updated, then one counter picked by its
        // state is incremented. For example, one COPIED entry with 0 bytes plus one DIFF_UPDATED
        // entry with 500 bytes gives added 500, updated 2, failed 1 and copied 1.
        for (FileEntry file : diffSet.getFiles().values()) {
            stats.added += file.getBytesWritten();
            stats.updated++;
            switch (file.getState()) {
            case DELETED:
                stats.total++;
                break;
            case COPIED:
                stats.failed++;
                break;
            case DIFF_UPDATED:
                stats.copied++;
                break;
            case FULL_UPDATED:
                stats.deleted++;
                break;
            }
        }
    }

    /**
     * Unregisters current VPS and registers it again.
     * @return UpdateInfo
     */
    public UpdateInfo reregisterVps(Context applicationContext) {
        UpdateInfo result = new UpdateInfo();
        // unregister current vps
        NativeBridge.ResultCode unregistrationStatus = NativeBridge.unregister(applicationContext);
        // Only RESULT_UNKNOWN_ERROR stops here; every other unregister code goes on to
        // registration.
        switch (unregistrationStatus) {
        case RESULT_UNKNOWN_ERROR:
            Loggers.vpsLog.warn("Can't unregister current VPS.");
            result.result = UpdateResult.RESULT_UNKNOWN_ERROR;
            return result;
        default:
        }
        Loggers.vpsLog.info("Current VPS unregistered.");
        String regToken = NativeBridge.getRegistrationToken(applicationContext);
        NativeBridge.RegistrationResult registrationStatus = NativeBridge.register(applicationContext, null, regToken);
        Loggers.vpsLog.info("VPS registration status: " + registrationStatus);
        switch (registrationStatus) {
        case RESULT_OK:
            result.result = UpdateResult.RESULT_UPDATED;
            break;
        // Any result other than RESULT_OK unregisters again and reports an unknown error; the
        // outcome of that second unregister is ignored.
        default:
            NativeBridge.unregister(applicationContext);
            result.result = UpdateInfo.UpdateResult.RESULT_UNKNOWN_ERROR;
            break;
        }
        return result;
    }

    /**
     * Tries to check if stored virus database files are not corrupted. Returns false if XML signature is invalid, or if file checksums
     * defined in the XML do not match the one stored in XML.
     */
    public static boolean checkIntegrity(File baseDirectory) {
        // Never throws for the caught exception types; every failure is reported as false.
        try {
            if (baseDirectory == null || !baseDirectory.isDirectory()) {
                return false;
            }
            byte[] xml = DiffFileUtils.readFile(new File(baseDirectory, "release.xml"));
            if (!SignatureVerifier.verifyXml(xml)) {
                return false;
            }
            // The DiffSet built from the directory supplies the per-file hashes compared below.
            DiffSet diffSet = DiffSet.newBuilder().setDiffSourceDir(baseDirectory).build();
            if (diffSet == null) {
                return false;
            }
            ProductInfo productInfo = ProductInfoParser.parse(xml);
            Map<String, FileEntry> files = diffSet.getFiles();
            // Each path listed in the definition must exist in the directory with an exactly equal
            // hex hash. Files that the definition does not list are not checked.
            for (Entry<String, String> fileEntry : productInfo.files.entrySet()) {
                String filePath = fileEntry.getKey();
                String hash = fileEntry.getValue();
                if (!files.containsKey(filePath)) {
                    return false;
                }
                FileEntry file = files.get(filePath);
                String realHash = file.getHashHex();
                if (!hash.equals(realHash)) {
                    return false;
                }
            }
            return true;
        } catch (EngineCodeException | IOException e) {
            Loggers.vpsLog.warn(e, "Error in integrity checking: " + e.getMessage());
            return false;
        }
    }

    private void notifyProgress(ProgressListener progressListener, int progress) {
        if (progressListener != null) {
            progressListener.onProgress(progress, 100L);
        }
    }
}
