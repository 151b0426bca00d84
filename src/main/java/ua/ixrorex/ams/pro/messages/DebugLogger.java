package ua.ixrorex.ams.pro.messages;

import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;

/**
 * Implementation of Logger interface that is switching between NONE and VERBOSE log level according to
 * existence of a "flag" file in external storage root. The file name defaults to "avast-debug".
 *
 */
public class DebugLogger extends LogcatLogger {

    private final boolean forceDebug;

    private final String flagFileName;

    private final FileObserver observer;

    /**
     * <p>Constructs DebugLogger with default file name "avast-debug".
     *
     * @param forceDebug see {@link #DebugLogger(boolean, String)}
     */
    public DebugLogger(boolean forceDebug) {
        this(forceDebug, null);
    }

    /**
     * <p>Constructs DebugLogger and starts checking the file for its presence. If forceDebug is passed "true" then verbose
     * logging is always turned on. If false then logging level follows the file existence.
     *
     * @param fileName name of file determining debug-mode
     * @param forceDebug switches always on debug log level
     */
    public DebugLogger(boolean forceDebug, String fileName) {
        this.forceDebug = forceDebug;

        // Falls back to the default flag file name when none is given.
        flagFileName = fileName != null ? fileName : "avast-debug";

        // The initial level comes from forceDebug or from the flag file existing at construction
        // time.
        if (forceDebug || isFlagFilePresent()) {
            setMinLevel(LogLevel.VERBOSE);
        } else {
            setMinLevel(LogLevel.NONE);
        }

        // Watches the parent directory so that creating a flag file that did not exist yet is
        // still seen. Events for other names are ignored.
        observer = new FileObserver(getFlagFile().getParentFile().getAbsolutePath(), FileObserver.CREATE | FileObserver.DELETE) {
            @Override
            public void onEvent(int event, String path) {
                // path is relative to the watched directory, so it is compared with the bare file
                // name.
                if (flagFileName.equals(path)) {
                    if (FileObserver.CREATE == event) {
                        Log.i("Debug logging", "Forced debug logging.");
                        setMinLevel(LogLevel.VERBOSE);
                    } else if (FileObserver.DELETE == event && !DebugLogger.this.forceDebug) {
                        Log.i("Debug logging", "Disabled debug logging.");
                        setMinLevel(LogLevel.NONE);
                    }
                }
            }
        };
        // The observer is kept in a field because a FileObserver stops delivering events once it
        // is garbage collected.
        observer.startWatching();
    }

    private boolean isFlagFilePresent() {
        try {
            return getFlagFile().exists();
        } catch (Exception e) {
            Log.e("Debug logging", "Can't check '" + flagFileName + "' file presence.", e);
            return false;
        }
    }

    private File getFlagFile() {
        return new File(Environment.getExternalStorageDirectory(), flagFileName);
    }
}
