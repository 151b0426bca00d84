/*
 * Supplies installed package names, limited to those the given filter accepts.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.pm.PackageInfo;

import com.avast.android.feed.internal.ItemFilter;

public interface PackageNamesSource {
    String[] getPackageNames(ItemFilter<PackageInfo> filter);
}
