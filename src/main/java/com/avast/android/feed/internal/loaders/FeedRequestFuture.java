/*
 * Wraps one blocking FeedApi call as a Future whose result is the feed bytes decoded as UTF-8.
 * get() makes the call on the calling thread. get(timeout, unit) with a positive timeout and a
 * unit runs the call as a BackgroundTask on the given executor and waits on a one-slot queue,
 * returning null if time runs out. cancel and isCancelled return false, so a started request
 * cannot be stopped through this class.
 */
package com.avast.android.feed.internal.loaders;

import com.avast.android.feed.internal.server.FeedApi;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedProto;

public class FeedRequestFuture implements Future {
    /**
     * Has room for a single value: either the fetched JSON or the placeholder put in after a
     * failure.
     */
    private final BlockingQueue<String> resultQueue = new ArrayBlockingQueue<String>(1);
    private final FeedApi feedApi;
    private final FeedProto.FeedRequest request;
    private final Executor executor;
    /**
     * Set after a load attempt ends, including one that timed out, so isDone does not mean a
     * result was received.
     */
    private boolean done = false;
    /**
     * Written by the background task and read by the waiting thread after the poll.
     */
    private volatile RetrofitError error = null;

    @Override
    public boolean cancel(boolean b) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    public FeedRequestFuture(FeedProto.FeedRequest request, FeedApi feedApi, Executor executor) {
        this.feedApi = feedApi;
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    public String loadFeed() throws InterruptedException,
            ExecutionException, RetrofitError {

        String feedJson = fetchFeed();
        done = true;
        return feedJson;
    }

    public String loadFeedWithTimeout(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException, RetrofitError {

        // A timeout of zero or less, or a null unit, falls back to a synchronous call with no time
        // limit.
        if (timeout > 0 && unit != null) {

            BackgroundTask task = new BackgroundTask() {
                @Override
                public void doWork() {
                    try {
                        String feedJson = fetchFeed();
                        resultQueue.add(feedJson);
                    } catch (RetrofitError error) {
                        // On failure a placeholder is put in the queue, so the poll below returns
                        // at once and this error is rethrown.
                        FeedRequestFuture.this.error = error;
                        resultQueue.add("");
                    }
                }
            };


            task.executeOnExecutor(executor, new Void[0]);

            // Returns null if the timeout passes first. The background call keeps running, and its
            // later result stays in the queue.
            String result = resultQueue.poll(timeout, unit);
            done = true;
            if (error != null) {
                // The error is checked before the result, so a failure overrides the empty
                // placeholder.
                throw error;
            }
            if (result == null) {
                FeedLog.feedLogger.debug("Feed request TIMEOUT!");
            }
            return result;
        }

        return loadFeed();
    }

    private String fetchFeed() throws RetrofitError {
        // The response's feed bytes are decoded as UTF-8 text. Any RetrofitError from the API call
        // propagates to the caller.
        return feedApi.getFeed(request)
                .getFeed()
                .toStringUtf8();
    }

    @Override
    public Object get() throws ExecutionException, InterruptedException {
        return loadFeed();
    }

    @Override
    public Object get(long l, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        return loadFeedWithTimeout(l, timeUnit);
    }
}
