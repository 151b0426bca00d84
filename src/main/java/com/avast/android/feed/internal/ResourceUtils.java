package com.avast.android.feed.internal;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedLog;

/**
 * Helpers for string ids that are http(s) URLs or references whose first character is a marker
 * such as '@'. The marker is stripped before a resource is looked up by name or an asset is
 * matched, and asset names are cached in a static list.
 */
public class ResourceUtils {

    private static List<String> assetNames;

    public static boolean isHttpUrl(String id) {
        return id.startsWith("http://") || id.startsWith("https://");
    }

    public static boolean isResourceRef(String id) {
        // Needs a non-empty id, because charAt(0) on an empty string throws.
        return id.charAt(0) == '@';
    }

    public static int getResourceId(Context context, String stringResId, String defType) {
        String pack = context.getPackageName();
        // Returns 0 when no resource of that type has the name; for example, "@logo" with
        // "drawable" looks up "logo".
        return context.getResources().getIdentifier(stringResId.substring(1), defType, pack);
    }

    public static String getResourceRef(Context context, int colorResId) {
        return "@" + context.getResources().getResourceName(colorResId);
    }

    public static String toAssetUri(String stringResId) {
        return "file:///android_asset/" + stringResId.substring(1);
    }

    /**
     * Checks whether the id, without its first character, names a drawable resource or an asset.
     */
    public static boolean isDrawableOrAsset(Context context, String resourceId) {
        return getResourceId(context, resourceId, "drawable") != 0 || assetExists(context, resourceId);
    }

    private static boolean assetExists(Context context, String assetName) {
        AssetManager assets = context.getAssets();
        boolean assetExists = false;
        try {
            // The root asset listing is read once and kept in the static field for later calls.
            if (assetNames == null) {
                assetNames = Arrays.asList(assets.list(""));
            }
            // For a nested name such as "@icons/a.png", the listing of "icons" is appended to the
            // cached names, so the list grows across calls.
            if (assetName.contains(File.separator)) {
                String category = assetName.substring(1, assetName.lastIndexOf(File.separator));
                List<String> newAssetNames = new ArrayList<>(assetNames);
                newAssetNames.addAll(Arrays.asList(assets.list(category)));
                assetNames = newAssetNames;
            }
        } catch (IOException e) {
            FeedLog.feedLogger.error(e, "Failed to get list of assets");
        }

        // Both "icons/a.png" and "a.png" are tried. A name without a separator gives lastIndexOf
        // -1, so the relative name is the whole id, marker included.
        final String fullName = assetName.substring(1);
        final String relativeName = assetName.substring(assetName.lastIndexOf(File.separator) + 1);

        if (assetNames != null && (assetNames.contains(fullName) || assetNames.contains(relativeName))) {
            assetExists = true;
        }

        return assetExists;
    }
}
