/*
 * Interface through which callers obtain the network engine component.
 */
package com.avast.android.mobilesecurity.networksecurity.engine.di;

import javax.inject.Singleton;

@Singleton
public interface EngineSource {

    NetworkEngineComponent getEngine();
}
