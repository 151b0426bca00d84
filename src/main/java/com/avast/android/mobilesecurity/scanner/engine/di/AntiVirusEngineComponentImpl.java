/*
 * Holds one engine subcomponent, built from the application component at construction time, and
 * hands that same instance to every caller.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import com.avast.android.mobilesecurity.AppComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AntiVirusEngineComponentImpl implements AntiVirusEngineComponent {
    private final AppComponent appComponent;

    private VanillaAntiVirusEngineSubcomponent subcomponent;

    @Inject
    public AntiVirusEngineComponentImpl(final AppComponent appComponent) {
        this.appComponent = appComponent;
        initSubcomponent();
    }

    /**
     * Synchronized, yet the field is written only from the constructor, so callers always get the
     * instance created there.
     */
    @Override
    public synchronized VanillaAntiVirusEngineSubcomponent getSubcomponent() {
        return subcomponent;
    }

    private void initSubcomponent() {
        subcomponent = appComponent.vanillaAntiVirusEngineSubcomponent();
    }
}
