package ua.ixrorex.ams.pro.messages;

import android.content.pm.PackageInfo;

import com.avast.android.feed.internal.c;

public interface PackageNamesSource {
    /**
     * A null filter keeps every installed package in InstalledPackageNames.
     */
    String[] getPackageNames(c<PackageInfo> filter);
}
