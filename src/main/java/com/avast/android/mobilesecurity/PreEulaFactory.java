/*
 * A stateless factory that builds a new KsStoreOpener on every get(); because it holds no state, a
 * single shared INSTANCE is enough.
 */
package com.avast.android.mobilesecurity;

import dagger.internal.Factory;

public final class PreEulaFactory implements Factory<KsStoreOpener> {

    private static final PreEulaFactory INSTANCE = new PreEulaFactory();

    @Override
    public KsStoreOpener get() {
        return createInstance();
    }

    public KsStoreOpener createInstance() {
        return new KsStoreOpener();
    }

    public static PreEulaFactory getInstance() {
        return INSTANCE;
    }
}
