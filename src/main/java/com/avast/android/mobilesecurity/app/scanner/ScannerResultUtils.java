/*
 * Static helpers that shape scanner database rows for display. They group virus results under a
 * key, split virus results into ignored and not ignored against a list of ignore entries, and
 * select vulnerable items by their ignored flag. Virus results and ignore entries use the same key
 * rule: the package name when it is non-empty, otherwise the path. A result therefore matches an
 * ignore entry exactly when their keys are equal. Each method builds and returns a new list or map
 * and does not modify its input lists.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.text.TextUtils;

import com.avast.android.mobilesecurity.scanner.db.model.IgnoredResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.IndexedMap;

/**
 * Used to filter DB results.
 */
public class ScannerResultUtils {

    /**
     * Groups results by package name, or by path when there is no package name.
     */
    public static IndexedMap<String, List<VirusScannerResult>> groupByPackage(List<VirusScannerResult> results) {
        // A group is created the first time its key is seen, and later results with that key are
        // appended to the same list.
        IndexedMap<String, List<VirusScannerResult>> map = new IndexedMap<>();
        for (int i = 0, resultsSize = results.size(); i < resultsSize; i++) {
            VirusScannerResult result = results.get(i);
            String packageName = result.getPackageName();
            String path = result.getPath();
            // Example: a result with an empty package name and path "/sdcard/a.apk" is keyed by
            // that path. Two results with package name "com.example.a" share one group, whatever
            // their paths.
            String key = TextUtils.isEmpty(packageName) ? path : packageName;

            List<VirusScannerResult> groupedList;
            if (map.containsKey(key)) {
                groupedList = map.get(key);
            } else {
                groupedList = new ArrayList<>();
                map.put(key, groupedList);
            }

            groupedList.add(result);
        }

        return map;
    }

    /**
     * Filters ignored (or not ignored) results based on {@code returnIgnored} parameter.
     */
    public static List<VirusScannerResult> filterIgnored(List<VirusScannerResult> results, List<IgnoredResult> ignoredResults, boolean returnIgnored) {
        // Built once, so each result costs one set lookup rather than a pass over ignoredResults.
        Set<String> ignoredKeys = collectIgnoredKeys(ignoredResults);

        List<VirusScannerResult> groupedList = new ArrayList<>();

        for (int i = 0, resultsSize = results.size(); i < resultsSize; i++) {
            VirusScannerResult result = results.get(i);
            String resultKey = resultKey(result);

            // Compares two booleans. With returnIgnored true, only results whose key is in the set
            // are kept; with false, only those whose key is not. Example: with keys
            // {"com.example.a"}, that result is kept when true and dropped when false. Input order
            // is preserved.
            if (returnIgnored == ignoredKeys.contains(resultKey)) {
                groupedList.add(result);
            }
        }

        return groupedList;
    }

    private static Set<String> collectIgnoredKeys(List<IgnoredResult> ignoredResults) {
        Set<String> ignoredKeys = new HashSet<>();
        for (int i = 0, ignoredResultsSize = ignoredResults.size(); i < ignoredResultsSize; i++) {
            // Same rule as resultKey, so an ignore entry and a virus result for the same package
            // or file produce equal keys.
            if (!TextUtils.isEmpty(ignoredResults.get(i).getPackageName())) {
                ignoredKeys.add(ignoredResults.get(i).getPackageName());
            } else {
                ignoredKeys.add(ignoredResults.get(i).getPath());
            }
        }
        return ignoredKeys;
    }

    private static String resultKey(VirusScannerResult result) {
        String packageName = result.getPackageName();
        return TextUtils.isEmpty(packageName) ? result.getPath() : packageName;
    }

    /**
     * Keeps vulnerable results, ignored or not ignored according to the {@code returnIgnored} flag.
     * @param results original vulnerability scan results. This list is not modified.
     */
    public static List<VulnerabilityScannerResult> filterVulnerable(List<VulnerabilityScannerResult> results, boolean returnIgnored) {
        List<VulnerabilityScannerResult> filtered = new ArrayList<>();

        for (int i = 0, resultsSize = results.size(); i < resultsSize; i++) {
            VulnerabilityScannerResult item = results.get(i);
            // Null items, and items whose vulnerable flag is null or false, are skipped in both
            // modes.
            if (item != null && Boolean.TRUE.equals(item.isVulnerable())) {
                if (returnIgnored) {
                    // Only an explicit TRUE counts as ignored here.
                    if (Boolean.TRUE.equals(item.isIgnored())) {
                        filtered.add(item);
                    }
                } else {
                    // A null ignored flag counts as not ignored, so such items are only returned
                    // when returnIgnored is false.
                    if (item.isIgnored() == null || Boolean.FALSE.equals(item.isIgnored())) {
                        filtered.add(item);
                    }
                }
            }

        }

        return filtered;
    }
}
