/*
 * Runs a chain of root checks and reports the first that hits as a RootCheckResult with a text
 * reason. The fixed order is the test-keys build tag, known su file paths, "which su", known
 * root-tool packages and writable system paths; detailed mode then also tries running su and
 * busybox. Each check returns null to hand over to the next, and when none hits the result is
 * rooted false with a null reason. Several checks start processes and read their output, so a call
 * can block.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RootDetector {

    /**
     * Files whose mere existence counts as root.
     */
    private static final String[] SU_PATHS = new String[] {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/su",
            "/system/bin/su",
            "/system/bin/.ext/.su",
            "/system/bin/failsafe/su",
            "/system/sd/xbin/su",
            "/system/usr/we-need-root/su-backup",
            "/system/xbin/mu",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/data/local/su"
    };
    /**
     * Package names looked up through PackageManager; any one installed counts as root.
     */
    private static final String[] SU_PACKAGES = new String[] {
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.kingouser.com",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",

            "com.devadvance.rootcloakplus",
            "com.devadvance.rootcloak2",
            "com.devadvance.rootcloak",

            "stericson.busybox",
            "stericson.busybox.donate",
            "ru.meefik.busybox"
    };
    /**
     * Directories where canWrite returning true counts as root.
     */
    private static final String[] WRITABLE_PATHS = new String[] {
            "/data",
            "/",
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sys",
            "/sbin",
            "/etc",
            "/proc",
            "/dev"
    };

    public static RootCheckResult checkRoot(Context context) {
        return checkRootDetailed(context, false);
    }

    /**
     * Order matters because the first non-null result wins and later checks do not run; check adds
     * the two command-running checks at the end.
     */
    public static RootCheckResult checkRootDetailed(Context context, boolean check) {
        RootCheckResult result = checkTestKeys();
        if (result == null) {
            result = checkSuPaths();
        }
        if (result == null) {
            result = checkWhichSu();
        }
        if (result == null) {
            result = checkSuPackages(context);
        }
        if (result == null) {
            result = checkWritablePaths();
        }
        if (check) {
            if (result == null) {
                result = checkSuCommand();
            }
            if (result == null) {
                result = checkBusybox();
            }
        }
        return result == null ? new RootCheckResult(false, null) : result;
    }

    private static RootCheckResult checkTestKeys() {
        String tags = Build.TAGS;
        // A build whose TAGS contain test-keys was signed with test keys, which counts as root.
        if (tags != null && tags.contains("test-keys")) {
            return new RootCheckResult(true, "android.os.Build.TAGS");
        }
        return null;
    }

    private static RootCheckResult checkSuPaths() {
        for (String path : SU_PATHS) {
            File f = new File(path);
            if (f.exists()) {
                return new RootCheckResult(true, "Path: "+ f.getPath());
            }
        }
        return null;
    }

    private static RootCheckResult checkWhichSu() {
        Process process = null;
        try {
            // which prints the path of su when it finds one, so any non-empty output counts; a
            // missing binary or any error is swallowed and treated as no hit.
            process = Runtime.getRuntime().exec("/system/xbin/which su");
            String result = StreamUtils.streamToString(process.getInputStream());
            if (!TextUtils.isEmpty(result)) {
                return new RootCheckResult(true, "Path: "+ result);
            }
        } catch (Throwable ignored) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    private static RootCheckResult checkSuPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : SU_PACKAGES) {
            try {
                // A package that is not installed makes getPackageInfo throw
                // NameNotFoundException, which is ignored; GET_UNINSTALLED_PACKAGES also matches
                // packages uninstalled with their data kept.
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                if (info != null) {
                    return new RootCheckResult(true, "Found "+ packageName);
                }
            } catch (Exception ignored) {}
        }
        return null;
    }

    /**
     * Runs a command on a one-thread executor and waits at most 100 ms for its exit code. The
     * worker stores the Process in the AtomicReference so the caller's finally can destroy it even
     * after a timeout; future.get then throws TimeoutException to the caller. The worker itself
     * returns -1 when the command fails or when it is interrupted right after starting.
     */
    private static int runCommandExitCode(final String command) throws Exception {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final AtomicReference<Process> started = new AtomicReference<Process>();
        Future<Integer> future = executor.submit(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Process process = null;
                try {
                    process = Runtime.getRuntime().exec(command);
                    started.set(process);
                    // If cancellation arrived while exec was running, reading the output is
                    // skipped.
                    if (Thread.currentThread().isInterrupted()) {
                        return -1;
                    }
                    String shellResult = StreamUtils.streamToString(process.getInputStream());
                    LogHolder.log.log("Shell cmd: %s, output: %s", command, shellResult);
                    int resultExitCode = process.waitFor();
                    return resultExitCode;
                } catch (Throwable e) {
                    LogHolder.log.log(e, "Failed to run cmd: "+ command);
                    return -1;
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }
        });
        try {
            return future.get(100, TimeUnit.MILLISECONDS);
        } finally {
            // Cancelling interrupts the worker, shutdownNow releases the executor thread, and
            // destroying the process unblocks a worker stuck reading its output; after a normal
            // return these steps are harmless.
            future.cancel(true);
            executor.shutdownNow();
            Process process = started.get();
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static RootCheckResult checkSuCommand() {
        int result;
        try {
            result = runCommandExitCode("su -V");
        } catch (Exception e) {
            LogHolder.log.log(e, "Unable to run su command");
            return null;
        }
        LogHolder.log.log("Run su exit code: "+ result);
        // Only exit code 0 counts; a non-zero exit or the -1 failure value passes.
        if (result == 0) {
            return new RootCheckResult(true, "Executed shell cmd: su -V");
        }
        return null;
    }

    private static RootCheckResult checkWritablePaths() {
        for (String path : WRITABLE_PATHS) {
            File f = new File(path);
            // The path must exist and be writable.
            if (f.exists() && f.canWrite()) {
                return new RootCheckResult(true, "Writable "+ path);
            }
        }
        return null;
    }

    private static RootCheckResult checkBusybox() {
        Process process = null;
        try {
            // Error output is merged into standard output, so any output at all counts as a hit,
            // including an error message from busybox itself; a missing binary makes start throw,
            // which is ignored.
            process = new ProcessBuilder("busybox", "df").redirectErrorStream(true).start();
            String result = StreamUtils.streamToString(process.getInputStream());
            if (!TextUtils.isEmpty(result)) {
                return new RootCheckResult(true, "BusyBox found");
            }
        } catch (Throwable ignored) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    /**
     * Immutable outcome of a check: rooted plus a reason naming what triggered it, with reason
     * null when nothing did.
     */
    public static final class RootCheckResult {
        public final boolean rooted;
        public final String reason;

        public RootCheckResult(boolean rooted, String reason) {
            this.rooted = rooted;
            this.reason = reason;
        }
    }
}
