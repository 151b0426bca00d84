package com.avast.android.sdk.engine.obfuscated;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filter that passes only names starting with an underscore. Those names mark temporary directories used during VPS update.
 */
class TempDirFilter implements FilenameFilter {
    final VpsUpdater updater;

    TempDirFilter(VpsUpdater updater) {
        this.updater = updater;
    }

    @Override
    public boolean accept(File dir, String filename) {
        // Accepts any underscore-prefixed name, not only the directory of the current update.
        return filename.startsWith("_");
    }
}
