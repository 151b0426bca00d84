/*
 * Process-wide entry point of the network security library: it builds the dependency component,
 * has it fill the injected fields, and exposes helpers, scanners and the logger. Callers get the
 * instance through getOrCreateInstance and then call initialize once with a config, which is
 * validated, stored in the shared config provider, and has its GUID saved to the GuidStore.
 * getInstance throws until an instance exists.
 */
package com.avast.android.networksecurity.internal;

import android.content.Context;

import com.avast.android.dagger.HasComponent;
import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.NetworkScanner;
import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.networksecurity.exception.InvalidConfigException;
import com.avast.android.networksecurity.internal.component.NetworkSecurityComponent;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GuidStore;
import ua.ixrorex.ams.pro.messages.LogcatLogger2;
import ua.ixrorex.ams.pro.messages.Logger2;

public class NetworkSecurityCore implements HasComponent {
    private static volatile NetworkSecurityCore instance;
    private static Logger2 log;

    @Inject
    NetworkHelpers mNetworkHelpers;
    @Inject
    Provider<NetworkScanner> mScannerProvider;
    @Inject
    NetworkConfigProvider mConfigProvider;
    @Inject
    NetworkSecurityConfigValidator mNetworkSecurityConfigValidator;

    @Inject
    GuidStore mGuidStore;

    private NetworkSecurityComponent component;
    private volatile boolean initialized = false;

    @Override
    public Object getComponent() {
        return getInjectedComponent();
    }

    NetworkSecurityCore(Context context, ComponentFactory.ComponentBuilder componentBuilder) {
        // The instance is published before the component is built, so code reached during
        // injection that calls getInstance already sees this object.
        setInstance(this);

        ComponentFactory factory = new ComponentFactory();

        if (componentBuilder != null) {
            factory.setBuilder(componentBuilder);
        }

        component = factory.createComponent(context, this);
        component.inject(this);

    }

    public static NetworkSecurityCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Network security core is not initialized!");
        }
        return instance;
    }

    public static NetworkSecurityCore getOrCreateInstance(Context context) {
        // Without a context nothing can be built, so this falls back to getInstance, which throws
        // if no instance exists yet.
        if (context == null) {
            return getInstance();
        }

        // Double-checked locking: the volatile field lets the unlocked check skip the lock once an
        // instance exists, and the locked check stops two racing threads from each building one.
        if (instance == null) {
            synchronized (NetworkSecurityCore.class) {
                if (instance == null) {
                    instance = new NetworkSecurityCore(context);
                }
            }
        }
        return instance;
    }

    private static void setInstance(NetworkSecurityCore instance) {
        NetworkSecurityCore.instance = instance;
    }

    private NetworkSecurityCore(Context context) {
        this(context, null);
    }


    public NetworkHelpers getNetworkHelpers() {
        return mNetworkHelpers;
    }

    /**
     * Creates a LogcatLogger2 lazily unless setLog supplied a logger first; classes that copy this
     * into static fields keep whichever logger existed when they loaded.
     */
    public static synchronized Logger2 getLog() {
        if (log == null) {
            log = new LogcatLogger2();
        }
        return log;
    }

    public static void setLog(Logger2 log) {
        NetworkSecurityCore.log = log;
    }


    public NetworkSecurityComponent getInjectedComponent() {
        return this.component;
    }

    /**
     * A second call throws IllegalArgumentException. initialized is set last, so a config that
     * fails validation leaves the core uninitialized and the call can be retried.
     */
    public synchronized void initialize(NetworkSecurityConfig config) throws InvalidConfigException {
        if (initialized) {
            throw new IllegalArgumentException("NetworkSecurity already initialized");
        }
        validateConfig(config);
        applyConfig(config);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }


    public NetworkScanner getNetworkScanner() {
        return mScannerProvider.get();
    }

    protected void validateConfig(NetworkSecurityConfig config) throws InvalidConfigException {
        mNetworkSecurityConfigValidator.validate(config);
    }

    protected void applyConfig(NetworkSecurityConfig config) {
        mConfigProvider.setConfig(config);
        // The config is stored first, so the GUID is read back from the provider that now holds
        // it.
        mGuidStore.saveGuid(mConfigProvider.getConfig().getGuid());
    }



}
