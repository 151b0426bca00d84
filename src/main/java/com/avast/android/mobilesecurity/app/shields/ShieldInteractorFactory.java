/*
 * Builds ShieldInteractor instances for Dagger. create and the constructor store five providers.
 * Each get() reads four of them at once and passes the IgnoredResultDao provider wrapped by
 * DoubleCheck.lazy, so the DAO is obtained only when the interactor first uses it. The argument
 * order in get() is context, settings, lazy DAO, scan-result tracker and notification builder, and
 * it must match ShieldInteractor's constructor.
 */
package com.avast.android.mobilesecurity.app.shields;

import android.content.Context;

import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTracker;
import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class ShieldInteractorFactory implements Factory<ShieldInteractor> {
    private final Provider<Context> contextProvider;

    private final Provider<Settings2> settings;

    private final Provider<IgnoredResultDao> ignoredResultDao;

    private final Provider<ScanResultTracker> scanResults;

    /**
     * Although it is named notificationManager, it holds a NotificationBuilder2 provider, which is
     * passed as the last constructor argument.
     */
    private final Provider<NotificationBuilder2> notificationManager;

    public ShieldInteractorFactory(
            Provider<Context> contextProvider,
            Provider<Settings2> settings,
            Provider<IgnoredResultDao> ignoredResultDao,
            Provider<ScanResultTracker> scanResults,
            Provider<NotificationBuilder2> notificationManager) {
        this.contextProvider = contextProvider;
        this.settings = settings;
        this.ignoredResultDao = ignoredResultDao;
        this.scanResults = scanResults;
        this.notificationManager = notificationManager;
    }

    @Override
    public ShieldInteractor get() {
        // This factory keeps no instance, so each call constructs a new interactor and asks the
        // four direct providers again.
        return new ShieldInteractor(
                contextProvider.get(),
                settings.get(),
                DoubleCheck.lazy(ignoredResultDao),
                scanResults.get(),
                notificationManager.get());
    }

    /**
     * Static entry point that only calls the constructor with the same providers in the same
     * order.
     */
    public static ShieldInteractorFactory create(
            Provider<Context> contextProvider,
            Provider<Settings2> settings,
            Provider<IgnoredResultDao> ignoredResultDao,
            Provider<ScanResultTracker> scanResults,
            Provider<NotificationBuilder2> notificationManager) {
        return new ShieldInteractorFactory(
                contextProvider, settings, ignoredResultDao, scanResults, notificationManager);
    }
}
