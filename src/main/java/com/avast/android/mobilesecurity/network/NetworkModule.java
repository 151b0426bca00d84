/*
 * Dagger module that supplies two singleton HTTP clients built with AnalyticsHelper.Builder, bound
 * as okhttp_client_default and okhttp_client_with_vaar. Both provider methods go through
 * createClientBuilder, which sets cookies, redirect following, 10-second DNS and request timeouts,
 * the response cache and the stetho configurator. The second provider then adds a
 * VaarHeaderInterceptor. The lazily created Cache field is the only state the module keeps, so
 * both clients end up on one Cache object.
 */
package com.avast.android.mobilesecurity.network;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.stetho.StethoConfigurator;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.TimeoutDnsResolver;
import ua.ixrorex.ams.pro.messages.VaarHeaderInterceptor;

@Module
public class NetworkModule {

    /**
     * Created on first use by getHttpCache and reused for every later builder.
     */
    private Cache httpCache;

    @Provides
    @Singleton
    @Named("okhttp_client_default")
    public AnalyticsHelper provideDefaultClient(@Application Context applicationContext, StethoConfigurator stethoConfig) {
        AnalyticsHelper.Builder clientBuilder = createClientBuilder(applicationContext, stethoConfig);
        return clientBuilder.build();
    }

    @Provides
    @Singleton
    @Named("okhttp_client_with_vaar")
    public AnalyticsHelper provideVaarClient(@Application Context applicationContext, StethoConfigurator stethoConfig) {
        AnalyticsHelper.Builder clientBuilder = createClientBuilder(applicationContext, stethoConfig);
        // Added after createClientBuilder returns, so it comes after anything the stetho
        // configurator put on the builder.
        clientBuilder.addInterceptor(new VaarHeaderInterceptor());
        return clientBuilder.build();
    }

    /**
     * Each call makes a new cookie jar; the cache object is shared. Cookies persist through the application
     * context's SharedPreferences.
     */
    private AnalyticsHelper.Builder createClientBuilder(@Application Context applicationContext, StethoConfigurator stethoConfig) {
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(applicationContext));
        final AnalyticsHelper.Builder clientBuilder = new AnalyticsHelper.Builder()
                .cookieJar(cookieJar)
                .followRedirects(true)
                .setDnsResolver(new TimeoutDnsResolver(10L, TimeUnit.SECONDS))
                .timeout(10L, TimeUnit.SECONDS)
                .setCache(getHttpCache(applicationContext));
        // Runs after the base settings, so whatever it adds lands on top of them.
        stethoConfig.configure(clientBuilder);
        return clientBuilder;
    }

    /**
     * Synchronized so that the two singleton providers, if resolved on different threads, cannot
     * both see null and create two Cache objects. The size limit is 1024 * 1024 * 6 = 6,291,456
     * bytes in the app's cache directory.
     */
    private synchronized Cache getHttpCache(Context applicationContext) {
        if (httpCache == null) {
            httpCache = new Cache(applicationContext.getCacheDir(), 1024 * 1024 * 6);
        }
        return httpCache;
    }
}
