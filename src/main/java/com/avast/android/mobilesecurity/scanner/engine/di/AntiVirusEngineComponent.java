/*
 * Exposes a single singleton-scoped accessor for the engine subcomponent.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import javax.inject.Singleton;

@Singleton
public interface AntiVirusEngineComponent {
    VanillaAntiVirusEngineSubcomponent getSubcomponent();
}
