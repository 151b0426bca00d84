/*
 * Singleton-scoped dagger component built from AvastAccountModule, exposing the three inject
 * methods of AccountInjector.
 */
package com.avast.android.account.internal.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AvastAccountModule.class})
public interface AccountComponent extends AccountInjector {
}
