/*
 * Creates a new PackageAppInfo from whatever context the provider returns at each call to create()
 * or get(); newInstance only forwards to the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageAppInfoFactory implements Factory
{
    private final Provider<Context> contextProvider;

    public PackageAppInfoFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public PackageAppInfo create() {
        // The context is fetched from the provider each time rather than stored.
        return new PackageAppInfo(this.contextProvider.get());
    }

    public static PackageAppInfoFactory newInstance(final Provider<Context> provider) {
        return new PackageAppInfoFactory(provider);
    }
}
