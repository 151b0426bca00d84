/*
 * Creates CardActionLoader instances from LoaderModule, either through get() with the injected
 * Context provider or through the static provideInstance with values passed in directly. The
 * module method is unscoped and builds a new CardResourceLoader, so each call returns a fresh
 * loader.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.internal.CardActionLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardActionLoaderFactory implements Factory {
    private LoaderModule loaderModule;
    private Provider<Context> contextProvider;

    public CardActionLoaderFactory(
            LoaderModule loaderModule,
            Provider<Context> contextProvider) {
        this.loaderModule = loaderModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    public CardActionLoader createInstance() {
        return Preconditions.checkNotNull(this.loaderModule.provideCardActionLoader(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Bypasses the providers: the caller supplies both module and Context, and the same null check
     * as in createInstance applies.
     */
    public static CardActionLoader provideInstance(LoaderModule module, Context context) {
        return Preconditions.checkNotNull(module.provideCardActionLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
