/*
 * Carries progress for one scanned file: its 1-based position in scan order, its absolute path and
 * the engine's results for it.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public final class ScanProgress {
    public final int index;
    public final String path;
    public final List<com.avast.android.sdk.engine.PackageScanResult> results;

    ScanProgress(int index, String path, List<com.avast.android.sdk.engine.PackageScanResult> results) {
        this.index = index;
        this.path = path;
        this.results = results;
    }
}
