package com.avast.android.sdk.engine.obfuscated;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope makes injection sites share one instance.
 */
@Singleton
public class ServiceStub {

    @Inject
    public ServiceStub() {
        // required by Dagger's Factory generator
    }
}
