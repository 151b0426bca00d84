/*
 * Supplies one shared cached thread pool, injected as a singleton, whose threads carry sequential
 * names.
 */
package com.avast.android.feed.internal

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedExecutor @Inject constructor() {
    private val executor: Executor = Executors.newCachedThreadPool(threadFactory)

    fun getExecutor(): Executor {
        return executor
    }

    companion object {
        /**
         * The factory lives in the companion, so one counter numbers every thread it makes: the
         * first is named "Feed AsyncTask #1", the next "#2", and so on.
         */
        private val threadFactory: ThreadFactory = object : ThreadFactory {
            private val counter = AtomicInteger(1)

            override fun newThread(runnable: Runnable): Thread {
                return Thread(runnable, "Feed AsyncTask #" + counter.getAndIncrement())
            }
        }
    }
}
