/*
 * Dagger factory that builds a CrashReporter from a Context provider and a GdprConsentManager
 * provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporterFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<GdprConsentManager> consentProvider;

    @Override
    public Object get() {
        // Each call builds a new CrashReporter; this factory caches nothing itself.
        return createInstance();
    }

    public CrashReporterFactory(Provider<Context> contextProvider, Provider<GdprConsentManager> consentProvider) {
        this.contextProvider = contextProvider;
        this.consentProvider = consentProvider;
    }

    public CrashReporter createInstance() {
        // The providers are read at call time, so each instance gets whatever they supply at that
        // moment.
        return new CrashReporter(this.contextProvider.get(), this.consentProvider.get());
    }

    public static CrashReporterFactory create(Provider<Context> contextProvider, Provider<GdprConsentManager> consentProvider) {
        return new CrashReporterFactory(contextProvider, consentProvider);
    }
}
