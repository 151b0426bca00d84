package ua.ixrorex.ams.pro.messages;

import android.annotation.TargetApi;
import android.os.AsyncTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncTaskExecutor {

    /**
     * Names run "Avast AsyncTask #1", "#2", and so on. The counter never resets, so numbers are
     * unique per process.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            int counterId = counter.getAndIncrement();
            // Threads numbered 200 and above log with a tag; lower ones log an empty message.
            if (counterId < 200) {
                SecureLineLog.logger.debug("");
            } else {
                SecureLineLog.logger.debug("Avast AsyncTaskUtils", "");
            }

            return new Thread(r, "Avast AsyncTask #" + counterId);
        }
    };

    /**
     * Holds at most 10 tasks. With the 10 core threads busy and the queue full, the pool grows
     * toward 256 threads, and extra threads die after 1 idle second. Beyond that, execute throws
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);

    /**
     * Executor to be used for AsyncTasks.
     */
    private static final Executor executor = new ThreadPoolExecutor(
            10, 256, 1, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Executes given {@link AsyncTask} using the custom {@link Executor}. Can be used instead of
     * {@link AsyncTask#execute(Object[])}.
     *
     * @param asyncTask the AsyncTask which should be executed
     * @param params    the parameters for the async task
     */
    @TargetApi(11)
    public static <Params, P, R> void executeAsyncTask(AsyncTask<Params, P, R> asyncTask, Params... params) {
        // Uses this pool instead of AsyncTask's default serial executor, so tasks can run in
        // parallel.
        asyncTask.executeOnExecutor(executor, params);
    }
}
