/*
 * Dagger factory for the clipboard-cleaner state stream. get() delegates to provideStates(), which
 * takes a ClipboardCleanerSource from its provider on each call and passes it to the module.
 * Nothing is cached here, so every get() asks the module for a new Observable.
 */
package com.avast.android.mobilesecurity.clipboardcleaner.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ClipboardCleanerObservableFactory implements Factory<Observable<ClipboardCleanerState>> {
    private final ClipboardCleanerObservablesModule module;
    private final Provider<ClipboardCleanerSource> sourceProvider;

    @Override
    public Observable<ClipboardCleanerState> get() {
        return provideStates();
    }

    public ClipboardCleanerObservableFactory(ClipboardCleanerObservablesModule module,
            Provider<ClipboardCleanerSource> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public Observable<ClipboardCleanerState> provideStates() {
        // If the module returns null, checkNotNull throws a NullPointerException with the message
        // below instead of handing null to the graph.
        return Preconditions.checkNotNull(module.provideClipboardCleanerStates(sourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClipboardCleanerObservableFactory create(ClipboardCleanerObservablesModule module,
            Provider<ClipboardCleanerSource> sourceProvider) {
        return new ClipboardCleanerObservableFactory(module, sourceProvider);
    }
}
