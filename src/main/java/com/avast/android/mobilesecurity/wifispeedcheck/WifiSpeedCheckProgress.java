/*
 * Progress report for a Wi-Fi speed check. It carries a progress type, the inherited progress
 * value, and optional download and upload speeds, plus static helpers that copy it into and out of
 * an Android Bundle under fixed keys.
 */
package com.avast.android.mobilesecurity.wifispeedcheck;

import android.os.Bundle;

import com.avast.android.mobilesecurity.service.feature.FeatureProgress;

public class WifiSpeedCheckProgress extends FeatureProgress {

    private final int progressType;

    /**
     * Boxed so that a speed not yet measured can be null; writeToBundle then leaves out its key.
     */
    private final Float downloadSpeed;
    private final Float uploadSpeed;

    public WifiSpeedCheckProgress(int progressType, float progress, Float downloadSpeed, Float uploadSpeed) {
        super(progress);
        this.progressType = progressType;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    public int getProgressType() {
        return progressType;
    }

    public Float getDownloadSpeed() {
        return downloadSpeed;
    }

    public Float getUploadSpeed() {
        return uploadSpeed;
    }

    public static void writeToBundle(Bundle bundle, WifiSpeedCheckProgress wifiSpeedCheckProgress) {
        bundle.putInt("progress_type", wifiSpeedCheckProgress.getProgressType());
        bundle.putFloat("progress", wifiSpeedCheckProgress.getProgress());
        // Null speeds are skipped rather than written, because putFloat takes a primitive and
        // unboxing null would throw.
        if (wifiSpeedCheckProgress.getDownloadSpeed() != null) {
            bundle.putFloat("progress_download_speed", wifiSpeedCheckProgress.getDownloadSpeed());
        }
        if (wifiSpeedCheckProgress.getUploadSpeed() != null) {
            bundle.putFloat("progress_upload_speed", wifiSpeedCheckProgress.getUploadSpeed());
        }
    }

    public static WifiSpeedCheckProgress readFromBundle(Bundle bundle) {
        // Returns null when either required key is missing, so callers must handle a missing
        // progress.
        if (!bundle.containsKey("progress_type")
                || !bundle.containsKey("progress")) {
            return null;
        }
        int progressType = bundle.getInt("progress_type");
        float progress = bundle.getFloat("progress", 0);

        Float downloadSpeed = null;
        // A speed key that was never written reads back as null, so writing and then reading keeps
        // null speeds null.
        if (bundle.containsKey("progress_download_speed")) {
            downloadSpeed = bundle.getFloat("progress_download_speed");
        }

        Float uploadSpeed = null;
        if (bundle.containsKey("progress_upload_speed")) {
            uploadSpeed = bundle.getFloat("progress_upload_speed");
        }

        return new WifiSpeedCheckProgress(progressType, progress, downloadSpeed, uploadSpeed);
    }
}
