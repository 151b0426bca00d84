/*
 * Dagger module that exposes Ffl2Manager as a singleton, obtained through getAccount() so that the
 * first injection triggers the lazy init.
 */
package com.avast.android.mobilesecurity.ffl2;

import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

@dagger.Module
public class Ffl2Module {

    @Provides
    @Singleton
    public Ffl2Manager provideAccount(Ffl2AccountManager accountManager) {
        return accountManager.getAccount();
    }
}
