/*
 * Holds a single network engine component, requested from the app component once in the
 * constructor and returned unchanged by the synchronized getter, so every caller of this holder
 * sees the same engine.
 */
package com.avast.android.mobilesecurity.networksecurity.engine.di;

import com.avast.android.mobilesecurity.AppComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EngineHolder implements EngineSource {

    private final AppComponent component;

    private NetworkEngineComponent engine;

    @Inject
    public EngineHolder(AppComponent component) {
        this.component = component;

        // The engine is created eagerly here, so getEngine() never returns a value that has not
        // yet been requested from the component.
        createEngine();
    }

    @Override
    public synchronized NetworkEngineComponent getEngine() {
        return engine;
    }

    private void createEngine() {
        engine = component.networkEngineComponent();
    }
}
