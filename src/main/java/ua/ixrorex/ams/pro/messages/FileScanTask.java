/*
 * Scans files on the AsyncTask background thread and reports each scanned file to subclass
 * callbacks. scanFiles fills a stack with start paths, pops entries and expands directories into
 * their children. It hands each existing file to the engine and publishes a ScanProgress, which
 * onProgressUpdate forwards to onFileScanned. The engine mode read at the start is restored in a
 * finally block. onScanComplete receives true after a full pass, or false when cancelled.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Stack;

public abstract class FileScanTask extends AsyncTask<Void, ScanProgress, Boolean> {
    private final List<String> paths;
    private final Stack<File> pendingFiles = new Stack<>();
    private final boolean includeDirectories;
    private final Context context;

    protected abstract void onFileScanned(ScanProgress result);

    protected abstract void onScanComplete(Boolean completed);

    @Override
    protected Boolean doInBackground(Void... args) {
        return scanFiles(args);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onScanComplete(result);
    }

    @Override
    protected void onProgressUpdate(ScanProgress... values) {
        reportProgress(values);
    }

    protected FileScanTask(Context context, List<String> paths, boolean includeDirectories) {
        // Keeps the application context so a long scan does not hold on to the caller's own
        // context.
        this.context = context.getApplicationContext();
        this.paths = paths;
        this.includeDirectories = includeDirectories;
    }

    /**
     * Only the first value is forwarded; scanFiles publishes exactly one ScanProgress per call.
     */
    protected final void reportProgress(ScanProgress... result) {
        onFileScanned(result[0]);
    }

    @Override
    protected void onCancelled() {
        // AsyncTask calls this instead of onPostExecute after a cancel, so onScanComplete still
        // runs once, with false.
        super.onCancelled();
        onScanComplete(false);
    }

    protected Boolean scanFiles(Void... args) {
        // With no paths given, the scan starts from the engine's default list and falls back to a
        // second source when that is null; an empty list leaves the stack empty, and the method
        // returns true.
        if (paths == null) {
            List<String> defaultPaths = com.avast.android.sdk.engine.g.b().u();

            if (defaultPaths == null) {
                defaultPaths = (new com.avast.android.sdk.engine.obfuscated.bf()).b();
            }

            for (String path : defaultPaths) {
                pendingFiles.add(new File(path));
            }
        } else {
            for (String path : paths) {
                pendingFiles.add(new File(path));
            }
        }


        int index = 0;
        // The mode read here is restored in the finally block, even when the loop returns false on
        // cancel or throws.
        Integer previousMode = com.avast.android.sdk.engine.g.a(context);

        try {
            while (!pendingFiles.isEmpty()) {
                if (isCancelled()) {
                    return false;
                }

                File toScan = pendingFiles.pop();

                try {
                    // Entries for which cg.a returns true, or that throw IOException, are skipped
                    // without scanning.
                    if (com.avast.android.sdk.engine.obfuscated.cg.a(toScan)) {
                        continue;
                    }
                } catch (IOException e) {
                    com.avast.android.sdk.engine.obfuscated.t.a.d("Scanning error. Skipping: " + toScan.getAbsolutePath(), e);
                    continue;
                }

                if (toScan.isDirectory()) {
                    File[] files = toScan.listFiles();

                    if (files != null) {
                        for (File f : files) {
                            // The stack gives depth-first order. Subdirectories are pushed only
                            // when includeDirectories is set; otherwise only files directly inside
                            // a start directory are scanned.
                            if (includeDirectories || !f.isDirectory()) {
                                pendingFiles.push(f);
                            }
                        }
                    }
                } else {
                    if (!toScan.exists()) {
                        continue;
                    }

                    // scan flags passed to the engine
                    List<com.avast.android.sdk.engine.l> single = com.avast.android.sdk.engine.g.a(context, previousMode,
                            toScan, null, 33L);
                    // index is pre-incremented, so the first scanned file reports 1.
                    publishProgress(new ScanProgress(++index,
                            toScan.getAbsolutePath(), single));

                    // A garbage collection is requested after every 1000 scanned files, at index
                    // 1000, 2000 and so on.
                    if (index % 1000 == 0) {
                        System.gc();
                    }
                }
            }
        } finally {
            com.avast.android.sdk.engine.g.a(context, previousMode.intValue());
        }

        return true;
    }
}
