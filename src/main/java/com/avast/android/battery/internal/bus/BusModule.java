/*
 * Supplies the EventBus for the dependency graph: a bus whose post, register and unregister calls
 * are all queued onto the main thread, with debug logging of every posted event layered on top.
 * Because each call is handed to a Handler, it runs later and asynchronously, even when made from
 * the main thread, while calls made from one thread still run in the order they were made.
 */
package com.avast.android.battery.internal.bus;

import android.os.Handler;
import android.os.Looper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppLog;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.ThreadMode;

@Module
public class BusModule {

    /**
     * Wrapper that ensures bus is used in main thread.
     */
    private static class MainThreadBus extends EventBus {

        private final static Looper mainLooper = Looper.getMainLooper();

        private final Handler handler = new Handler(mainLooper);

        private MainThreadBus(String identifier) {
            super(ThreadMode.MAIN, identifier);
        }

        @Override
        public void post(final Object event) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.post(event);
                }
            });
        }

        @Override
        public void register(final Object subscriber) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A second registration of the same subscriber throws
                        // IllegalArgumentException; it is logged and dropped so the queued task
                        // does not crash the main thread.
                        MainThreadBus.super.register(subscriber);
                    } catch (IllegalArgumentException e) {
                        AppLog.LOG
                                .warn("Object already registered to bus: " + subscriber.getClass().getSimpleName());
                    }
                }
            });
        }

        @Override
        public void unregister(final Object subscriber) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.unregister(subscriber);
                }
            });
        }

    }

    /**
     * Wrapper that logs usage of bus.
     */
    private static class LoggingBus extends MainThreadBus {

        private LoggingBus(String identifier) {
            super(identifier);
        }

        @Override
        public void post(Object event) {
            // Logged on the caller's thread at post time, before the event is queued for
            // main-thread delivery.
            AppLog.LOG.debug("Bus: Posting event: " + event.toString());
            super.post(event);
        }

    }

    @Provides
    @Singleton
    public EventBus provideBus() {
        return new LoggingBus("BatterySaverBus");
    }

}
