/*
 * Runs AsyncTasks on a shared thread pool instead of the platform default. The static block builds
 * the pool once, when the class loads; threads get names from an increasing counter, and tasks
 * pass through a bounded queue. execute uses executeOnExecutor with that pool on API 11 and above
 * and plain execute below, then returns the same task.
 */
package com.avast.android.networksecurity.utils;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.avast.android.networksecurity.internal.NetworkSecurityCore;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ua.ixrorex.ams.pro.messages.Logger2;

public class AsyncTaskUtils {
    private static final Logger2 logger;
    private static final ThreadFactory threadFactory;
    private static final BlockingQueue<Runnable> workQueue;
    private static final Executor executor;

    @TargetApi(11)
    public static <Params, Progress, Result> AsyncTask execute(AsyncTask<Params, Progress, Result> asyncTask, Params... params) {
        // executeOnExecutor exists only from API 11, so older releases fall back to the task's own
        // execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(executor, params);
            } else {
                asyncTask.execute(params);
            }

        return asyncTask;
    }

    private AsyncTaskUtils() {
    }

    static {
        logger = NetworkSecurityCore.getLog();
        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadCounter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                // The counter starts at 1, so threads are named #1, #2 and so on. Creations 1 to
                // 199 log through the module logger and later ones through android.util.Log.
                int currentThread = this.threadCounter.getAndIncrement();
                if (currentThread < 200) {
                    AsyncTaskUtils.logger.debug("");
                } else {
                    Log.d("Sample App", "");
                }

                return new Thread(runnable, "Sample AsyncTask #" + currentThread);
            }
        };
        // Capacity 10: at most ten tasks wait here at once.
        workQueue = new LinkedBlockingQueue(10);
        // Keeps up to 10 core threads and queues the next 10 tasks. It then adds threads up to
        // 256, which end after 1 second idle. Once 256 threads are busy and the queue is full,
        // further submissions are rejected, with RejectedExecutionException under the default
        // policy.
        executor = new ThreadPoolExecutor(10, 256, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }
}
