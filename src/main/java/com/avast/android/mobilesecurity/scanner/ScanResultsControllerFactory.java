package com.avast.android.mobilesecurity.scanner;

import android.content.Context;

import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.ScanEngine;
import com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class ScanResultsControllerFactory implements Factory<ScanResultsController> {
    private final Provider<Context> contextProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<Single<ScanEngine>> scanEngineProvider;

    private final Provider<VulnerabilityResultProcessor> resultProcessorProvider;

    private final Provider<VulnerabilityScannerResultDao> resultDaoProvider;

    public ScanResultsControllerFactory(Provider<Context> contextProvider, Provider<EventBus> busProvider,
            Provider<Single<ScanEngine>> scanEngineProvider,
            Provider<VulnerabilityResultProcessor> resultProcessorProvider,
            Provider<VulnerabilityScannerResultDao> resultDaoProvider) {
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.scanEngineProvider = scanEngineProvider;
        this.resultProcessorProvider = resultProcessorProvider;
        this.resultDaoProvider = resultDaoProvider;
    }

    @Override
    public ScanResultsController get() {
        return new ScanResultsController(contextProvider.get(), busProvider.get(), scanEngineProvider.get(),
                resultProcessorProvider.get(), resultDaoProvider.get());
    }

    public static ScanResultsControllerFactory create(Provider<Context> contextProvider,
            Provider<EventBus> busProvider, Provider<Single<ScanEngine>> scanEngineProvider,
            Provider<VulnerabilityResultProcessor> resultProcessorProvider,
            Provider<VulnerabilityScannerResultDao> resultDaoProvider) {
        return new ScanResultsControllerFactory(contextProvider, busProvider, scanEngineProvider,
                resultProcessorProvider, resultDaoProvider);
    }
}
