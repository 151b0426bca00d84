/*
 * Dagger factory for ShieldStatusHelper. It holds the context, IgnoredResultDao and settings
 * providers and builds a new helper on each get() call. Context and settings are fetched at once.
 * The DAO goes through a DoubleCheck.lazy wrapper, so it is fetched only when the helper first
 * needs it.
 */
package com.avast.android.mobilesecurity.app.shields;

import android.content.Context;

import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class ShieldStatusHelperFactory implements Factory<ShieldStatusHelper> {
    private final Provider<Context> context;

    private final Provider<IgnoredResultDao> ignoredResultDao;

    private final Provider<Settings2> settings;

    public ShieldStatusHelperFactory(
            Provider<Context> context,
            Provider<IgnoredResultDao> ignoredResultDao,
            Provider<Settings2> settings) {
        this.context = context;
        this.ignoredResultDao = ignoredResultDao;
        this.settings = settings;
    }

    @Override
    public ShieldStatusHelper get() {
        return new ShieldStatusHelper(
                context.get(), DoubleCheck.lazy(ignoredResultDao), settings.get());
    }

    public static ShieldStatusHelperFactory create(
            Provider<Context> context,
            Provider<IgnoredResultDao> ignoredResultDao,
            Provider<Settings2> settings) {
        // Static entry point with the same provider order as the constructor: context, DAO,
        // settings.
        return new ShieldStatusHelperFactory(context, ignoredResultDao, settings);
    }
}
