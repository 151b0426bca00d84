package ua.ixrorex.ams.pro.messages;

import android.app.Application;
import android.content.Context;
import android.os.Debug;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Out of memory handler that dumps heap before app crashes.
 *
 */
public class OutOfMemoryHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Receives every uncaught throwable after the dump attempt, so crash reporting and process
     * termination stay with the handler that was installed before.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Context context;
    private final boolean alwaysDump;

    private final String forceDumpPath;

    /**
     * Install the Handler that will attempt to capture the heap dump before
     * the resources used to dump are exhausted. If called twice, the call is ignored.
     *
     * @param application The handler's context.
     * @param alwaysDump  Once an out of memory occurs, decide if is actually dumped or not.
     */
    public static void install(Application application, boolean alwaysDump) {
        // Passing null disables the custom marker path, leaving only the marker file in the files
        // directory.
        install(application, alwaysDump, null);
    }

    /**
     * Install the Handler that will attempt to capture the heap dump before
     * the resources used to dump are exhausted. If called twice, the call is ignored.
     *
     * @param application The handler's context.
     * @param alwaysDump  Once an out of memory occurs, decide if is actually dumped or not.
     */
    public static void install(Application application, boolean alwaysDump, String forceDumpPath) {
        Thread.UncaughtExceptionHandler oldHandler =
                Thread.getDefaultUncaughtExceptionHandler();

        // Keeps install idempotent: wrapping our own handler again would dump the heap twice and
        // chain to ourselves.
        if (oldHandler instanceof OutOfMemoryHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(
                new OutOfMemoryHandler(oldHandler, application, alwaysDump, forceDumpPath));
    }

    public OutOfMemoryHandler(Thread.UncaughtExceptionHandler defaultHandler,
                              Application context,
                              boolean alwaysDump,
                              String forceDumpPath) {
        this.defaultHandler = defaultHandler;
        this.context = context;
        this.alwaysDump = alwaysDump;
        this.forceDumpPath = forceDumpPath;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        // alwaysDump is tested first, so the marker files are only checked when it is false.
        // Throwables that are not out-of-memory go straight to the previous handler.
        if ((alwaysDump || shouldDumpHeap()) && isOutOfMemory(ex)) {
            FeatureNames.common.debug("OutOfMemoryErrorHandler: going to dump heap");
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd_kk-mm-ss", Locale.US);
            String fileName =
                    String.format("out_of_memory.%s.hprof",
                            simpleDateFormat.format(new Date()));
            // The cache directory is used because it is app-private and needs no storage
            // permission.
            File dumpFile = new File(context.getCacheDir(), fileName);
            try {
                Debug.dumpHprofData(dumpFile.getAbsolutePath());
                dumpFile.setReadable(true, true);
                FeatureNames.common.debug("OutOfMemoryErrorHandler: heap dumped to %s",
                        dumpFile.getAbsolutePath());
            } catch (Throwable heapDumpFailure) {
                FeatureNames.common.debug(heapDumpFailure, "OutOfMemoryErrorHandler: heap dump failed");
            }
        }
        defaultHandler.uncaughtException(thread, ex);
    }

    /**
     * Check if dumping is required.
     * True if the
     * <code>
     * <i>context.filesDir + "avast-oom-heapdump"</i>
     * </code>
     * exists, or
     * the forceDumpPath is not null and it exists.
     */
    private boolean shouldDumpHeap() {
        // Either marker file switches dumping on. Only their existence is checked, not their
        // content.
        return (forceDumpPath != null && new File(forceDumpPath).exists())
                || (context != null && new File(context.getFilesDir(), "avast-oom-heapdump").exists());
    }

    /**
     * Will go through the stack trace and try to find if is triggered by OutOfMemory.
     */
    private boolean isOutOfMemory(Throwable ex) {
        if (ex instanceof OutOfMemoryError) {
            return true;
        } else {
            // Walks the cause chain from the top throwable down, so an OutOfMemoryError wrapped at
            // any depth counts.
            for (Throwable cause = (Throwable) ex, parent = null; (parent = cause
                    .getCause()) != null; cause = parent) {
                if (parent instanceof OutOfMemoryError) {
                    return true;
                }
            }
        }
        return false;
    }
}
