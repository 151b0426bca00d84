/*
 * Subcomponent that builds its graph from VanillaAntiVirusEngineModule and exposes
 * ScannerComponent's methods.
 */
package com.avast.android.mobilesecurity.scanner.engine.di;

import dagger.Subcomponent;

@Subcomponent(modules = VanillaAntiVirusEngineModule.class)
public interface VanillaAntiVirusEngineSubcomponent extends ScannerComponent {

}
