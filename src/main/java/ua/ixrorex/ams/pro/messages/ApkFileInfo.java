package ua.ixrorex.ams.pro.messages;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avast.android.cleanercore.exception.InvalidApkFileException;

public class ApkFileInfo implements ScanItem {

    private String apkPath;
    private PackageManager packageManager;
    private PackageInfo packageInfo;

    /**
     * Class holding APK info.
     *
     * @param apkPath        Path containing APK file
     * @param packageManager {@link PackageManager}
     * @throws InvalidApkFileException Thrown if specified file doesn't exist or is not a valid APK.
     */
    public ApkFileInfo(String apkPath, final PackageManager packageManager) throws InvalidApkFileException {
        this.apkPath = apkPath;
        this.packageManager = packageManager;

        // A null result, from a missing or unparsable file, becomes InvalidApkFileException, so
        // the getters never see a null packageInfo.
        packageInfo = this.packageManager.getPackageArchiveInfo(apkPath, 0);
        if (packageInfo == null) {
            throw new InvalidApkFileException("APK file invalid. Path: " + this.apkPath);
        }
    }

    @Override
    public String getName() {
        return packageInfo.packageName;
    }

    @Override
    public int getCount() {
        // getCount returns the APK's versionCode, not a count.
        return packageInfo.versionCode;
    }
}
